package com.talmefen.merchants.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talmefen.merchants.MyApplication;
import com.talmefen.merchants.view.common.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/*
 *@类 说明：界面管理类
 * Every BaseActivity adds itself on create; the list is used to close all screens at logout,
 * after a login, or to leave the app.
 */
public class MyActivityGroup {
    /**
     * The static list holds the screens until they are removed or cleared.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    private MyActivityGroup() {
    }

    //添加界面
    public static void addActivity(Activity activity) {
        // Screens are not removed when they are destroyed, so finished ones are dropped here.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).isFinishing() || activityList.get(i).isDestroyed()) {
                activityList.remove(i);
            }
        }
        // A screen added twice is kept only once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    //移除界面
    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    //关闭所有界面
    public static void finishAllActivity() {
        // Walks a copy, so a removeActivity call during the loop cannot change the list being
        // walked.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    //退出登录：清除登录信息，回到登录界面并关闭其它界面
    public static void exitLogin(Activity activity) {
        // Login data is cleared before the login screen opens.
        PreferencesHelper.getInstance().clearData();
        Context context = activity != null ? activity : MyApplication.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        // Without a screen, the application context starts the activity, which requires NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // startActivity returns before the login screen is created, so it is not yet in the list
        // closed here.
        finishAllActivity();
    }

    //退出应用：关闭所有界面
    public static void exitApp() {
        finishAllActivity();
    }
}
