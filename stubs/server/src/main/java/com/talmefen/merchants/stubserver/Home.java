package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The seller's dashboard and account: shop/home, shop/notice, static_share, suggest_submit,
 * change_info, change_password; and the web pages under page/ that these hand out.
 */
class Home {
    static void register(StubServer s) {
        s.on("GET", "shop/home", r -> {
            JsonObject home = new JsonObject();
            home.add("today", day(s, r, LocalDate.now()));
            home.add("yesterday", day(s, r, LocalDate.now().minusDays(1)));
            home.addProperty("order_problem", page(r, "page/order_problem"));
            home.addProperty("service_charge", page(r, "page/service_charge"));
            return home;
        });
        s.on("GET", "shop/notice", r -> {
            int area = s.seller(r).get("area_id").getAsInt();
            JsonArray notices = new JsonArray();
            for (JsonObject notice : s.store.where("notices", o -> o.get("area_id").getAsInt() == area)) {
                JsonObject copy = notice.deepCopy();
                copy.addProperty("jump_url", page(r, notice.get("jump_url").getAsString()));
                notices.add(copy);
            }
            return notices;
        });
        s.on("POST", "static_share", r -> {
            String area = r.need("area_id");
            JsonObject share = s.store.first("shares", o -> o.get("area_id").getAsString().equals(area));
            if (share == null) {
                JsonObject closed = new JsonObject();
                closed.addProperty("status", false);
                return closed;
            }
            JsonObject copy = share.deepCopy();
            copy.addProperty("info_url", page(r, share.get("info_url").getAsString()));
            return copy;
        });
        s.on("GET", "page/*", r -> {
            // A share's page holds the share link, which the app catches by "disubangxxxx" in its address.
            boolean share = s.store.first("shares", o -> o.get("info_url").getAsString().equals(r.path)) != null;
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body><h3>" + r.path + "</h3>"
                    + (share ? "<a href=\"/page/disubangxxxx\">分享</a>" : "")
                    + "</body></html>").getBytes(StandardCharsets.UTF_8);
        });
        s.on("POST", "suggest_submit", r -> {
            JsonObject suggestion = new JsonObject();
            if (r.header("api-token") != null) {
                suggestion.add("admin_id", s.manager(r).get("admin_id"));
            } else {
                suggestion.add("user_id", s.seller(r).get("user_id"));
            }
            suggestion.addProperty("type", r.intParam("type", 0));
            suggestion.addProperty("client_type", r.intParam("client_type", 0));
            suggestion.addProperty("content", r.need("content"));
            suggestion.addProperty("picture", r.param("picture"));
            return s.store.insert("suggestions", suggestion);
        });
        s.on("POST", "change_info", r -> {
            JsonObject seller = s.seller(r);
            if ("2".equals(r.param("type"))) {
                String card = r.need("bank_card");
                if (!card.matches("\\d{12,19}")) {
                    throw new Refused("银行卡号格式错误");
                }
                seller.addProperty("bank_name", r.need("bank_name"));
                seller.addProperty("bank_card", card);
            } else if (r.param("alipay_number") != null && !r.param("alipay_number").isEmpty()) {
                seller.addProperty("alipay_number", r.param("alipay_number"));
            }
            return Accounts.open(seller);
        });
        s.on("POST", "change_password", r -> {
            JsonObject seller = s.seller(r);
            if (!seller.get("password").getAsString().equals(r.need("old_password"))) {
                throw new Refused("原密码错误");
            }
            seller.addProperty("password", r.need("new_password"));
            return null;
        });
    }

    /** Turnover, order count and average of the seller's shops' orders placed that day, cancelled ones left out. */
    private static JsonObject day(StubServer s, Request r, LocalDate date) {
        Set<String> shops = shopIds(s, r);
        List<JsonObject> orders = s.store.where("orders", o -> shops.contains(o.get("shop_id").getAsString())
                && o.get("created_at").getAsString().startsWith(date.toString()) && !o.get("order_status").getAsString().matches("[356]"));
        double total = 0;
        for (JsonObject order : orders) {
            total += order.get("total_amount").getAsDouble();
        }
        JsonObject day = new JsonObject();
        day.addProperty("total", String.format("%.2f", total));
        day.addProperty("number", orders.size());
        day.addProperty("average", String.format("%.2f", orders.isEmpty() ? 0 : total / orders.size()));
        return day;
    }

    /** The shop_id of each of the seller's shops. */
    static Set<String> shopIds(StubServer s, Request r) {
        int seller = s.seller(r).get("id").getAsInt();
        Set<String> ids = new HashSet<>();
        s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller).forEach(o -> ids.add(o.get("shop_id").getAsString()));
        return ids;
    }

    /** The address of one of the backend's web pages, on the host the request came to. */
    static String page(Request r, String path) {
        return "http://" + r.header("Host") + "/" + path;
    }
}
