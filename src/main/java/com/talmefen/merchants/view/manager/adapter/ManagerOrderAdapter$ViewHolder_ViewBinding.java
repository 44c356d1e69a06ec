/*
 * Binds each widget field of ManagerOrderAdapter.ViewHolder to its view inside one row layout, and
 * clears those fields again on request. The constructor looks up every view by id under the given
 * source view and stores it straight into the holder. ButterKnife's required lookup fails with an
 * exception naming the field if a view is missing or has the wrong type. unbind may run only once:
 * it drops the holder reference, nulls every field, and throws if called again.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The single holder this binding fills; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private ManagerOrderAdapter.ViewHolder target;

  /**
   * Every lookup below is required, so the layout under source must contain all twenty-one ids,
   * each with the widget type named in its call, or construction fails part way through.
   */
  @UiThread
  public ManagerOrderAdapter$ViewHolder_ViewBinding(ManagerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description is only used in the exception message, so a failing lookup reports
    // which holder field could not be bound.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvTimeState = Utils.findRequiredViewAsType(source, R.id.tv_time_state, "field 'tvTimeState'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tv_order_goods, "field 'tvOrderGoods'", TextView.class);
    target.btOrderMark = Utils.findRequiredViewAsType(source, R.id.bt_order_mark, "field 'btOrderMark'", Button.class);
    target.btNoticeRider = Utils.findRequiredViewAsType(source, R.id.bt_notice_rider, "field 'btNoticeRider'", Button.class);
    target.btNoticeSeller = Utils.findRequiredViewAsType(source, R.id.bt_notice_seller, "field 'btNoticeSeller'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.llOrderRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_remark, "field 'llOrderRemark'", LinearLayout.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.tvPickLineTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_line_time, "field 'tvPickLineTime'", TextView.class);
    target.rlPickSelf = Utils.findRequiredViewAsType(source, R.id.rl_pick_self, "field 'rlPickSelf'", RelativeLayout.class);
    // The id here is ll_ps_info while the field is typed RelativeLayout, so the view with that id
    // must be a RelativeLayout or a subclass for the cast to succeed.
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.ll_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so a repeated call fails at once
    // and leaves the holder as it is.
    ManagerOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable after unbinding;
    // the holder itself stays usable as an object.
    target.tvOrderNumber = null;
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvTimeState = null;
    target.tvCustomerName = null;
    target.tvCustomerOrderCount = null;
    target.tvOrderAddress = null;
    target.tvOrderAmount = null;
    target.tvOrderGoods = null;
    target.btOrderMark = null;
    target.btNoticeRider = null;
    target.btNoticeSeller = null;
    target.llBottom = null;
    target.tvOrderRemark = null;
    target.llOrderRemark = null;
    target.tvPickTime = null;
    target.tvPickLineTime = null;
    target.rlPickSelf = null;
    target.rlPsInfo = null;
  }
}
