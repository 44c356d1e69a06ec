package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;

/**
 * The seller's shops and their settings: shop/shop_list (the main shop of shop/main_shop first),
 * shop/info, shop/change_status, business hours (shop/opening_list, opening_time, del_opening),
 * promotions (shop/shop_prom, edit_prom, del_prom) and qualification photos
 * (shop/edit_identification_photo).
 */
class Shops {
    private static final String[] PROM_TYPES = {"type0", "type1", "type2"};

    static void register(StubServer s) {
        s.on("GET", "shop/shop_list", r -> {
            JsonArray shops = new JsonArray();
            int seller = s.seller(r).get("id").getAsInt();
            JsonElement main = s.seller(r).get("main_shop_id");
            s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller).stream()
                    .sorted(Comparator.comparing(o -> !o.get("shop_id").equals(main))).forEach(o -> shops.add(open(s, o)));
            return shops;
        });
        s.on("POST", "shop/info", r -> open(s, own(s, r)));
        s.on("POST", "shop/change_status", r -> {
            JsonObject shop = own(s, r);
            int pickedUp = flag(r, "picked_up");
            int timing = flag(r, "is_timing");
            int sellTime = r.intParam("sell_time", 0);
            if (sellTime <= 0) {
                throw new Refused("出餐时长错误");
            }
            if (timing == 1 && shop.get("is_timing").getAsInt() == 0 && openings(s, shop).isEmpty()) {
                throw new Refused("请先设置营业时间");
            }
            if (r.param("status") != null) {
                shop.addProperty("status", flag(r, "status"));
            }
            for (String field : new String[]{"announcement", "business_hours", "logo"}) {
                shop.addProperty(field, r.param(field) == null ? "" : r.param(field));
            }
            shop.addProperty("picked_up", pickedUp);
            shop.addProperty("is_timing", timing);
            shop.addProperty("sell_time", sellTime);
            return open(s, shop);
        });
        s.on("POST", "shop/edit_identification_photo", r -> {
            JsonObject shop = own(s, r);
            JsonArray photos = new JsonArray();
            for (JsonElement photo : new JsonParser().parse(r.need("identification_photo")).getAsJsonArray()) {
                if (!photo.getAsString().trim().isEmpty()) {
                    photos.add(photo);
                }
            }
            if (photos.size() == 0) {
                throw new Refused("请上传资质照片");
            }
            shop.add("identification_photo", photos);
            return open(s, shop);
        });

        s.on("POST", "shop/opening_list", r -> times(s, own(s, r)));
        s.on("POST", "shop/opening_time", r -> {
            JsonObject body = r.json.getAsJsonObject();
            JsonObject shop = own(s, r, body.get("shop_id").getAsString());
            JsonArray times = body.has("times") ? body.getAsJsonArray("times") : new JsonArray();
            if (times.size() == 0) {
                throw new Refused("请设置营业时间段");
            }
            JsonObject[] records = new JsonObject[times.size()];
            for (int i = 0; i < times.size(); i++) {
                JsonObject time = times.get(i).getAsJsonObject();
                String start = text(time, "start_time"), end = text(time, "end_time");
                if (!start.matches("\\d\\d:\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d:\\d\\d")) {
                    throw new Refused("营业时间格式错误");
                }
                if (start.compareTo(end) >= 0) {
                    throw new Refused("开始时间不能大于等于结束时间");
                }
                int id = time.has("time_id") ? time.get("time_id").getAsInt() : 0;
                records[i] = id == 0 ? new JsonObject() : record(s, "shop_openings", shop, String.valueOf(id), "营业时间不存在");
            }
            for (int i = 0; i < records.length; i++) {
                JsonObject time = times.get(i).getAsJsonObject();
                if (!records[i].has("id")) {
                    records[i].add("shop_id", shop.get("shop_id"));
                    s.store.insert("shop_openings", records[i]);
                }
                records[i].add("start_time", time.get("start_time"));
                records[i].add("end_time", time.get("end_time"));
            }
            return times(s, shop);
        });
        s.on("POST", "shop/del_opening", r -> {
            JsonObject shop = own(s, r);
            s.store.remove("shop_openings", record(s, "shop_openings", shop, r.need("time_id"), "营业时间不存在"));
            return times(s, shop);
        });

