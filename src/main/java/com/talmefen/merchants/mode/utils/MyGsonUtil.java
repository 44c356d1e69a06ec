package com.talmefen.merchants.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/*
 *@类 说明：json解析工具类
 * The json arguments are Object because the callbacks hand results on as Object: a String is
 * parsed as JSON text, anything else (e.g. a list or map taken from a bean) is first turned into
 * a JSON tree. Null, empty or malformed input gives null, so callers test the result for null.
 */
public class MyGsonUtil {
    private static final Gson gson = new Gson();

    private MyGsonUtil() {
    }

    //对象转json字符串
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    //json转对象
    public static <T> T getBeanByJson(Object json, Class<T> clazz) {
        JsonElement element = toElement(json);
        // Null, JsonNull, blank or malformed input all end here as null.
        if (element == null) {
            return null;
        }
        try {
            return gson.fromJson(element, clazz);
        } catch (RuntimeException e) {
            Debug.logE("MyGsonUtil", e.getMessage());
            return null;
        }
    }

    //json转对象（返回Object，由调用者强转）
    public static Object getJsonData(Object json, Class<?> clazz) {
        return getBeanByJson(json, clazz);
    }

    //json数组转集合
    public static <T> T getBeanListByJson(Object json, TypeToken<T> typeToken) {
        JsonElement element = toElement(json);
        if (element == null) {
            return null;
        }
        try {
            // A TypeToken subclass such as new TypeToken<List<X>>(){} keeps the element type.
            return gson.fromJson(element, typeToken.getType());
        } catch (RuntimeException e) {
            Debug.logE("MyGsonUtil", e.getMessage());
            return null;
        }
    }

    //分页数据转集合：取分页对象中"data"字段的数组
    public static <T> T getBeanListByData(Object json, TypeToken<T> typeToken) {
        JsonElement element = toElement(json);
        // Only an object can carry "data"; an array or plain value gives null.
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject page = element.getAsJsonObject();
        // When "data" is missing, get returns null, so the result is null.
        return getBeanListByJson(page.get("data"), typeToken);
    }

    private static JsonElement toElement(Object json) {
        if (json == null) {
            return null;
        }
        if (json instanceof JsonElement) {
            // An existing tree is used as it is, without converting it again.
            return ((JsonElement) json).isJsonNull() ? null : (JsonElement) json;
        }
        try {
            // A String is parsed, not turned into a JSON string: "{\"a\":1}" gives an object.
            JsonElement element = json instanceof String
                    ? new JsonParser().parse((String) json) : gson.toJsonTree(json);
            // Blank text parses to JsonNull, which is returned as null here.
            return element == null || element.isJsonNull() ? null : element;
        } catch (RuntimeException e) {
            Debug.logE("MyGsonUtil", e.getMessage());
            return null;
        }
    }
}
