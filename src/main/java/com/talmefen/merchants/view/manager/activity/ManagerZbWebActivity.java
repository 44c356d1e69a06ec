/*
 * Shows the signed-in manager's duty roster as a web page. initView prepares the WebView through a
 * shared helper, initData builds the page address from the base image URL plus the manager's admin
 * id and loads it, and initListener installs a WebViewClient.
 */
package com.talmefen.merchants.view.manager.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.view.common.activity.BaseActivity;

public class ManagerZbWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_zb_web;
    }

    @Override
    public void initView() {
        setTitle("值班表");
            // Settings are applied before initData loads the page, relying on initView running
            // first.
            Tools.initWebView(webView, getContext());

    }

    @Override
    public void initData() {
        // Reads the stored manager info, so a manager must be signed in or this lookup has nothing
        // to return.
        String url = BaseApi.getBaseImageUrl() + "mobile/ClockIn/seeInfo/id/" + PreferencesHelper.getInstance().getManagerInfo().getAdmin_id();
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load every link inside this screen
                // instead of handing it to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error means the page does not load over a
                // connection whose certificate fails verification.
                handler.cancel();

            }
        });
    }
}
