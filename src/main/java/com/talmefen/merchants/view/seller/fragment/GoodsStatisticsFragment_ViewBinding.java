/*
 * Binds GoodsStatisticsFragment's views from an inflated layout and sends clicks on its two
 * selector labels to onViewClicked; unbind undoes all of this. The constructor looks up each
 * required view, casts it to the field's type and stores it in the fragment. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind may run only once; a
 * second call throws IllegalStateException.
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

public class GoodsStatisticsFragment_ViewBinding implements Unbinder {
  private GoodsStatisticsFragment target;

  /**
   * This view is kept only so unbind can remove the click listener set on it.
   */
  private View view2131296830;

  private View view2131296958;

  @UiThread
  public GoodsStatisticsFragment_ViewBinding(final GoodsStatisticsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_by_days, "field 'tvByDays' and method 'onViewClicked'");
    target.tvByDays = Utils.castView(view, R.id.tv_by_days, "field 'tvByDays'", TextView.class);
    view2131296830 = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks and passes the rest to
    // doClick. Both labels share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_count, "field 'tvSaleCount' and method 'onViewClicked'");
    target.tvSaleCount = Utils.castView(view, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    view2131296958 = view;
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
    GoodsStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.tvByDays = null;
    target.tvSaleCount = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
