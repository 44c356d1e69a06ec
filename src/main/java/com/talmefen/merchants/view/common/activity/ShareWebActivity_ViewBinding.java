package com.talmefen.merchants.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ShareWebActivity_ViewBinding implements Unbinder {
    private ShareWebActivity target;

    private View imgLeftBackView;

    @UiThread
    public ShareWebActivity_ViewBinding(ShareWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
        imgLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
    }
}
