package com.talmefen.merchants.view.common.activity;

import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.utils.Tools;

/**
 * Shows a page in a WebView. Callers open it with SkipUtil.startNewActivityWithDataAndTitle(
 * WebContentActivity.class, title, page): the title arrives as "data_key1" and the page as
 * "data_key2" (HomeFragment "收不到订单" / "商家公告", AccountBalanceActivity "手续费"). A page that
 * is an http(s) address is loaded; anything else is taken as HTML content.
 */
public class WebContentActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_content;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("data_key1"));
        Tools.initWebView(webView, getContext());
        // Links inside the page open in this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String page = getIntent().getStringExtra("data_key2");
        // A missing or empty page leaves the WebView blank under the title.
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (URLUtil.isNetworkUrl(page)) {
            webView.loadUrl(page);
        } else {
            // Relative links and images in the content resolve against the image host, like the
            // app's other relative paths.
            webView.loadDataWithBaseURL(BaseApi.getBaseImageUrl(), page, "text/html", "utf-8", null);
        }
    }
}
