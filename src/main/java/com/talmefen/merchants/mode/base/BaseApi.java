package com.talmefen.merchants.mode.base;

/*
 *@类 说明：接口地址
 * The base URLs are settings: the Java system properties "merchants.baseUrl" and
 * "merchants.imageUrl", both defaulting to the local stub backend. Both are returned with a
 * trailing "/", which Retrofit's baseUrl requires.
 */
public class BaseApi {

    //应用标识，拼在获取应用信息的地址后面
    public static final String APP_ID = "com.talmefen.merchants";

    /**
     * This is used for both settings when they are unset, so API and image requests go to the same
     * host.
     */
    private static final String DEFAULT_URL = "http://127.0.0.1:8086/";

    //接口根地址
    public String getBaseUrl() {
        // The property is read on every call, so a value set later applies to the next request
        // built.
        return withSlash(System.getProperty("merchants.baseUrl", DEFAULT_URL));
    }

    //图片（及上传、推送等）根地址
    public static String getBaseImageUrl() {
        return withSlash(System.getProperty("merchants.imageUrl", DEFAULT_URL));
    }

    /**
     * Adds "/" only when it is missing: "host:1/api" becomes "host:1/api/", and a value already
     * ending in "/" is returned as is.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
