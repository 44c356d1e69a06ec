package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The manager's money and figures: manage/withdrawal_need_data, withdrawal_apply, withdrawal_list,
 * shop_statistics, statistics, count_info; all over the shops of the manager's area.
 */
class ManageMoney {
    private static final String[] CHANNELS = {"微信", "支付宝", "银行卡"};

    static void register(StubServer s) {
        s.on("GET", "manage/withdrawal_need_data", r -> {
            JsonObject manager = s.manager(r);
            JsonArray shops = new JsonArray();
            double total = 0;
            for (JsonObject shop : shops(s, manager)) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"shop_id", "shop_name", "logo", "balance"}) {
                    item.add(field, shop.get(field));
                }
                shops.add(item);
                total += shop.get("balance").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_balance", money(total));
            data.addProperty("alipay_number", text(manager, "alipay_number"));
            data.add("shops", shops);
            return data;
        });
        s.on("POST", "manage/withdrawal_apply", r -> {
            JsonObject manager = s.manager(r);
            int type = r.intParam("type", -1);
            if (type < 0 || type > 2) {
                throw new Refused("参数错误type");
            }
            String account = type == 1 ? r.need("alipay_number") : type == 2 ? text(manager, "bank_card") : "";
            if (type == 2 && account.isEmpty()) {
                throw new Refused("请先绑定银行卡");
            }
            List<JsonObject> shops = shops(s, manager);
            String shopId = r.param("shop_id");
            if (shopId != null) {
                shops.removeIf(o -> !o.get("shop_id").getAsString().equals(shopId));
                if (shops.isEmpty()) {
                    throw new Refused("店铺不存在");
                }
                r.need("money");
            }
            double total = 0;
            for (JsonObject shop : shops) {
                total += shop.get("balance").getAsDouble();
            }
            double amount = r.param("money") == null ? total : number(r.param("money"));
            if (amount <= 0) {
                throw new Refused(total <= 0 ? "暂无可提现余额" : "提现金额必须大于0");
            }
            if (amount > total + 0.001) {
                throw new Refused("提现金额大于可提现余额");
            }
            if (type == 1 && text(manager, "alipay_number").isEmpty()) {
                manager.addProperty("alipay_number", account);
            }
            JsonArray made = new JsonArray();
            for (JsonObject shop : shops) {
                double before = shop.get("balance").getAsDouble();
                double take = Math.min(amount, before);
                if (take <= 0) {
                    continue;
                }
                amount -= take;
                shop.addProperty("balance", Math.round((before - take) * 100) / 100.0);
                JsonObject record = new JsonObject();
                record.addProperty("user_type", 1);
                record.add("user_id", shop.get("seller_id"));
                record.add("shop_id", shop.get("shop_id"));
                record.add("area_id", shop.get("area_id"));
                record.add("realname", shop.get("shop_name"));
                record.addProperty("money", money(take));
                record.addProperty("created_at", now());
                record.addProperty("status", 0);
                record.addProperty("bank_name", CHANNELS[type]);
                record.addProperty("bank_card", account);
                record.addProperty("before_money", money(before));
                record.add("last_money", shop.get("balance"));
                made.add(s.store.insert("withdrawals", record));
                JsonObject bill = new JsonObject();
                bill.add("seller_id", shop.get("seller_id"));
                bill.addProperty("title", "提现");
                bill.addProperty("money", "-" + money(take));
                bill.add("created_at", record.get("created_at"));
                s.store.insert("bills", bill);
            }
            return made;
        });
        s.on("POST", "manage/withdrawal_list", r -> {
            String area = s.manager(r).get("area_id").getAsString();
            String userType = r.need("user_type");
            String status = r.param("status");
            String user = r.param("user_id");
            String date = r.param("date");
            return page(r, newest(s.store.where("withdrawals", o -> o.get("user_type").getAsString().equals(userType)
                    && o.get("area_id").getAsString().equals(area)
                    && (status == null || o.get("status").getAsString().equals(status))
                    && (user == null || o.get("user_id").getAsString().equals(user))
                    && (date == null || o.get("created_at").getAsString().startsWith(date)))));
        });
        s.on("POST", "manage/shop_statistics", r -> {
            JsonObject manager = s.manager(r);
            String area = r.param("area_id");
            if (area != null && !area.equals(manager.get("area_id").getAsString())) {
                throw new Refused("无权查看该校区");
            }
            String month = now().substring(0, 7);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject seller : s.store.where("sellers", o -> true)) {
                JsonArray own = new JsonArray();
                double sum = 0;
                int orders = 0;
                for (JsonObject shop : shops(s, manager)) {
                    if (shop.get("seller_id").getAsInt() != seller.get("id").getAsInt()) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"shop_id", "shop_name", "logo"}) {
                        item.add(field, shop.get(field));
                    }
                    item.addProperty("balance", money(shop.get("balance").getAsDouble()));
                    own.add(item);
                    sum += shop.get("balance").getAsDouble();
                    int id = shop.get("shop_id").getAsInt();
                    orders += s.store.where("orders", o -> valid(o) && o.get("shop_id").getAsInt() == id
                            && o.get("created_at").getAsString().startsWith(month)).size();
                }
                if (own.size() == 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("headimgurl", text(seller, "headimgurl"));
                row.add("nickname", seller.get("realname"));
                row.addProperty("sum_balance", money(sum));
                row.addProperty("address", areaName(s, manager.get("area_id").getAsString()));
                row.addProperty("month_order_num", orders);
                row.add("shop", own);
                rows.add(row);
            }
            return page(r, rows);
        });
        s.on("POST", "manage/statistics", r -> {
            String type = r.need("type");
            int length = "year".equals(type) ? 4 : "month".equals(type) ? 7 : "date".equals(type) ? 10 : 0;
            if (length == 0) {
                throw new Refused("参数错误type");
            }
            List<JsonObject> orders = orders(s, r);
            Map<String, double[]> groups = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonObject o : orders) {
                double[] group = groups.computeIfAbsent(o.get("created_at").getAsString().substring(0, length), k -> new double[2]);
                group[0]++;
                group[1] += number(o.get("total_amount").getAsString());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> group : groups.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("date", group.getKey());
                row.addProperty("order_num", (int) group.getValue()[0]);
                row.addProperty("total_amount", money(group.getValue()[1]));
                rows.add(row);
            }
            JsonArray chart = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                double amount = 0;
                for (JsonObject o : orders) {
                    if (o.get("created_at").getAsString().startsWith(day)) {
                        amount += number(o.get("total_amount").getAsString());
                    }
                }
                JsonObject point = new JsonObject();
                point.addProperty("day", day);
                point.addProperty("total_amount", amount);
                chart.add(point);
            }
            JsonObject data = new JsonObject();
            data.add("statistical_chart", chart);
            data.add("statistical_list", page(r, rows));
            return data;
        });
        s.on("POST", "manage/count_info", r -> {
            String date = r.need("format_date");
            double amount = 0;
            double income = 0;
            int count = 0;
            for (JsonObject o : orders(s, r)) {
                if (o.get("created_at").getAsString().startsWith(date)) {
                    count++;
                    amount += number(o.get("total_amount").getAsString());
                    income += number(o.get("shop_amount").getAsString());
                }
            }
            JsonArray rows = new JsonArray();
            String[][] items = {{"订单数", String.valueOf(count)}, {"营业额", money(amount)}, {"商家收入", money(income)},
                    {"客单价", money(count == 0 ? 0 : amount / count)}};
            for (String[] item : items) {
                JsonObject row = new JsonObject();
                row.addProperty("name", item[0]);
                row.addProperty("value", item[1]);
                rows.add(row);
            }
            return rows;
        });
    }

    /** The shops of the manager's area. */
    static List<JsonObject> shops(StubServer s, JsonObject manager) {
        int area = manager.get("area_id").getAsInt();
        return s.store.where("shops", o -> o.get("area_id").getAsInt() == area);
    }

    /** Orders that count (not cancelled, refused or refunded) of the manager's area, narrowed by area_id and shop_id. */
    private static List<JsonObject> orders(StubServer s, Request r) {
        JsonObject manager = s.manager(r);
        String area = r.param("area_id");
        if (area != null && !area.equals(manager.get("area_id").getAsString())) {
            throw new Refused("无权查看该校区");
        }
        String shop = r.param("shop_id");
        List<JsonObject> shops = shops(s, manager);
        if (shop != null && shops.stream().noneMatch(o -> o.get("shop_id").getAsString().equals(shop))) {
            throw new Refused("店铺不存在");
        }
        return s.store.where("orders", o -> valid(o) && (shop == null ? shops.stream().anyMatch(p -> p.get("shop_id").equals(o.get("shop_id")))
                : o.get("shop_id").getAsString().equals(shop)));
    }

    static boolean valid(JsonObject order) {
        int status = order.get("order_status").getAsInt();
        return status != 3 && status < 5;
    }

    static String areaName(StubServer s, String areaId) {
        JsonObject area = s.store.first("areas", o -> o.get("area_id").getAsString().equals(areaId));
        return area == null ? "" : text(area, area.has("address") ? "address" : "name");
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("参数错误" + value);
        }
    }

    static String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        return rows;
    }

    /** One page of rows as the app's page objects read it: {data, current_page, last_page, per_page, total}. */
    static JsonObject page(Request r, List<JsonObject> all) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 15));
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("current_page", page);
        reply.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        reply.addProperty("per_page", size);
        reply.addProperty("total", all.size());
        return reply;
    }
}
