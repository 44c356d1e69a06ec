/*
 * Binds the view fields of ManagerAfterOrderAdapter.ViewHolder to the widgets of an after-sales
 * order row and clears them again. The constructor looks up every field by id under the inflated
 * row, on the UI thread, so ManagerAfterOrderAdapter's getView can fill them. unbind nulls the
 * same fields and drops the holder reference, and a second unbind throws because that reference is
 * already gone. Fields cover the order header, the completed-order section, the after-sales
 * section and the self-pickup and delivery blocks.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerAfterOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; the null value is the only record that
   * bindings were released.
   */
  private ManagerAfterOrderAdapter.ViewHolder target;

  @UiThread
  public ManagerAfterOrderAdapter$ViewHolder_ViewBinding(ManagerAfterOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id, throws naming the quoted field if it is
    // absent, and casts the view to the given class, so the row layout must contain every id below
    // with a compatible widget type.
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
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.llOrderRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_remark, "field 'llOrderRemark'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.tvCustomerNameSale = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_sale, "field 'tvCustomerNameSale'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llSaleAfter = Utils.findRequiredViewAsType(source, R.id.ll_sale_after, "field 'llSaleAfter'", LinearLayout.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.tvPickLineTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_line_time, "field 'tvPickLineTime'", TextView.class);
    target.rlPickSelf = Utils.findRequiredViewAsType(source, R.id.rl_pick_self, "field 'rlPickSelf'", RelativeLayout.class);
    // This field is looked up through the ll_ps_info id and cast to RelativeLayout, so the view
    // with that id in the row layout must be a RelativeLayout or the cast fails.
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.ll_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAfterOrderAdapter.ViewHolder target = this.target;
    // Checked before anything is nulled, so a repeated unbind leaves the holder untouched and
    // throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder; the list matches the
    // constructor's lookups one for one.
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
    target.tvOrderRemark = null;
    target.llOrderRemark = null;
    target.llComplete = null;
    target.tvTime = null;
    target.tvCancelReason = null;
    target.tvCustomerNameSale = null;
    target.tvCustomerId = null;
    target.tvRefundMoney = null;
    target.llSaleAfter = null;
    target.tvPickTime = null;
    target.tvPickLineTime = null;
    target.rlPickSelf = null;
    target.rlPsInfo = null;
  }
}
