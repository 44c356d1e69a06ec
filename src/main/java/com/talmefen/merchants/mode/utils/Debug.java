package com.talmefen.merchants.mode.utils;

import android.util.Log;

/*
 *@类 说明：日志工具类
 */
public class Debug {
    //单参数日志使用的标签
    private static final String TAG = "merchants";

    public static void logI(String msg) {
        // Uses the shared "merchants" tag, so logcat can be filtered by it.
        logI(TAG, msg);
    }

    public static void logI(String tag, String msg) {
        // Log rejects a null message, so it is written as the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        // Null messages are logged as the text "null" here too.
        Log.e(tag, String.valueOf(msg));
    }
}