        s.on("POST", "shop/shop_prom", r -> proms(s, own(s, r)));
        s.on("POST", "shop/edit_prom", r -> {
            JsonObject body = r.json.getAsJsonObject();
            JsonObject saved = new JsonObject();
            for (int type = 0; type < PROM_TYPES.length; type++) {
                JsonArray rows = body.has(PROM_TYPES[type]) ? body.getAsJsonArray(PROM_TYPES[type]) : new JsonArray();
                for (JsonElement element : rows) {
                    JsonObject row = element.getAsJsonObject();
                    JsonObject shop = own(s, r, row.get("shop_id").getAsString());
                    int id = row.has("prom_id") ? row.get("prom_id").getAsInt() : 0;
                    if (id != 0 && record(s, "shop_proms", shop, String.valueOf(id), "活动不存在").get("type").getAsInt() != type) {
                        throw new Refused("活动类型错误");
                    }
                    int status = row.has("status") ? row.get("status").getAsInt() : 0;
                    if (type == 0 && status == 1) {
                        int condition = row.get("condition").getAsInt(), money = row.get("money").getAsInt();
                        if (money <= 0 || money >= condition) {
                            throw new Refused("优惠金额必须小于满减金额");
                        }
                        if (text(row, "start_time").isEmpty() || text(row, "start_time").compareTo(text(row, "end_time")) > 0) {
                            throw new Refused("活动时间错误");
                        }
                    }
                }
            }
            for (int type = 0; type < PROM_TYPES.length; type++) {
                JsonArray out = new JsonArray();
                JsonArray rows = body.has(PROM_TYPES[type]) ? body.getAsJsonArray(PROM_TYPES[type]) : new JsonArray();
                for (JsonElement element : rows) {
                    JsonObject row = element.getAsJsonObject();
                    int id = row.has("prom_id") ? row.get("prom_id").getAsInt() : 0;
                    JsonObject prom = id == 0 ? s.store.insert("shop_proms", new JsonObject()) : s.store.byId("shop_proms", String.valueOf(id));
                    prom.add("shop_id", row.get("shop_id"));
                    prom.addProperty("type", type);
                    for (String field : new String[]{"status", "title", "condition", "money", "start_time", "end_time"}) {
                        if (row.has(field)) {
                            prom.add(field, row.get(field));
                        }
                    }
                    out.add(prom(prom));
                }
                saved.add(PROM_TYPES[type], out);
            }
            return saved;
        });
        s.on("POST", "shop/del_prom", r -> {
            JsonObject shop = own(s, r);
            s.store.remove("shop_proms", record(s, "shop_proms", shop, r.need("prom_id"), "活动不存在"));
            return proms(s, shop);
        });
    }

    /** The seller's shop named by the shop_id parameter, else a refusal. */
    static JsonObject own(StubServer s, Request r) {
        return own(s, r, r.need("shop_id"));
    }

    private static JsonObject own(StubServer s, Request r, String id) {
        int seller = s.seller(r).get("id").getAsInt();
        JsonObject shop = s.store.first("shops", o -> o.get("shop_id").getAsString().equals(id) && o.get("seller_id").getAsInt() == seller);
        if (shop == null) {
            throw new Refused("店铺不存在");
        }
        return shop;
    }

    /** The shop as the app reads it (ShopBean): its promotions' type and status, 1 if it has business hours. */
    private static JsonObject open(StubServer s, JsonObject shop) {
        JsonObject copy = shop.deepCopy();
        JsonArray prom = new JsonArray();
        for (JsonObject record : where(s, "shop_proms", shop)) {
            JsonObject bean = new JsonObject();
            bean.add("type", record.get("type"));
            bean.add("status", record.get("status"));
            prom.add(bean);
        }
        copy.add("prom", prom);
        copy.addProperty("opening_time_count", openings(s, shop).isEmpty() ? 0 : 1);
        return copy;
    }

    private static int flag(Request r, String name) {
        int value = r.intParam(name, -1);
        if (value != 0 && value != 1) {
            throw new Refused("参数错误" + name);
        }
        return value;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static List<JsonObject> where(StubServer s, String list, JsonObject shop) {
        int shopId = shop.get("shop_id").getAsInt();
        return s.store.where(list, o -> o.get("shop_id").getAsInt() == shopId);
    }

    /** The shop's record of the list with that id, else a refusal with the message. */
    private static JsonObject record(StubServer s, String list, JsonObject shop, String id, String missing) {
        for (JsonObject record : where(s, list, shop)) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        throw new Refused(missing);
    }

    private static List<JsonObject> openings(StubServer s, JsonObject shop) {
        return where(s, "shop_openings", shop);
    }

    /** TimesBean list, earliest first. */
    private static JsonArray times(StubServer s, JsonObject shop) {
        JsonArray times = new JsonArray();
        List<JsonObject> records = openings(s, shop);
        records.sort(Comparator.comparing(o -> o.get("start_time").getAsString()));
        for (JsonObject record : records) {
            JsonObject time = record.deepCopy();
            time.add("time_id", time.remove("id"));
            times.add(time);
        }
        return times;
    }

    /** StoreActivity: the shop's promotions by type. */
    private static JsonObject proms(StubServer s, JsonObject shop) {
        JsonObject all = new JsonObject();
        for (String type : PROM_TYPES) {
            all.add(type, new JsonArray());
        }
        for (JsonObject record : where(s, "shop_proms", shop)) {
            all.getAsJsonArray(PROM_TYPES[record.get("type").getAsInt()]).add(prom(record));
        }
        return all;
    }

    private static JsonObject prom(JsonObject record) {
        JsonObject prom = record.deepCopy();
        prom.add("prom_id", prom.remove("id"));
        return prom;
    }
}
