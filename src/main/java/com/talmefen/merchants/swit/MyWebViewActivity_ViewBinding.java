/*
 * Connects a MyWebViewActivity to its layout. It stores the WebView in the activity's webView
 * field and routes clicks from the home, back, go, refresh and clear controls to the single
 * onViewClicked method, which tells them apart by the view passed in. Each clickable view is kept
 * in its own field so unbind can detach its listener later. The binding must be created after the
 * activity's content exists and is meant to be unbound exactly once.
 */
package com.talmefen.merchants.swit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
    private MyWebViewActivity target;

    private View view2131296672;
    private View view2131296658;
    private View view2131296669;
    private View view2131296687;
    private View view2131296664;

    @UiThread
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if no view with this id exists or it is not a WebView, rather than
        // leaving the field null.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        view2131296672 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // handling has been reset, so quick double taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebViewActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching views
        // that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep it alive.
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
    }
}
