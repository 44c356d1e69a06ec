package com.talmefen.merchants.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.bean.InvitationBean;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;

/**
 * @desc:邀请好友详情界面
 */
public class ShareWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;
    private String shareUrl;
    private InvitationBean invitationBean;


    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        Tools.initWebView(webView, getContext());

    }

    @Override
    public void initData() {
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 1);
    }

    @Override
    @OnClick({R.id.img_left_back})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_left_back) {
            finish();

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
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
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.contains("disubangxxxx")) {
                    showShare(getContext());
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                handler.cancel();
            }
        });
    }

    @Override
    public void dataBack(Object result, int requestType) {
        super.dataBack(result, requestType);
        if (requestType == 1) {
            invitationBean = MyGsonUtil.getBeanByJson(result, InvitationBean.class);
            // A manager invites as admin_id of the stored manager info, a seller as the stored user.
            boolean manager = "manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity());
            int userId = manager ? getManagerInfo().getAdmin_id() : getUserInfo().getUser_id();
            int areaId = manager ? getManagerInfo().getArea_id() : getUserInfo().getArea_id();
            String urlStr = invitationBean.getInfo_url() + "?from_user_id=" + userId + "&area_id=" + areaId;
            shareUrl = invitationBean.getInfo_url() + "?user_id=" + userId + "&area_id=" + areaId;
            webView.loadUrl(urlStr);
        }
    }

    public void showShare(Context context) {
        String title = invitationBean.getName();
        String text = invitationBean.getDesc();
        String imgUrl;
        if (invitationBean.getImg().contains("http")) {
            imgUrl = invitationBean.getImg();
        } else {
            imgUrl = BaseApi.getBaseImageUrl() + invitationBean.getImg();

        }
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text) && !TextUtils.isEmpty(imgUrl)) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, text + "\n" + shareUrl)
                    .putExtra(Intent.EXTRA_STREAM, Uri.parse(imgUrl));
            context.startActivity(Intent.createChooser(share, title));
        }
    }
}
