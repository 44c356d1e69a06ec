/*
 * Connects the eight views of a history-order row to a HistoryOrderAdapter.ViewHolder: its text
 * fields, the clickable content block and the cancel image. unbind disconnects them again. The
 * constructor resolves each id in the source view with a required, typed lookup. unbind throws if
 * called twice, and otherwise nulls the same eight fields so the holder stops referencing the
 * views.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class HistoryOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryOrderAdapter.ViewHolder target;

  @UiThread
  public HistoryOrderAdapter$ViewHolder_ViewBinding(HistoryOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    // llContent is looked up as a LinearLayout. If ll_content is another view type in the layout,
    // this typed lookup fails.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgOrderCancel = Utils.findRequiredViewAsType(source, R.id.img_order_cancel, "field 'imgOrderCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderMoney = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
    target.tvOrderContent = null;
    target.llContent = null;
    target.imgOrderCancel = null;
  }
}
