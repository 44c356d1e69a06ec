/*
 * Connects ManagerHomeFragment to its layout. The constructor looks up each annotated view in the
 * given root, assigns it to the fragment's field, and attaches click listeners that forward to the
 * fragment's onClick. unbind reverses this by clearing the fields and removing the listeners, and
 * it may run only once per binding.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds it null and
   * throws.
   */
  private ManagerHomeFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewTvManagerOrderCount;

  private View viewTvVersionName;

  private View viewTvInvite;

  @UiThread
  public ManagerHomeFragment_ViewBinding(final ManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type. The layout must therefore contain every one of these ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.tvManagerShopCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_shop_count, "field 'tvManagerShopCount'", TextView.class);
    target.tvManagerGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_goods_count, "field 'tvManagerGoodsCount'", TextView.class);
    target.tvManagerRiderCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_rider_count, "field 'tvManagerRiderCount'", TextView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    // This view is both a field and a click source. It is looked up once and then cast, and any
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal' and method 'onClick'");
    target.tvOrderCountWaitDeal = Utils.castView(view, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    viewTvManagerOrderCount = view;
    // The debouncing listener drops a click that follows another too closely. Otherwise it calls
    // the fragment's onClick with the tapped view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWaitOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClick'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    viewTvVersionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite view has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    viewTvInvite = view;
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
    ManagerHomeFragment target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on the old view tree. Code that reads these
    // fields after unbind will see null.
    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvManagerShopCount = null;
    target.tvManagerGoodsCount = null;
    target.tvManagerRiderCount = null;
    target.llManager = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.tvVersionName = null;

    // Listeners are removed so these views no longer call back into the fragment.
    viewTvManagerOrderCount.setOnClickListener(null);
    viewTvManagerOrderCount = null;
    viewTvVersionName.setOnClickListener(null);
    viewTvVersionName = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
  }
}
