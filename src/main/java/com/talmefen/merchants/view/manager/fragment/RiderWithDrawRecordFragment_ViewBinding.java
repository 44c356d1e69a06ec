/*
 * Binds RiderWithDrawRecordFragment's list, day and status labels, loading view and refresh layout
 * from the inflated source. Taps on both labels go to the same onViewClicked, which tells them
 * apart by view id. unbind nulls the fragment's fields and removes both listeners, and it throws
 * if called a second time.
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

public class RiderWithDrawRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null after that marks the bindings as cleared.
   */
  private RiderWithDrawRecordFragment target;

  /**
   * Each clickable label is kept in its own field so unbind can detach its listener.
   */
  private View tvDayView;

  private View tvWithdrawStatusView;

  @UiThread
  public RiderWithDrawRecordFragment_ViewBinding(final RiderWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // The day label is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // The debouncing listener ignores a tap that arrives before the previous one is handled, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status label is bound the same way as the day label and reaches the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus' and method 'onViewClicked'");
    target.tvWithdrawStatus = Utils.castView(view, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    tvWithdrawStatusView = view;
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
    RiderWithDrawRecordFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.tvWithdrawStatus = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners drops their references to the fragment captured as target in the
    // constructor.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWithdrawStatusView.setOnClickListener(null);
    tvWithdrawStatusView = null;
  }
}
