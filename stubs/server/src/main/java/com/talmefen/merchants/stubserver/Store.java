package com.talmefen.merchants.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend's state: named lists of JSON records, seeded from seed.json and the seed files of each
 * area (lists of the same name are joined), and changed by requests. Every record has a numeric "id".
 */
public class Store {
    private static final String[] SEEDS = {"/seed.json", "/seed-home.json", "/seed-goods.json", "/seed-orders.json",
            "/seed-shops.json", "/seed-comments.json", "/seed-manage.json", "/seed-money.json", "/seed-misc.json"};
    private JsonObject data;

    Store() {
        reset();
    }

    /** Drops every change and goes back to the seed. */
    public synchronized void reset() {
        data = new JsonObject();
        for (String seed : SEEDS) {
            InputStream in = Store.class.getResourceAsStream(seed);
            if (in == null) {
                continue;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    list(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = where(name, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized JsonObject byId(String name, String id) {
        return first(name, o -> o.has("id") && o.get("id").getAsString().equals(id));
    }

    /** The record, or a refusal saying it doesn't exist. */
    public synchronized JsonObject need(String name, String id) {
        JsonObject found = byId(name, id);
        if (found == null) {
            throw new Refused("记录不存在");
        }
        return found;
    }

    /** Adds the record under the next free id and returns it. */
    public synchronized JsonObject insert(String name, JsonObject record) {
        int max = 0;
        for (JsonElement element : list(name)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        record.addProperty("id", max + 1);
        list(name).add(record);
        return record;
    }

    public synchronized boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
