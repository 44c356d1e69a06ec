/*
 * Binds the seat number, order time and order price TextViews and the nested ShowAllListView of an
 * OrderPayAdapter.ViewHolder from a row view, and nulls them in unbind. The lookups happen
 * together in the constructor, so a layout that lacks any of these ids fails when the holder is
 * built.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

public class OrderPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPayAdapter.ViewHolder target;

  @UiThread
  public OrderPayAdapter$ViewHolder_ViewBinding(OrderPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // lvData is looked up as a ShowAllListView, so the view with that id must be of that type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeatNumber = null;
    target.tvOrderTime = null;
    target.lvData = null;
    target.tvOrderPrice = null;
  }
}
