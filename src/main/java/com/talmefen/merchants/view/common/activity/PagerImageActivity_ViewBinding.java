package com.talmefen.merchants.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class PagerImageActivity_ViewBinding implements Unbinder {
    private PagerImageActivity target;

    @UiThread
    public PagerImageActivity_ViewBinding(PagerImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PagerImageActivity_ViewBinding(PagerImageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tvIndicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PagerImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvIndicator = null;
    }
}
