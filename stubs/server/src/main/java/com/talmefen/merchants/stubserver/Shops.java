package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The seller's shops: shop/shop_list. */
class Shops {
    static void register(StubServer s) {
        s.on("GET", "shop/shop_list", r -> {
            JsonArray shops = new JsonArray();
            int seller = s.seller(r).get("id").getAsInt();
            s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller).forEach(shops::add);
            return shops;
        });
    }

    /** The seller's shop named by the shop_id parameter, else a refusal. */
    static JsonObject own(StubServer s, Request r) {
        int seller = s.seller(r).get("id").getAsInt();
        String id = r.need("shop_id");
        JsonObject shop = s.store.first("shops", o -> o.get("shop_id").getAsString().equals(id) && o.get("seller_id").getAsInt() == seller);
        if (shop == null) {
            throw new Refused("店铺不存在");
        }
        return shop;
    }
}
