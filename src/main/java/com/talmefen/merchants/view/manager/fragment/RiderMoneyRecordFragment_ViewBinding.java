/*
 * Connects a RiderMoneyRecordFragment to the views of its inflated layout. The constructor looks
 * up each required view by id, stores it in the fragment's fields and puts a debouncing listener
 * on the day label. unbind reverses this by nulling those fields and removing the listener, and it
 * can run only once.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the fragment's views and sends taps on the day label to onViewClicked.
 */
public class RiderMoneyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null after that marks the bindings as cleared.
   */
  private RiderMoneyRecordFragment target;

  /**
   * Kept so unbind can remove the day label's click listener.
   */
  private View tvDayView;

  @UiThread
  public RiderMoneyRecordFragment_ViewBinding(final RiderMoneyRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from source, so a
    // layout missing any of these views fails at bind time.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.loading = null;
    target.refresh = null;

    tvDayView.setOnClickListener(null);
    tvDayView = null;
  }
}
