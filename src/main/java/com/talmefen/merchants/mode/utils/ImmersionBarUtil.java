/*
 * Applies status bar settings to an activity through ImmersionBar: colour, dark or light text,
 * transparency, hiding and keyboard handling. Each setter begins with ImmersionBar.with(activity),
 * sets its own options and ends with init() to apply them. destroy is the matching teardown and is
 * the one call that does not end with init().
 */
package com.talmefen.merchants.mode.utils;

import android.app.Activity;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

/*
 *@类 说明：   顶部状态管理的工具类
 */
public class ImmersionBarUtil {

    /**
     * 设置顶部显示区域颜色
     */
    public static void setBarColor(Activity activity, int color) {
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .init();
    }

    /**
     * 设置顶部显示区域颜色，以及文字变化的颜色，深色OR浅色
     */
    public static void setBarColorAndDarkTextColor(Activity activity, int color, boolean flag) {
        // The flag picks dark text and icons when true, for light bar colours, and light ones when
        // false.
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .statusBarDarkFont(flag)
                .init();
    }

    /**
     * 透明化状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .init();
    }

    /**
     * 取消状态栏
     */
    public static void setFullScreen(Activity activity) {
        // Only the status bar is hidden; the navigation bar is not part of this flag.
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    /**
     * 在底部有输出框的情况可以如下设置，避免弹出软键盘挤压布局的现象
     */
    public static void keyboardEnable(Activity activity, boolean b) {
        ImmersionBar.with(activity)
                .keyboardEnable(b)
                .init();
    }

    /**
     * 更改状态栏文字图标的颜色，手动设置
     */
    public static void setDarkTextColor(Activity activity, boolean isDarkText) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkText)
                .init();
    }

    /**
     * 在 Activity onDestroy 方法中将其销毁
     */
    public static void destroy(Activity activity) {
        // The chain ends with destroy() instead of init(), since it releases the bar state kept
        // for this activity rather than applying options.
        ImmersionBar.with(activity)
                .destroy();
    }

}
