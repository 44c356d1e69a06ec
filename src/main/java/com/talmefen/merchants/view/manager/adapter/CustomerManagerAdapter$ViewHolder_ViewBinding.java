/*
 * Binds each view field of CustomerManagerAdapter.ViewHolder to its widget in a row layout and
 * later clears those fields. The constructor must run first, on the UI thread, with the inflated
 * row. unbind then nulls every field it set and works once, since a second call finds target
 * already cleared and throws.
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

public class CustomerManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as released.
   */
  private CustomerManagerAdapter.ViewHolder target;

  @UiThread
  public CustomerManagerAdapter$ViewHolder_ViewBinding(CustomerManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife's
    // required lookup throws with the quoted field name in the message when the id is absent, so a
    // layout missing any of these ids fails at bind time.
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    target.tvCustomerCostCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_cost_count, "field 'tvCustomerCostCount'", TextView.class);
    target.tvCustomerCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_customer_cost_money, "field 'tvCustomerCostMoney'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomAmount = Utils.findRequiredViewAsType(source, R.id.tv_custom_amount, "field 'tvCustomAmount'", TextView.class);
    target.tvCustomPoint = Utils.findRequiredViewAsType(source, R.id.tv_custom_point, "field 'tvCustomPoint'", TextView.class);
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    target.llCustomInfo = Utils.findRequiredViewAsType(source, R.id.ll_custom_info, "field 'llCustomInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here is what makes a second unbind throw.
    this.target = null;

    target.tvWxName = null;
    target.tvCustomerId = null;
    target.tvCustomerCostCount = null;
    target.tvCustomerCostMoney = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerAddress = null;
    target.tvCustomAmount = null;
    target.tvCustomPoint = null;
    target.tvSendPoint = null;
    target.llCustomInfo = null;
  }
}
