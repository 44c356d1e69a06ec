/*
 * Takes the fragment's root view and fills the time label, list, loading layout and refresh layout
 * fields, each lookup throwing if its id is missing or the view has another type. A tap on the
 * time label reaches onViewClicked, which opens the grouping picker. unbind nulls the fields, then
 * removes the label's listener, and throws if run twice.
 */
package com.talmefen.merchants.view.seller.fragment;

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
 * Binds the fragment's views and forwards clicks on the time label to onViewClicked.
 */
public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
  private IncomeStatisticsFragment target;

  /**
   * Kept so unbind can clear the click listener on the time label.
   */
  private View tvByDaysView;

  @UiThread
  public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Found once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_by_days, "field 'tvByDays' and method 'onViewClicked'");
    target.tvByDays = Utils.castView(view, R.id.tv_by_days, "field 'tvByDays'", TextView.class);
    tvByDaysView = view;
    // A repeat tap in the same frame is dropped, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.tvByDays = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // The listener holds the fragment, so it is removed along with the reference.
    tvByDaysView.setOnClickListener(null);
    tvByDaysView = null;
  }
}
