package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** The seller's orders (shop/shop_order, the order actions, shop/history_order, order_info). */
class Orders {
    static void register(StubServer s) {
        s.on("POST", "shop/shop_order", r -> {
            int status = r.intParam("order_status", 0);
            int type = r.intParam("type", 0);
            String keyword = r.param("search_keyword");
            Predicate<JsonObject> test = o -> tab(status, o.get("order_status").getAsInt())
                    && (type == 0 || (type == 1 ? o.get("order_type").getAsInt() == 1 : o.get("delivery_type").getAsInt() == 1))
                    && (keyword == null || matches(o, keyword));
            return page(r, mine(s, r, test));
        });
        s.on("POST", "shop/history_order", r -> {
            String shop = r.param("shop_id");
            String start = r.param("start_time");
            String end = r.param("end_time");
            String keyword = r.param("search_keyword");
            return page(r, mine(s, r, o -> o.get("order_status").getAsInt() >= 3
                    && (shop == null || o.get("shop_id").getAsString().equals(shop))
                    && (start == null || o.get("created_at").getAsString().compareTo(start) >= 0)
                    && (end == null || o.get("created_at").getAsString().substring(0, 10).compareTo(end) <= 0)
                    && (keyword == null || matches(o, keyword))));
        });
        s.on("POST", "shop/receiving_order", r -> {
            int status = r.intParam("order_status", -1);
            if (status != 1 && status != 5) {
                throw new Refused("参数错误order_status");
            }
            JsonObject order = next(s, r, 0, "订单已处理");
            order.addProperty("order_status", status);
            order.addProperty(status == 1 ? "ensure_time" : "cancel_time", now());
            return null;
        });
        s.on("POST", "shop/appeared_meal", r -> {
            JsonObject order = next(s, r, 1, "订单不是待出餐状态");
            order.addProperty("order_status", 2);
            order.addProperty("appeared_time", now());
            return null;
        });
        s.on("POST", "shop/cancel_order", r -> {
            JsonObject order = own(s, r);
            int status = order.get("order_status").getAsInt();
            if (!order.get("shop_id").getAsString().equals(r.need("shop_id"))) {
                throw new Refused("订单不属于该店铺");
            }
            if (status > 2 || order.get("shipping_status").getAsInt() != 0) {
                throw new Refused("订单无法取消");
            }
            order.addProperty("order_status", 3);
            order.addProperty("cancel_time", now());
            order.add("who_cancel", keyValue(2, "商家取消"));
            return null;
        });
        s.on("POST", "shop/take_delivery", r -> {
            int reason = r.intParam("distribution_status", 0);
            if (reason < 1 || reason > REASONS.length) {
                throw new Refused("参数错误distribution_status");
            }
            JsonObject order = next(s, r, 2, "订单未出餐");
            if (order.get("delivery_type").getAsInt() != 0 || order.get("shipping_status").getAsInt() != 0) {
                throw new Refused("订单无需商家配送");
            }
            order.add("distribution_status", keyValue(reason, REASONS[reason - 1]));
            order.addProperty("shipping_status", 1);
            order.addProperty("take_time", now());
            return null;
        });
        s.on("POST", "shop/confirm_receiving", r -> {
            JsonObject order = next(s, r, 2, "订单未出餐");
            order.addProperty("order_status", 4);
            order.addProperty("confirm_time", now());
            return null;
        });
        s.on("POST", "order_info", r -> own(s, r));
        s.on("POST", "manage/order_info", r -> {
            JsonObject order = s.store.need("orders", r.need("order_id"));
            if (order.get("area_id").getAsInt() != s.manager(r).get("area_id").getAsInt()) {
                throw new Refused("订单不在您的校区");
            }
            return order;
        });
        s.on("GET", "mobile/api/printOrder", r -> {
            JsonObject order = s.store.need("orders", r.need("order_id"));
            if (tab(3, order.get("order_status").getAsInt())) {
                throw new Refused("订单已取消");
            }
            JsonObject job = new JsonObject();
            job.add("order_id", order.get("id"));
            job.add("shop_id", order.get("shop_id"));
            return s.store.insert("prints", job);
        });
        s.on("POST", "mobile/api/wechatMsg", r -> {
            String user = r.need("user_id");
            String content = r.need("content");
            if (s.store.first("orders", o -> o.get("user_id").getAsString().equals(user)) == null) {
                throw new Refused("用户不存在");
            }
            JsonObject message = new JsonObject();
            message.addProperty("user_id", Integer.parseInt(user));
            message.addProperty("content", content);
            return s.store.insert("messages", message);
        });
    }

    /** How the seller's own delivery is told apart: SelfDeliveryDialog's reasons, counted from 1 (0 is the platform's rider). */
    private static final String[] REASONS = {"无骑手接单", "骑手未按时到店", "顾客要求商家配送"};

    /** The seller's order named by order_id, else a refusal. */
    private static JsonObject own(StubServer s, Request r) {
        String id = r.need("order_id");
        List<JsonObject> found = mine(s, r, o -> o.get("id").getAsString().equals(id));
        if (found.isEmpty()) {
            throw new Refused("订单不存在");
        }
        return found.get(0);
    }

    /** The seller's order, refused unless it is in the status the step starts from. */
    private static JsonObject next(StubServer s, Request r, int status, String refusal) {
        JsonObject order = own(s, r);
        if (order.get("order_status").getAsInt() != status) {
            throw new Refused(refusal);
        }
        return order;
    }

    private static JsonObject keyValue(int key, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("key", key);
        pair.addProperty("value", value);
        return pair;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The list tabs: 0 new, 1 in progress (accepted or meal ready), 2 completed, 3 cancelled, refused or refunding. */
    private static boolean tab(int tab, int status) {
        switch (tab) {
            case 0:
                return status == 0;
            case 1:
                return status == 1 || status == 2;
            case 2:
                return status == 4;
            default:
                return status == 3 || status >= 5;
        }
    }

    private static boolean matches(JsonObject order, String keyword) {
        for (String field : new String[]{"day_num", "order_sn", "consignee", "mobile"}) {
            if (order.get(field).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The seller's orders that pass the test, newest first. */
    private static List<JsonObject> mine(StubServer s, Request r, Predicate<JsonObject> test) {
        int seller = s.seller(r).get("id").getAsInt();
        List<JsonObject> orders = s.store.where("orders", o -> {
            JsonObject shop = s.store.byId("shops", o.get("shop_id").getAsString());
            return shop != null && shop.get("seller_id").getAsInt() == seller && test.test(o);
        });
        orders.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        return orders;
    }

    /** One page of the list as the app reads it: {data, current_page, last_page, per_page, total}. */
    private static JsonObject page(Request r, List<JsonObject> all) {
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
