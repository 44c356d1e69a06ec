/*
 * Binds the eight views of a rider money-record row into RiderMoneyRecordAdapter.ViewHolder,
 * including the llOrder container that holds the order details. The constructor finds each view by
 * id under the row view and casts it, failing through Butter Knife's Utils on a missing or
 * mistyped view. unbind() then nulls every field and rejects a second call.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class RiderMoneyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind(), and null afterwards signals that the bindings are released.
   */
  private RiderMoneyRecordAdapter.ViewHolder target;

  @UiThread
  public RiderMoneyRecordAdapter$ViewHolder_ViewBinding(RiderMoneyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRiderUpDateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rider_upDate_money, "field 'tvRiderUpDateMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRiderIncome = Utils.findRequiredViewAsType(source, R.id.tv_rider_income, "field 'tvRiderIncome'", TextView.class);
    // llOrder is the container that the adapter shows or hides for each record, so it is bound as
    // a LinearLayout rather than a TextView.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordAdapter.ViewHolder target = this.target;
    // Repeat calls throw, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRiderUpDateMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
    target.tvRiderIncome = null;
    target.llOrder = null;
  }
}
