package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The manager's home, version check and orders of the manager's area: manage/home, version,
 * manage/area_list, manage/shop_list, manage/order_list, manage/appoint_list, manage/appoint,
 * manage/admin_note, manage/shop_find_user, and the push of mobile/api/jpush.
 */
class Manage {
    static void register(StubServer s) {
        s.on("GET", "manage/home", r -> {
            JsonObject manager = s.manager(r);
            int area = area(manager);
            JsonObject home = new JsonObject();
            home.addProperty("is_see_amount", manager.has("is_see_amount") ? manager.get("is_see_amount").getAsInt() : 0);
            long oneDay = 24 * 3600 * 1000L;
            figures(s, area, "today", day(0), home);
            figures(s, area, "yesterday", day(-oneDay), home);
            List<JsonObject> shops = s.store.where("shops", o -> o.get("area_id").getAsInt() == area);
            home.addProperty("shop_num", shops.size());
            home.addProperty("goods_num", s.store.where("goods", g -> shops.stream()
                    .anyMatch(o -> o.get("shop_id").getAsString().equals(g.get("shop_id").getAsString()))).size());
            home.addProperty("horseman_num", s.store.where("riders", o -> o.get("area_id").getAsInt() == area).size());
            home.addProperty("order_pending", orders(s, area, o -> tab(0, o)).size());
            home.addProperty("balance", manager.has("balance") ? manager.get("balance").getAsString() : "0.00");
            JsonArray roles = new JsonArray();
            if (manager.has("role_ids")) {
                for (JsonElement id : manager.getAsJsonArray("role_ids")) {
                    JsonObject role = s.store.first("admin_roles", o -> o.get("role_id").equals(id));
                    if (role != null) {
                        JsonObject tile = role.deepCopy();
                        tile.add("id", id);
                        roles.add(tile);
                    }
                }
            }
            home.add("admin_role", roles);
            return home;
        });
        s.on("POST", "version", r -> {
            String model = r.need("model");
            String side = r.need("client_side");
            JsonObject latest = null;
            for (JsonObject v : s.store.where("versions", o -> o.get("model").getAsString().equals(model)
                    && o.get("client_side").getAsString().equals(side))) {
                if (latest == null || v.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new Refused("暂无版本信息");
            }
            return latest;
        });
        s.on("GET", "manage/area_list", r -> {
            int area = area(s.manager(r));
            JsonArray areas = new JsonArray();
            for (JsonObject o : s.store.where("areas", a -> a.get("area_id").getAsInt() == area)) {
                JsonObject a = new JsonObject();
                a.add("area_id", o.get("area_id"));
                a.add("address", o.get("name"));
                a.addProperty("type", o.has("type") ? o.get("type").getAsInt() : 0);
                areas.add(a);
            }
            return areas;
        });
        s.on("POST", "manage/shop_list", r -> {
            int area = scope(s, r);
            String status = r.param("status");
            String today = day(0);
            List<JsonObject> shops = s.store.where("shops", o -> o.get("area_id").getAsInt() == area
                    && (status == null || o.get("status").getAsString().equals(status)));
            JsonArray list = new JsonArray();
            for (JsonObject o : shops) {
                JsonObject shop = new JsonObject();
                for (String field : new String[]{"shop_id", "shop_name", "logo", "addr", "status", "balance"}) {
                    shop.add(field, o.get(field));
                }
                double amount = orders(s, area, x -> x.get("shop_id").getAsInt() == o.get("shop_id").getAsInt()
                        && paid(x) && x.get("created_at").getAsString().startsWith(today))
                        .stream().mapToDouble(x -> x.get("total_amount").getAsDouble()).sum();
                shop.addProperty("today_order_amount", String.format(Locale.US, "%.2f", amount));
                list.add(shop);
            }
            return page(r, list);
        });
        s.on("POST", "manage/order_list", r -> {
            int area = scope(s, r);
            int status = r.intParam("order_status", -1);
            if (status < 0 || status > 4) {
                throw new Refused("参数错误order_status");
            }
            String date = r.param("date");
            String shop = r.param("shop_id");
            String rider = r.param("user_id");
            String keyword = r.param("search_keyword");
            List<JsonObject> found = orders(s, area, o -> tab(status, o)
                    && (date == null || o.get("created_at").getAsString().startsWith(date))
                    && (shop == null || o.get("shop_id").getAsString().equals(shop))
                    && (rider == null || o.get("ps_id").getAsString().equals(rider))
                    && (keyword == null || matches(o, keyword)));
            found.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return page(r, list);
        });
        s.on("POST", "manage/appoint_list", r -> {
            int area = scope(s, r);
            String keywords = r.param("keywords");
            JsonArray riders = new JsonArray();
            for (JsonObject o : s.store.where("riders", o -> o.get("area_id").getAsInt() == area
                    && (keywords == null || o.get("realname").getAsString().contains(keywords)
                    || o.get("mobile").getAsString().contains(keywords)))) {
                JsonObject rider = new JsonObject();
                rider.add("user_id", o.get("user_id"));
                rider.add("realname", o.get("realname"));
                rider.add("mobile", o.get("mobile"));
                rider.addProperty("total_num", orders(s, area, x -> x.get("ps_id").equals(o.get("user_id"))
                        && (x.get("order_status").getAsInt() == 1 || x.get("order_status").getAsInt() == 2)).size());
                riders.add(rider);
            }
            return riders;
        });
        s.on("POST", "manage/appoint", r -> {
            JsonObject order = order(s, r);
            String user = r.need("user_id");
            JsonObject rider = s.store.first("riders", o -> o.get("user_id").getAsString().equals(user)
                    && o.get("area_id").getAsInt() == order.get("area_id").getAsInt());
            if (rider == null) {
                throw new Refused("配送员不存在");
            }
            if (!tab(1, order) && !tab(2, order) || order.get("delivery_type").getAsInt() != 0
                    || order.get("shipping_status").getAsInt() != 0) {
                throw new Refused("该订单无法指派配送员");
            }
            JsonObject ps = new JsonObject();
            for (String field : new String[]{"realname", "nickname", "username", "mobile", "push_id"}) {
                ps.add(field, rider.get(field));
            }
            order.add("ps_id", rider.get("user_id"));
            order.add("order_ps", ps);
            return null;
        });
        s.on("POST", "manage/admin_note", r -> {
            JsonObject order = order(s, r);
            order.addProperty("admin_note", r.need("admin_note"));
            return null;
        });
        s.on("POST", "manage/shop_find_user", r -> {
            int area = area(s.manager(r));
            String id = r.need("shop_id");
            JsonObject shop = s.store.first("shops", o -> o.get("shop_id").getAsString().equals(id)
                    && o.get("area_id").getAsInt() == area);
            if (shop == null) {
                throw new Refused("店铺不存在");
            }
            JsonArray users = new JsonArray();
            s.store.where("sellers", o -> o.get("id").equals(shop.get("seller_id")) && pushable(o))
                    .forEach(o -> users.add(o.get("push_id")));
            return users;
        });
        s.on("POST", "mobile/api/jpush", r -> {
            String push = r.need("push_id");
            String data = r.need("data");
            if (s.store.first("sellers", o -> pushable(o) && o.get("push_id").getAsString().equals(push)) == null
                    && s.store.first("riders", o -> pushable(o) && o.get("push_id").getAsString().equals(push)) == null) {
                throw new Refused("推送对象不存在");
            }
            JsonObject message = new JsonObject();
            message.addProperty("push_id", push);
            message.addProperty("data", data);
            message.addProperty("cate", r.intParam("cate", 0));
            return s.store.insert("pushes", message);
        });
    }

    private static int area(JsonObject manager) {
        return manager.get("area_id").getAsInt();
    }

    /** The manager's area, refused when the area_id parameter names another one. */
    private static int scope(StubServer s, Request r) {
        int area = area(s.manager(r));
        if (r.intParam("area_id", area) != area) {
            throw new Refused("无权查看该校区");
        }
        return area;
    }

    /** The order named by order_id in the manager's area, else a refusal. */
    private static JsonObject order(StubServer s, Request r) {
        int area = area(s.manager(r));
        String id = r.need("order_id");
        List<JsonObject> found = orders(s, area, o -> o.get("id").getAsString().equals(id));
        if (found.isEmpty()) {
            throw new Refused("订单不存在");
        }
        return found.get(0);
    }

    private static List<JsonObject> orders(StubServer s, int area, Predicate<JsonObject> test) {
        return s.store.where("orders", o -> o.get("area_id").getAsInt() == area && test.test(o));
    }

    /**
     * The manager's order tabs: 0 not taken by the shop, 1 taken and waiting for a rider,
     * 2 with a rider, 3 completed, 4 cancelled or refunding.
     */
    private static boolean tab(int tab, JsonObject order) {
        int status = order.get("order_status").getAsInt();
        boolean rider = order.get("ps_id").getAsInt() > 0;
        switch (tab) {
            case 0:
                return status == 0 && paid(order);
            case 1:
                return (status == 1 || status == 2) && !rider;
            case 2:
                return (status == 1 || status == 2) && rider;
            case 3:
                return status == 4;
            default:
                return status == 3 || status >= 5;
        }
    }

    private static boolean paid(JsonObject order) {
        return order.get("pay_status").getAsInt() != 0;
    }

    private static boolean pushable(JsonObject user) {
        return user.has("push_id") && !user.get("push_id").getAsString().isEmpty();
    }

    private static boolean matches(JsonObject order, String keyword) {
        for (String field : new String[]{"day_num", "order_sn", "consignee", "mobile"}) {
            if (order.get(field).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The day offset ms from now, yyyy-MM-dd. */
    private static String day(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset));
    }

    /** The paid, not cancelled orders of the day: <prefix>_order_amount, _order_num, _order_avg. */
    private static void figures(StubServer s, int area, String prefix, String day, JsonObject into) {
        List<JsonObject> sold = orders(s, area, o -> paid(o) && o.get("created_at").getAsString().startsWith(day) && !tab(4, o));
        double amount = sold.stream().mapToDouble(o -> o.get("total_amount").getAsDouble()).sum();
        into.addProperty(prefix + "_order_amount", String.format(Locale.US, "%.2f", amount));
        into.addProperty(prefix + "_order_num", sold.size());
        into.addProperty(prefix + "_order_avg", String.format(Locale.US, "%.2f", sold.isEmpty() ? 0 : amount / sold.size()));
    }

    /** One page of the list as the app reads it: {data, current_page, last_page, per_page, total}. */
    private static JsonObject page(Request r, JsonArray all) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 15));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("current_page", page);
        reply.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        reply.addProperty("per_page", size);
        reply.addProperty("total", all.size());
        return reply;
    }
}
