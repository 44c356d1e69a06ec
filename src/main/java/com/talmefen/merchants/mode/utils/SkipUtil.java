package com.talmefen.merchants.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/*
 *@类 说明：界面跳转工具类
 * Extras: the first value goes under "data_key1", the second under "data_key2"; the opened
 * screens read them back with getStringExtra / getIntExtra / getSerializableExtra.
 */
public class SkipUtil {
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile SkipUtil skipUtil;
    /**
     * Overwritten by every getInstance call, so each jump starts from the latest caller's context.
     */
    private static Context context;

    private SkipUtil() {
    }

    /**
     * ctx is stored before the null check, so every call replaces the context for the next jump,
     * even when the instance already exists.
     */
    public static SkipUtil getInstance(Context ctx) {
        context = ctx;
        if (skipUtil == null) {
            synchronized (SkipUtil.class) {
                if (skipUtil == null) {
                    skipUtil = new SkipUtil();
                }
            }
        }
        return skipUtil;
    }

    //跳转
    public void startNewActivity(Class<?> cls) {
        start(new Intent(context, cls));
    }

    //带数据跳转：data_key1
    public void startNewActivityWithData(Class<?> cls, String data) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        start(intent);
    }

    /**
     * A String argument picks the String overload and an int picks this one, so the opened screen
     * must read data_key1 with the matching getStringExtra or getIntExtra.
     */
    public void startNewActivityWithData(Class<?> cls, int data) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        start(intent);
    }

    /**
     * Used only for Serializable values that are not a String; read back with
     * getSerializableExtra.
     */
    public void startNewActivityWithData(Class<?> cls, Serializable data) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        start(intent);
    }

    //带两个数据跳转：data_key1、data_key2
    public void startNewActivityWithDataAndTitle(Class<?> cls, String data, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        intent.putExtra("data_key2", title);
        start(intent);
    }

    public void startNewActivityWithDataAndTitle(Class<?> cls, Serializable data, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        intent.putExtra("data_key2", title);
        start(intent);
    }

    //带数据跳转并等待返回结果：data_key1，上下文须是Activity
    public void startNewActivityWithDataForResult(Class<?> cls, Serializable data, int requestCode) {
        // Throws ClassCastException when the stored context is not an Activity; the result returns
        // to that activity's onActivityResult with requestCode.
        Intent intent = new Intent(context, cls);
        intent.putExtra("data_key1", data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void start(Intent intent) {
        // A context that is not an activity (e.g. the application) needs a new task to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
