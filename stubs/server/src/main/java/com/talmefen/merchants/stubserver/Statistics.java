package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The seller's statistics, counted from the daily records of the shop_id shop, else of all the
 * seller's shops: "daily_earnings" (a shop's turnover total_amount and orders conut_shop of one
 * day) and "daily_goods_sales" (num sold, amount and bad reviews of one goods item on one day):
 * shop/week_statistics, shop/earnings_count, shop/count_info, shop/goods_count. A record's day is
 * its date (yyyy-MM-dd); a seeded record gives days_ago instead, so the seed stays recent.
 * The type parameter groups by date, month or year.
 */
class Statistics {
    static void register(StubServer s) {
        s.on("POST", "shop/week_statistics", r -> {
            List<JsonObject> rows = rows(s, r, "daily_earnings");
            JsonArray week = new JsonArray();
            for (int i = r.intParam("days", 7) - 1; i >= 0; i--) {
                JsonObject day = sum(rows, "date", LocalDate.now().minusDays(i).toString());
                day.add("day", day.remove("date"));
                week.add(day);
            }
            return week;
        });
        s.on("POST", "shop/earnings_count", r -> {
            List<JsonObject> rows = rows(s, r, "daily_earnings");
            String type = r.need("type");
            Set<String> periods = new TreeSet<>(Collections.reverseOrder());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                periods.add(period(row, type));
            }
            for (String period : periods) {
                list.add(sum(rows, type, period));
            }
            return Comments.page(r, list);
        });
        s.on("POST", "shop/count_info", r -> {
            String type = r.need("type");
            String period = r.need("format_date");
            JsonObject earnings = sum(rows(s, r, "daily_earnings"), type, period);
            int sold = 0;
            for (JsonObject row : rows(s, r, "daily_goods_sales")) {
                sold += period(row, type).equals(period) ? row.get("num").getAsInt() : 0;
            }
            JsonArray info = new JsonArray();
            info.add(body("订单数", earnings.get("conut_shop").getAsString()));
            info.add(body("营业额", String.format(Locale.ROOT, "%.2f", earnings.get("total_amount").getAsDouble())));
            info.add(body("商品销量", String.valueOf(sold)));
            return info;
        });
        s.on("POST", "shop/goods_count", r -> {
            String type = r.need("type");
            String order = r.need("orderby");
            if (!order.equals("total_num") && !order.equals("total_amount")) {
                throw new Refused("参数错误orderby");
            }
            String now = period(LocalDate.now().toString(), type);
            Map<String, JsonObject> goods = new LinkedHashMap<>();
            for (JsonObject row : rows(s, r, "daily_goods_sales")) {
                if (!period(row, type).equals(now)) {
                    continue;
                }
                JsonObject item = goods.computeIfAbsent(row.get("shop_id") + "/" + row.get("goods_id"), k -> {
                    JsonObject bean = new JsonObject();
                    bean.add("title", row.get("title"));
                    bean.add("details_figure", row.get("details_figure"));
                    bean.addProperty("total_num", 0);
                    bean.addProperty("conut_stamp", 0);
                    bean.addProperty("total_amount", 0.0);
                    return bean;
                });
                item.addProperty("total_num", item.get("total_num").getAsInt() + row.get("num").getAsInt());
                item.addProperty("conut_stamp", item.get("conut_stamp").getAsInt() + row.get("bad").getAsInt());
                item.addProperty("total_amount", item.get("total_amount").getAsDouble() + row.get("amount").getAsDouble());
            }
            List<JsonObject> list = new ArrayList<>(goods.values());
            list.sort(Comparator.comparing((JsonObject o) -> o.get(order).getAsDouble()).reversed());
            for (JsonObject item : list) {
                item.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", item.get("total_amount").getAsDouble()));
            }
            return Comments.page(r, list);
        });
    }

    /** The list's records of the shop named by shop_id, else of all the seller's shops; each with its date. */
    private static List<JsonObject> rows(StubServer s, Request r, String list) {
        Set<Integer> shops = r.param("shop_id") == null ? Comments.shopIds(s, r)
                : Collections.singleton(Shops.own(s, r).get("shop_id").getAsInt());
        return s.store.where(list, o -> {
            if (!o.has("date")) {
                o.addProperty("date", LocalDate.now().minusDays(o.get("days_ago").getAsInt()).toString());
            }
            return shops.contains(o.get("shop_id").getAsInt());
        });
    }

    /** The date as the type groups it: yyyy-MM-dd for date, yyyy-MM for month, yyyy for year. */
    private static String period(String date, String type) {
        switch (type) {
            case "date":
                return date;
            case "month":
                return date.substring(0, 7);
            case "year":
                return date.substring(0, 4);
            default:
                throw new Refused("参数错误type");
        }
    }

    private static String period(JsonObject row, String type) {
        return period(row.get("date").getAsString(), type);
    }

    /** StatisticalBean of the period: its date and the summed turnover and orders of the rows in it. */
    private static JsonObject sum(List<JsonObject> rows, String type, String period) {
        double amount = 0;
        int orders = 0;
        for (JsonObject row : rows) {
            if (period(row, type).equals(period)) {
                amount += row.get("total_amount").getAsDouble();
                orders += row.get("conut_shop").getAsInt();
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("date", period);
        bean.addProperty("total_amount", Math.round(amount * 100) / 100.0);
        bean.addProperty("conut_shop", orders);
        return bean;
    }

    private static JsonObject body(String name, String value) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("value", value);
        return body;
    }
}
