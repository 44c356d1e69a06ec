package com.talmefen.merchants.stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * One request to the stub backend: form fields and query parameters merged into params, a JSON
 * body in json, multipart files in files.
 */
public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final JsonElement json;
    public final Map<String, byte[]> files;

    Request(String method, String path, Map<String, String> headers, Map<String, String> params,
            JsonElement json, Map<String, byte[]> files) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.json = json;
        this.files = files;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, refused with the backend's message when it is missing or empty. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused("缺少参数" + name);
        }
        return value;
    }

    public int intParam(String name, int defaultValue) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("参数错误" + name);
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }
}
