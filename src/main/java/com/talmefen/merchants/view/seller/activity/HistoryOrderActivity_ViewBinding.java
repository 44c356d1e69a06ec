/*
 * Connects HistoryOrderActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and routes taps on the two date views and the store row to
 * onViewClicked. The three tapped views are also kept here, so unbind can detach their listeners
 * and null the activity's view fields. unbind may run only once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  /**
   * view2131296864, view2131296981 and view2131296584 hold the tapped views, so that unbind can
   * remove their listeners later.
   */
  private View view2131296864;

  private View view2131296981;

  private View view2131296584;

  @UiThread
  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    // When no root view is given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing or the view has another type,
    // so a layout change that drops one of these views fails here at bind time.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.editOrderNumber = Utils.findRequiredViewAsType(source, R.id.edit_order_number, "field 'editOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131296981 = view;
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The store row gets only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    view2131296584 = view;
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
    HistoryOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.editOrderNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Listeners are cleared so that the views no longer hold a reference back to the activity.
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
