/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: with(activity)
 * gives that activity's settings (kept until destroy()), the chain methods change them and init()
 * applies them to the activity's Window: status bar colour (a transparent one lets the content
 * run under the bar), dark status bar text and icons, a hidden status bar, and adjustResize for
 * the soft keyboard.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    /** Weak, so the map entry (weakly keyed by the activity) does not keep the activity alive. */
    private final WeakReference<Activity> activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private BarHide barHide;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** Status bar colour from a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        Activity activity = this.activity.get();
        if (activity != null) {
            statusBarColor = activity.getResources().getColor(colorRes, activity.getTheme());
        }
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** True makes the window resize for the soft keyboard, so an input at the bottom stays visible. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        Activity activity = this.activity.get();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
            if (statusBarColor == Color.TRANSPARENT) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        decor.setSystemUiVisibility(flags);
        if (keyboardEnable) {
            int mode = window.getAttributes().softInputMode;
            window.setSoftInputMode((mode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Forgets this activity's settings; call from onDestroy. */
    public void destroy() {
        BARS.remove(activity.get());
    }
}
