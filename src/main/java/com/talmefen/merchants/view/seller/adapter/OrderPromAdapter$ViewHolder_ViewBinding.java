/*
 * Binds the name, label, count and price TextViews of an OrderPromAdapter.ViewHolder from a row
 * view and nulls them in unbind. Every lookup runs in the constructor, so a layout missing one of
 * the four ids fails when the holder is created.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class OrderPromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromAdapter.ViewHolder target;

  @UiThread
  public OrderPromAdapter$ViewHolder_ViewBinding(OrderPromAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPromAdapter.ViewHolder target = this.target;
    // unbind is single-use. After target is cleared, a second call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
