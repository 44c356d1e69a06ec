/*
 * Static helpers shared across screens: toasts shown through the application context on the main
 * thread, loading-layout switching, money rounding, phone calls, clipboard copy, version lookup,
 * account masking, WebView setup and tab indicator sizing. The helpers are independent of each
 * other. The only shared state is the display switch and the last toast, which ShowInfo reads and
 * replaces.
 */
package com.talmefen.merchants.mode.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talmefen.merchants.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ezy.ui.layout.LoadingLayout;

/*
 *@类 说明：通用工具类
 */
public class Tools {
    //是否显示提示
    private static boolean showInfoOpen = true;
    //当前提示，新提示会替换旧提示
    private static Toast toast;

    /**
     * All members are static, so no instance is ever made.
     */
    private Tools() {
    }

    /**
     * Shows a short toast through the application context; a newer message replaces the one still
     * on screen. Safe to call from any thread. Empty messages are not shown.
     */
    public static void ShowInfo(final String info) {
        // The switch is checked first, so while showInfoOpen is false every message from every
        // thread is dropped.
        if (!showInfoOpen || TextUtils.isEmpty(info)) {
            return;
        }
        // A Toast needs a looper thread. A call from a background thread therefore re-posts itself
        // to the main looper and runs this same method again there, where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> ShowInfo(info));
            return;
        }
        // Cancelling the previous toast first keeps rapid messages from queuing one after another.
        // The field is only touched on the main thread, so it needs no lock.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The string is resolved through the application context and then takes the same path as the
     * text version. An unknown id throws from getString.
     */
    public static void ShowInfo(int resId) {
        ShowInfo(MyApplication.getContext().getString(resId));
    }

    //打开提示显示
    public static void openShowInfo() {
        showInfoOpen = true;
    }

    //有数据显示内容，没有数据显示空布局
    public static void showLoading(LoadingLayout loadingLayout, boolean hasData) {
        // A null layout is ignored instead of throwing.
        if (loadingLayout == null) {
            return;
        }
        if (hasData) {
            loadingLayout.showContent();
        } else {
            loadingLayout.showEmpty();
        }
    }

    //保留两位小数（四舍五入），如 3.456 -> "3.46"，3 -> "3.00"
    public static String transDoubleTo2F(double value) {
        // The double goes through String.valueOf so the printed decimal is rounded, not its binary
        // value. This way 2.675 gives "2.68", while new BigDecimal(2.675) holds 2.67499… and would
        // give "2.67". toPlainString keeps large values out of exponent form.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    //拨打电话（调用前已申请 CALL_PHONE 权限）
    @SuppressLint("MissingPermission")
    public static void startCall(Context context, String phone) {
        // An empty number shows a toast and starts nothing.
        if (TextUtils.isEmpty(phone)) {
            ShowInfo("电话号码为空");
            return;
        }
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // permission must already be granted. The number is appended to the tel: URI as it is.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //复制到剪贴板
    public static void CopyToClipboard(String text) {
        // The application context lets this work from any screen. If the clipboard service is
        // unavailable, nothing is copied and nothing is reported.
        ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    //当前版本号
    public static int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo();
        // A failed package lookup gives 0.
        return info == null ? 0 : info.versionCode;
    }

    //当前版本名称
    public static String getCurrentVersionName() {
        PackageInfo info = getPackageInfo();
        // Both a failed lookup and a null versionName give an empty string, so callers never
        // receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            // Flag 0 asks only for the basic package record. The checked exception becomes null,
            // which the two callers above turn into their defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    //账号脱敏：保留前3位和后4位，中间用*代替；7位及以下原样返回
    public static String getValueWithStar(String value) {
        // With 7 characters or fewer, keeping 3 in front and 4 behind leaves nothing to hide, so
        // such values come back unchanged, as does null.
        if (value == null || value.length() <= 7) {
            return value;
        }
        StringBuilder builder = new StringBuilder(value.substring(0, 3));
        // One star is added for each character between the kept ends. For "13812345678" (11
        // characters), i runs from 3 to 6, giving "138****5678".
        for (int i = 3; i < value.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(value.substring(value.length() - 4)).toString();
    }

    //网页设置：启用js和本地存储，自适应屏幕，页面内打开链接
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on for pages that need scripts and local
        // storage. A wide viewport plus overview mode shrinks a desktop-width page to fit the
        // screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A plain WebChromeClient lets page dialogs and progress reach the WebView.
        // MyWebViewActivity and WebContentActivity set their own WebViewClient afterwards for link
        // handling.
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 设置TabLayout下划线左右边距（dp）：每个tab平分宽度，左右各留出给定边距，指示线随之变短。
     * The tab strip is the TabLayout's only child.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Nothing changes unless the first child is a LinearLayout.
        if (tabLayout == null || tabLayout.getChildCount() == 0
                || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int left = DensityUtil.dp2px(tabLayout.getContext(), leftDip);
        int right = DensityUtil.dp2px(tabLayout.getContext(), rightDip);
        // Each tab gets width 0 with weight 1, so all tabs share the strip's width equally. The
        // margins then narrow each tab's view by left plus right pixels, and padding is cleared so
        // only the margins set the gap.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Each tab is redrawn so the new layout shows without waiting for another change.
            child.invalidate();
        }
    }
}
