package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The seller's money: shop/withdrawal_need_data, shop/withdrawal_apply, shop/withdrawal_list,
 * shop/mer_bill. Withdrawals and bill entries are the "withdrawals" and "bills" lists.
 */
class Money {
    static void register(StubServer s) {
        s.on("GET", "shop/withdrawal_need_data", r -> {
            JsonObject seller = s.seller(r);
            JsonArray shops = new JsonArray();
            double total = 0;
            for (JsonObject shop : s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller.get("id").getAsInt())) {
                shops.add(shop);
                total += shop.get("balance").getAsDouble();
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("total_balance", String.format("%.2f", total));
            balance.add("alipay_number", seller.get("alipay_number"));
            balance.add("shops", shops);
            return balance;
        });
        s.on("POST", "shop/withdrawal_apply", r -> {
            JsonObject seller = s.seller(r);
            int type = r.intParam("type", -1);
            if (type < 0 || type > 2) {
                throw new Refused("参数错误type");
            }
            String bank = seller.has("bank_name") ? seller.get("bank_name").getAsString() : "";
            String account = type == 1 ? r.need("alipay_number") : type == 2 ? seller.get("bank_card").getAsString() : "";
            if (type == 2 && account.isEmpty()) {
                throw new Refused("请先绑定银行卡");
            }
            List<JsonObject> shops;
            double money = 0;
            if (r.param("shop_id") == null) {
                if (seller.get("is_withdraw_all").getAsInt() != 1) {
                    throw new Refused("请选择要提现的店铺");
                }
                shops = s.store.where("shops", o -> o.get("seller_id").getAsInt() == seller.get("id").getAsInt());
                for (JsonObject shop : shops) {
                    money += shop.get("balance").getAsDouble();
                }
            } else {
                shops = Collections.singletonList(Shops.own(s, r));
                try {
                    money = Double.parseDouble(r.need("money"));
                } catch (NumberFormatException e) {
                    throw new Refused("参数错误money");
                }
                if (money > shops.get(0).get("balance").getAsDouble()) {
                    throw new Refused("提现金额大于当前店铺余额");
                }
            }
            if (money <= 0) {
                throw new Refused("请输入大于0的提现金额");
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            JsonArray made = new JsonArray();
            for (JsonObject shop : shops) {
                double before = shop.get("balance").getAsDouble();
                double take = r.param("shop_id") == null ? before : money;
                if (take <= 0) {
                    continue;
                }
                shop.addProperty("balance", Math.round((before - take) * 100) / 100.0);
                // The shape manage/withdrawal_list reads too: user_type 1 is a seller's withdrawal.
                JsonObject record = new JsonObject();
                record.addProperty("user_type", 1);
                record.add("user_id", seller.get("id"));
                record.add("shop_id", shop.get("shop_id"));
                record.add("area_id", shop.get("area_id"));
                record.add("realname", seller.get("realname"));
                record.addProperty("type", type);
                record.addProperty("bank_name", type == 2 ? bank : type == 1 ? "支付宝" : "微信");
                record.addProperty("bank_card", account);
                record.addProperty("status", 0);
                record.addProperty("money", String.format("%.2f", take));
                record.addProperty("before_money", String.format("%.2f", before));
                record.add("last_money", shop.get("balance"));
                record.addProperty("created_at", now);
                made.add(s.store.insert("withdrawals", record));
                JsonObject bill = new JsonObject();
                bill.add("seller_id", seller.get("id"));
                bill.addProperty("title", "提现");
                bill.addProperty("money", String.format("-%.2f", take));
                bill.addProperty("created_at", now);
                s.store.insert("bills", bill);
            }
            return made;
        });
        s.on("POST", "shop/withdrawal_list", r -> {
            String seller = s.seller(r).get("id").getAsString();
            return page(s.store.where("withdrawals", o -> o.get("user_type").getAsInt() == 1 && o.get("user_id").getAsString().equals(seller)), r);
        });
        s.on("POST", "shop/mer_bill", r -> {
            int seller = s.seller(r).get("id").getAsInt();
            return page(s.store.where("bills", o -> o.get("seller_id").getAsInt() == seller), r);
        });
    }

    /** One page (page, page_size) of the records, newest first, as {data, current_page, last_page, total}. */
    static JsonObject page(List<JsonObject> records, Request r) {
        int size = Math.max(1, r.intParam("page_size", 15));
        int page = Math.max(1, r.intParam("page", 1));
        records.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).reversed());
        JsonArray data = new JsonArray();
        records.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (records.size() + size - 1) / size));
        result.addProperty("total", records.size());
        return result;
    }
}
