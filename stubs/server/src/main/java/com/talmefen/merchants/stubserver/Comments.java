package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Customers' comments on the seller's shops and the shops' replies: shop/evaluation,
 * shop/evaluation_info, shop/reply_message, shop/reply_destroy. A comment is pending while no
 * reply answers it; good, medium and bad go by its service_rank (4-5, 3, 1-2).
 */
class Comments {
    private static final String[] KINDS = {"pending", "good", "medium", "bad"};

    static void register(StubServer s) {
        s.on("POST", "shop/evaluation", r -> {
            Set<Integer> shops = shopIds(s, r);
            String type = r.need("type");
            List<JsonObject> all = s.store.where("comments", c -> shops.contains(c.get("shop_id").getAsInt()));
            all.sort(Comparator.comparing((JsonObject c) -> c.get("created_at").getAsString()).reversed());
            JsonObject count = new JsonObject();
            for (String kind : KINDS) {
                count.addProperty(kind, all.stream().filter(c -> is(c, kind)).count());
            }
            if (!count.has(type)) {
                throw new Refused("参数错误type");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.add("count", count);
            evaluation.add("comment", page(r, all.stream().filter(c -> is(c, type)).collect(Collectors.toList())));
            return evaluation;
        });
        s.on("POST", "shop/evaluation_info", r -> {
            Set<Integer> shops = shopIds(s, r);
            String id = r.need("comment_id");
            JsonObject comment = s.store.first("comments", c -> c.get("comment_id").getAsString().equals(id) && shops.contains(c.get("shop_id").getAsInt()));
            if (comment == null) {
                throw new Refused("评论不存在");
            }
            JsonObject info = comment.deepCopy();
            JsonArray shop = new JsonArray();
            shop.add(s.store.first("shops", o -> o.get("shop_id").getAsInt() == comment.get("shop_id").getAsInt()));
            info.add("shop", shop);
            return info;
        });
        s.on("POST", "shop/reply_message", r -> {
            JsonObject comment = comment(s, r);
            JsonObject reply = new JsonObject();
            int max = 0;
            for (JsonElement c : s.store.list("comments")) {
                for (JsonElement old : c.getAsJsonObject().getAsJsonArray("comment_reply")) {
                    max = Math.max(max, old.getAsJsonObject().get("reply_id").getAsInt());
                }
            }
            reply.addProperty("reply_id", max + 1);
            reply.add("comment_id", comment.get("comment_id"));
            reply.add("shop_id", comment.get("shop_id"));
            reply.addProperty("content", r.need("content"));
            comment.getAsJsonArray("comment_reply").add(reply);
            return reply;
        });
        s.on("POST", "shop/reply_destroy", r -> {
            JsonObject comment = comment(s, r);
            String id = r.need("reply_id");
            for (JsonElement reply : comment.getAsJsonArray("comment_reply")) {
                if (reply.getAsJsonObject().get("reply_id").getAsString().equals(id)) {
                    comment.getAsJsonArray("comment_reply").remove(reply);
                    return null;
                }
            }
            throw new Refused("回复不存在");
        });
    }

    /** The shop_id of each of the seller's shops. */
    static Set<Integer> shopIds(StubServer s, Request r) {
        int seller = s.seller(r).get("id").getAsInt();
        return s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller).stream()
                .map(o -> o.get("shop_id").getAsInt()).collect(Collectors.toSet());
    }

    /** One page of the list as the app reads it: {data, current_page, last_page, per_page, total}. */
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

    private static boolean is(JsonObject comment, String kind) {
        int rank = comment.get("service_rank").getAsInt();
        switch (kind) {
            case "pending":
                return comment.getAsJsonArray("comment_reply").size() == 0;
            case "good":
                return rank >= 4;
            case "medium":
                return rank == 3;
            default:
                return rank >= 1 && rank <= 2;
        }
    }

    /** The comment named by comment_id on the seller's shop named by shop_id, else a refusal. */
    private static JsonObject comment(StubServer s, Request r) {
        JsonObject shop = Shops.own(s, r);
        String id = r.need("comment_id");
        JsonObject comment = s.store.first("comments", c -> c.get("comment_id").getAsString().equals(id) && c.get("shop_id").getAsInt() == shop.get("shop_id").getAsInt());
        if (comment == null) {
            throw new Refused("评论不存在");
        }
        return comment;
    }
}
