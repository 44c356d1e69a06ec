package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The manager's lists over the manager's area: manage/user_list, proposer_list, horseman_list,
 * delivery_list, evaluation_list, evaluation_info, and the riders' duty page
 * mobile/ClockIn/seeInfo/id/{admin_id} (a small HTML page).
 */
class ManageLists {
    static void register(StubServer s) {
        s.on("POST", "manage/user_list", r -> {
            String area = s.manager(r).get("area_id").getAsString();
            String search = r.param("search");
            List<JsonObject> users = s.store.where("users", o -> o.get("area_id").getAsString().equals(area)
                    && (search == null || o.get("nickname").getAsString().contains(search) || o.get("user_id").getAsString().equals(search)));
            for (int i = 0; i < users.size(); i++) {
                JsonObject user = users.get(i).deepCopy();
                List<JsonObject> bought = s.store.where("orders", o -> o.get("user_id").equals(user.get("user_id")) && o.get("order_status").getAsInt() == 4);
                user.addProperty("number_total", bought.size());
                user.addProperty("money_total", ManageMoney.money(bought.stream().mapToDouble(o -> o.get("total_amount").getAsDouble()).sum()));
                users.set(i, user);
            }
            return ManageMoney.page(r, users);
        });
        s.on("POST", "manage/proposer_list", r -> {
            String area = s.manager(r).get("area_id").getAsString();
            return ManageMoney.page(r, ManageMoney.newest(s.store.where("proposers", o -> o.get("area_id").getAsString().equals(area))));
        });
        s.on("POST", "manage/horseman_list", r -> {
            JsonObject manager = s.manager(r);
            String month = ManageMoney.now().substring(0, 7);
            List<JsonObject> riders = riders(s, manager);
            for (int i = 0; i < riders.size(); i++) {
                JsonObject rider = riders.get(i);
                JsonObject row = new JsonObject();
                for (String field : new String[]{"user_id", "realname", "mobile"}) {
                    row.add(field, rider.get(field));
                }
                row.addProperty("headimgurl", ManageMoney.text(rider, "headimgurl"));
                row.addProperty("work_status", rider.has("work_status") ? rider.get("work_status").getAsInt() : 0);
                row.addProperty("rider_money", ManageMoney.money(s.store.where("rider_bills", b -> b.get("user_id").equals(rider.get("user_id")))
                        .stream().mapToDouble(b -> b.get("money").getAsDouble()).sum()));
                row.addProperty("number_total", s.store.where("orders", o -> o.get("ps_id").equals(rider.get("user_id")) && ManageMoney.valid(o)
                        && o.get("created_at").getAsString().startsWith(month)).size());
                JsonObject area = new JsonObject();
                area.add("area_id", rider.get("area_id"));
                area.addProperty("address", ManageMoney.areaName(s, rider.get("area_id").getAsString()));
                row.add("area", area);
                riders.set(i, row);
            }
            return ManageMoney.page(r, riders);
        });
        s.on("POST", "manage/delivery_list", r -> {
            List<JsonObject> riders = riders(s, s.manager(r));
            String user = r.param("user_id");
            String date = r.param("date");
            List<JsonObject> bills = ManageMoney.newest(s.store.where("rider_bills", b -> (user == null || b.get("user_id").getAsString().equals(user))
                    && (date == null || b.get("created_at").getAsString().startsWith(date))
                    && riders.stream().anyMatch(o -> o.get("user_id").equals(b.get("user_id")))));
            for (int i = 0; i < bills.size(); i++) {
                JsonObject bill = bills.get(i).deepCopy();
                JsonObject rider = new JsonObject();
                rider.add("realname", riders.stream().filter(o -> o.get("user_id").equals(bill.get("user_id"))).findFirst().get().get("realname"));
                bill.add("user", rider);
                bills.set(i, bill);
            }
            return ManageMoney.page(r, bills);
        });
        s.on("POST", "manage/evaluation_list", r -> {
            List<JsonElement> shops = shopIds(s, r);
            String type = r.need("type");
            List<JsonObject> all = ManageMoney.newest(s.store.where("comments", c -> shops.contains(c.get("shop_id"))));
            JsonObject count = new JsonObject();
            for (String kind : new String[]{"pending", "good", "medium", "bad"}) {
                count.addProperty(kind, all.stream().filter(c -> is(c, kind)).count());
            }
            if (!count.has(type)) {
                throw new Refused("参数错误type");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.add("count", count);
            evaluation.add("comment", ManageMoney.page(r, all.stream().filter(c -> is(c, type)).collect(Collectors.toList())));
            return evaluation;
        });
        s.on("POST", "manage/evaluation_info", r -> {
            List<JsonElement> shops = shopIds(s, r);
            String id = r.need("comment_id");
            JsonObject comment = s.store.first("comments", c -> c.get("comment_id").getAsString().equals(id) && shops.contains(c.get("shop_id")));
            if (comment == null) {
                throw new Refused("评论不存在");
            }
            JsonObject info = comment.deepCopy();
            JsonArray shop = new JsonArray();
            shop.add(s.store.first("shops", o -> o.get("shop_id").equals(comment.get("shop_id"))));
            info.add("shop", shop);
            return info;
        });
        s.on("GET", "mobile/ClockIn/seeInfo/id/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject manager = s.store.first("managers", o -> o.get("admin_id").getAsString().equals(id));
            if (manager == null) {
                throw new Refused("管理员不存在");
            }
            return duties(s, manager);
        });
    }

    /** The riders of the manager's area. */
    private static List<JsonObject> riders(StubServer s, JsonObject manager) {
        return s.store.where("riders", o -> o.get("area_id").equals(manager.get("area_id")));
    }

    private static List<JsonElement> shopIds(StubServer s, Request r) {
        return ManageMoney.shops(s, s.manager(r)).stream().map(o -> o.get("shop_id")).collect(Collectors.toList());
    }

    /** As the seller's comments: pending while unanswered; good, medium and bad by service_rank. */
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

    /** The duty roster of the manager's area: one table row per duty, with the rider's name and phone. */
    private static byte[] duties(StubServer s, JsonObject manager) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>值班表</title></head><body>"
                + "<h3>" + ManageMoney.areaName(s, manager.get("area_id").getAsString()) + "值班表</h3><table>");
        for (JsonObject duty : s.store.where("duties", o -> o.get("area_id").equals(manager.get("area_id")))) {
            JsonObject rider = s.store.first("riders", o -> o.get("user_id").equals(duty.get("user_id")));
            html.append("<tr><td>").append(duty.get("day").getAsString()).append("</td><td>").append(duty.get("time").getAsString())
                    .append("</td><td>").append(rider == null ? "" : rider.get("realname").getAsString())
                    .append("</td><td>").append(rider == null ? "" : rider.get("mobile").getAsString()).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }
}
