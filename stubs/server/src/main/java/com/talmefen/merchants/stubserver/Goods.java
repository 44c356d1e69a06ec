package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Goods, their categories and specs (shop/cate, shop/search_goods, goods_info, shop/edit_goods ...),
 * and the image upload (mobile/api/image), whose stored images are served back on GET mobile/api/image?id=.
 */
class Goods {
    static void register(StubServer s) {
        s.on("POST", "mobile/api/image", r -> {
            JsonArray urls = new JsonArray();
            for (int i = 0; r.files.containsKey("file" + i); i++) {
                JsonObject image = new JsonObject();
                image.addProperty("name", r.need("name"));
                image.addProperty("data", Base64.getEncoder().encodeToString(r.files.get("file" + i)));
                urls.add("mobile/api/image?id=" + s.store.insert("images", image).get("id").getAsString());
            }
            if (urls.size() == 0) {
                throw new Refused("请选择图片");
            }
            return urls;
        });
        s.on("GET", "mobile/api/image", r -> Base64.getDecoder().decode(s.store.need("images", r.need("id")).get("data").getAsString()));

        s.on("POST", "shop/cate", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            JsonArray cates = new JsonArray();
            for (JsonObject cate : sorted(s.store.where("cates", o -> is(o, "shop_id", shop)), "sort")) {
                JsonObject out = cate.deepCopy();
                out.addProperty("goods_count", s.store.where("goods", g -> is(g, "cate_id", cate.get("cate_id").getAsString())).size());
                cates.add(out);
            }
            JsonObject data = new JsonObject();
            data.add("cate", cates);
            return data;
        });
        s.on("POST", "shop/edit_cate", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            String name = r.need("cate_name").trim();
            String id = r.param("cate_id");
            if (s.store.first("cates", o -> is(o, "shop_id", shop) && is(o, "cate_name", name) && !is(o, "cate_id", id)) != null) {
                throw new Refused("分类已存在");
            }
            if (id == null || id.equals("0")) {
                JsonObject cate = new JsonObject();
                cate.addProperty("shop_id", Integer.parseInt(shop));
                cate.addProperty("cate_name", name);
                cate.addProperty("sort", s.store.where("cates", o -> is(o, "shop_id", shop)).size());
                return add(s, "cates", "cate_id", cate);
            }
            JsonObject cate = cate(s, shop, id);
            cate.addProperty("cate_name", name);
            return cate;
        });
        s.on("DELETE", "shop/del_cate", r -> {
            JsonObject cate = cate(s, Shops.own(s, r).get("shop_id").getAsString(), r.need("cate_id"));
            if (s.store.first("goods", g -> is(g, "cate_id", cate.get("cate_id").getAsString())) != null) {
                throw new Refused("该分类下还有商品，不能删除");
            }
            s.store.remove("cates", cate);
            return null;
        });
        s.on("POST", "shop/cate_sort", r -> {
            int seller = s.seller(r).get("id").getAsInt();
            if (r.json == null || !r.json.isJsonArray()) {
                throw new Refused("参数错误");
            }
            for (JsonElement e : r.json.getAsJsonArray()) {
                String id = e.getAsJsonObject().get("id").getAsString();
                JsonObject cate = s.store.first("cates", o -> is(o, "cate_id", id));
                JsonObject shop = cate == null ? null : s.store.first("shops", o -> is(o, "shop_id", cate.get("shop_id").getAsString()));
                if (shop == null || shop.get("seller_id").getAsInt() != seller) {
                    throw new Refused("分类不存在");
                }
                cate.addProperty("sort", e.getAsJsonObject().get("index").getAsInt());
            }
            return null;
        });
        s.on("POST", "shop/main_shop", r -> {
            s.seller(r).addProperty("main_shop_id", Shops.own(s, r).get("shop_id").getAsInt());
            return null;
        });

        s.on("POST", "shop/search_goods", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            List<JsonObject> found = s.store.where("goods", g -> is(g, "shop_id", shop) && filter(g, r, "cate_id")
                    && filter(g, r, "shop_recommend") && filter(g, r, "shelves_status"));
            int page = r.intParam("page", 1), size = r.intParam("page_size", 15);
            JsonArray list = new JsonArray();
            found.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("data", list);
            data.addProperty("current_page", page);
            data.addProperty("last_page", Math.max(1, (found.size() + size - 1) / size));
            data.addProperty("total", found.size());
            return data;
        });
        s.on("POST", "goods_info", r -> {
            String id = r.need("goods_id");
            JsonObject goods = s.store.first("goods", g -> is(g, "goods_id", id));
            JsonObject shop = goods == null ? null : s.store.first("shops", o -> is(o, "shop_id", goods.get("shop_id").getAsString()));
            if (shop == null || shop.get("seller_id").getAsInt() != s.seller(r).get("id").getAsInt()) {
                throw new Refused("商品不存在");
            }
            JsonObject out = goods.deepCopy();
            JsonArray specs = new JsonArray();
            for (JsonObject spec : s.store.where("specs", o -> is(o, "goods_id", id))) {
                JsonObject outSpec = spec.deepCopy();
                JsonArray items = new JsonArray();
                sorted(s.store.where("spec_items", o -> is(o, "spec_id", spec.get("spec_id").getAsString())), "sort").forEach(items::add);
                outSpec.add("item", items);
                specs.add(outSpec);
            }
            out.add("spec", specs);
            return out;
        });
        s.on("POST", "shop/edit_goods", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            String id = r.param("goods_id");
            JsonObject goods;
            if (id == null) {
                goods = new JsonObject();
                goods.addProperty("shop_id", Integer.parseInt(shop));
                goods.addProperty("sold_num", 0);
                goods.addProperty("details_figure", "");
                r.need("cate_id");
                r.need("title");
                r.need("price");
            } else {
                goods = goods(s, shop, id);
            }
            if (r.param("cate_id") != null) {
                goods.addProperty("cate_id", cate(s, shop, r.param("cate_id")).get("cate_id").getAsInt());
            }
            if (r.param("title") != null) {
                goods.addProperty("title", r.need("title"));
            }
            if (r.param("price") != null) {
                goods.addProperty("price", money(r.param("price")));
            }
            if (r.param("details_figure") != null) {
                goods.addProperty("details_figure", r.param("details_figure"));
            }
            for (String flag : new String[]{"shelves_status", "shop_recommend"}) {
                if (r.param(flag) != null || id == null) {
                    goods.addProperty(flag, r.intParam(flag, 0) == 1 ? 1 : 0);
                }
            }
            return id == null ? add(s, "goods", "goods_id", goods) : goods;
        });
        s.on("DELETE", "shop/del_goods", r -> {
            JsonObject goods = goods(s, Shops.own(s, r).get("shop_id").getAsString(), r.need("goods_id"));
            String id = goods.get("goods_id").getAsString();
            s.store.remove("goods", goods);
            s.store.where("specs", o -> is(o, "goods_id", id)).forEach(o -> s.store.remove("specs", o));
            s.store.where("spec_items", o -> is(o, "goods_id", id)).forEach(o -> s.store.remove("spec_items", o));
            return null;
        });

        s.on("POST", "shop/edit_spec", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            JsonObject goods = goods(s, shop, r.need("goods_id"));
            String id = r.param("spec_id");
            JsonObject spec = id == null ? new JsonObject() : spec(s, shop, id);
            spec.addProperty("name", r.need("name"));
            spec.addProperty("select_type", r.intParam("select_type", 0) == 1 ? 1 : 0);
            if (id != null) {
                return spec;
            }
            spec.add("goods_id", goods.get("goods_id"));
            spec.addProperty("shop_id", Integer.parseInt(shop));
            return add(s, "specs", "spec_id", spec);
        });
        s.on("DELETE", "shop/del_spec", r -> {
            JsonObject spec = spec(s, Shops.own(s, r).get("shop_id").getAsString(), r.need("spec_id"));
            s.store.remove("specs", spec);
            s.store.where("spec_items", o -> is(o, "spec_id", spec.get("spec_id").getAsString())).forEach(o -> s.store.remove("spec_items", o));
            return null;
        });
        s.on("POST", "shop/edit_item", r -> {
            String shop = Shops.own(s, r).get("shop_id").getAsString();
            JsonObject spec = spec(s, shop, r.need("spec_id"));
            String id = r.param("item_id");
            JsonObject item = id == null ? new JsonObject() : item(s, shop, id);
            item.addProperty("item", r.need("item"));
            item.addProperty("price", money(r.need("price")));
            item.addProperty("sort", String.valueOf(r.intParam("sort", 0)));
            item.add("spec_id", spec.get("spec_id"));
            if (r.param("spec_img") != null) {
                item.addProperty("spec_img", r.param("spec_img"));
            }
            if (id != null) {
                return item;
            }
            item.add("goods_id", spec.get("goods_id"));
            item.addProperty("shop_id", Integer.parseInt(shop));
            if (!item.has("spec_img")) {
                item.addProperty("spec_img", "");
            }
            return add(s, "spec_items", "item_id", item);
        });
        s.on("DELETE", "shop/del_item", r -> {
            s.store.remove("spec_items", item(s, Shops.own(s, r).get("shop_id").getAsString(), r.need("item_id")));
            return null;
        });
    }

    private static boolean is(JsonObject o, String field, String value) {
        return o.has(field) && o.get(field).getAsString().equals(value);
    }

    /** An absent filter parameter lets every record through. */
    private static boolean filter(JsonObject o, Request r, String field) {
        return r.param(field) == null || is(o, field, r.param(field));
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String field) {
        list.sort(Comparator.comparingInt(o -> o.get(field).getAsInt()));
        return list;
    }

    /** Inserts the record and gives it its id under the bean's name too. */
    private static JsonObject add(StubServer s, String list, String idField, JsonObject record) {
        s.store.insert(list, record).addProperty(idField, record.get("id").getAsInt());
        return record;
    }

    private static String money(String value) {
        try {
            BigDecimal price = new BigDecimal(value.trim());
            if (price.signum() < 0) {
                throw new NumberFormatException();
            }
            return price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            throw new Refused("价格格式错误");
        }
    }

    private static JsonObject owned(StubServer s, String list, String field, String shop, String id, String missing) {
        JsonObject found = s.store.first(list, o -> is(o, field, id) && is(o, "shop_id", shop));
        if (found == null) {
            throw new Refused(missing);
        }
        return found;
    }

    private static JsonObject cate(StubServer s, String shop, String id) {
        return owned(s, "cates", "cate_id", shop, id, "分类不存在");
    }

    private static JsonObject goods(StubServer s, String shop, String id) {
        return owned(s, "goods", "goods_id", shop, id, "商品不存在");
    }

    private static JsonObject spec(StubServer s, String shop, String id) {
        return owned(s, "specs", "spec_id", shop, id, "规格不存在");
    }

    private static JsonObject item(StubServer s, String shop, String id) {
        return owned(s, "spec_items", "item_id", shop, id, "规格项不存在");
    }
}
