package com.talmefen.merchants.swit;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.view.common.activity.BaseActivity;

/**
 * @desc 网页浏览界面: loads the address passed as "data_key1" (the image host's root when none is
 * given) and offers home, back, forward, refresh and clear buttons.
 */
public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The page the home button returns to.
     */
    private String homeUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        hideTitleBar();
        Tools.initWebView(webView, getContext());
        // Links inside the page open in this WebView, so back and forward can walk them.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        homeUrl = getIntent().getStringExtra("data_key1");
        // With no address passed, or an empty one, the image host's root is opened.
        if (TextUtils.isEmpty(homeUrl)) {
            homeUrl = BaseApi.getBaseImageUrl();
        }
        webView.loadUrl(homeUrl);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_back, R.id.rbt_go, R.id.rbt_refresh, R.id.rbt_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                // Loading homeUrl adds a new history entry, so back then returns to the page just
                // left.
                webView.loadUrl(homeUrl);
                break;
            case R.id.rbt_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.rbt_go:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.rbt_refresh:
                webView.reload();
                break;
            case R.id.rbt_clear:
                // clearCache(true) also deletes cached files on disk. clearHistory keeps only the
                // current page, so back and forward do nothing until new pages load.
                webView.clearCache(true);
                webView.clearHistory();
                showInfo("已清除缓存和历史记录");
                break;
        }
    }
}
