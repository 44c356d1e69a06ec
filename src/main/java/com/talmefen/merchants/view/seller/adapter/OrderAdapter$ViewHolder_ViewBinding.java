/*
 * Fills every view field of OrderAdapter.ViewHolder from one row view and later clears them. The
 * constructor looks each id up in the source view, checks that the view has the expected type, and
 * stores it on the holder. unbind first drops the holder reference and then nulls the same fields,
 * so the object must be bound before it is unbound, and it can be unbound only once.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

/**
 * Implementing Unbinder lets whoever holds this object release the row's views, so they are not
 * kept alive through the holder.
 */
public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, and that null value is the only sign that the
   * bindings were already cleared.
   */
  private OrderAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the source view lacks the id or holds a view of
   * another class. The quoted field name goes into that error message, so source must contain all
   * 27 ids listed here.
   */
  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRider = Utils.findRequiredViewAsType(source, R.id.tv_rider, "field 'tvRider'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderTime = Utils.findRequiredViewAsType(source, R.id.tv_rider_time, "field 'tvRiderTime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // lvData and lvPromData are cast to ShowAllListView, not to a plain ListView, so the row
    // layout must use that custom class for both ids.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvShopAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_amount, "field 'tvShopAmount'", TextView.class);
    target.btRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    target.btGetOrder = Utils.findRequiredViewAsType(source, R.id.bt_get_order, "field 'btGetOrder'", Button.class);
    target.llIsNewOrder = Utils.findRequiredViewAsType(source, R.id.ll_is_new_order, "field 'llIsNewOrder'", LinearLayout.class);
    target.lvPromData = Utils.findRequiredViewAsType(source, R.id.lv_prom_data, "field 'lvPromData'", ShowAllListView.class);
    target.tvSellerQuestion = Utils.findRequiredViewAsType(source, R.id.tv_seller_question, "field 'tvSellerQuestion'", TextView.class);
    target.llMealFinish = Utils.findRequiredViewAsType(source, R.id.ll_meal_finish, "field 'llMealFinish'", LinearLayout.class);
    target.btMealFinish = Utils.findRequiredViewAsType(source, R.id.bt_meal_finish, "field 'btMealFinish'", Button.class);
    target.btCancelOrder = Utils.findRequiredViewAsType(source, R.id.bt_cancel_order, "field 'btCancelOrder'", Button.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.tvPickLineTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_line_time, "field 'tvPickLineTime'", TextView.class);
    target.rlPickSelf = Utils.findRequiredViewAsType(source, R.id.rl_pick_self, "field 'rlPickSelf'", RelativeLayout.class);
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
  }

  /**
   * Counterpart of the constructor. It must list the same fields, or a field left out keeps its
   * view after release.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so this.target can be cleared before the holder's
    // fields are nulled.
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind call fails fast instead of nulling an already-released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references, so the views can be collected even while
    // the ViewHolder object itself stays reachable.
    target.tvOrderNumber = null;
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.tvRider = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderTime = null;
    target.tvCustomerName = null;
    target.tvCustomerOrderCount = null;
    target.tvOrderAddress = null;
    target.imgCall = null;
    target.tvRemark = null;
    target.lvData = null;
    target.tvShopAmount = null;
    target.btRefuse = null;
    target.btGetOrder = null;
    target.llIsNewOrder = null;
    target.lvPromData = null;
    target.tvSellerQuestion = null;
    target.llMealFinish = null;
    target.btMealFinish = null;
    target.btCancelOrder = null;
    target.llRemark = null;
    target.tvPickTime = null;
    target.tvPickLineTime = null;
    target.rlPickSelf = null;
    target.rlPsInfo = null;
  }
}
