package com.talmefen.merchants.stubserver;

import com.google.gson.JsonObject;

/** Logins and the seller's own account: login, manage/login, user_info. */
class Accounts {
    static void register(StubServer s) {
        s.on("POST", "login", r -> {
            String username = r.need("username");
            String password = r.need("password");
            JsonObject seller = s.store.first("sellers", o -> o.get("username").getAsString().equals(username));
            if (seller == null || !seller.get("password").getAsString().equals(password)) {
                throw new Refused("用户名或密码错误");
            }
            seller.addProperty("access_token", Store.newToken());
            seller.addProperty("refresh_token", Store.newToken());
            JsonObject account = new JsonObject();
            account.addProperty("token_type", "Bearer");
            account.addProperty("expires_in", 7200);
            account.add("access_token", seller.get("access_token"));
            account.add("refresh_token", seller.get("refresh_token"));
            return account;
        });
        s.on("POST", "manage/login", r -> {
            String username = r.need("user_name");
            String password = r.need("password");
            JsonObject manager = s.store.first("managers", o -> o.get("username").getAsString().equals(username));
            if (manager == null || !manager.get("password").getAsString().equals(password)) {
                throw new Refused("用户名或密码错误");
            }
            manager.addProperty("api_token", Store.newToken());
            return open(manager);
        });
        s.on("GET", "user_info", r -> open(s.seller(r)));
    }

    /** The account as its owner sees it: without the password and the seller's tokens. */
    static JsonObject open(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        copy.remove("access_token");
        copy.remove("refresh_token");
        return copy;
    }
}
