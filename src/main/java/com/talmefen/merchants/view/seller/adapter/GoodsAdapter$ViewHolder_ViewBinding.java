/*
 * Binds the ten views of a goods row to a GoodsAdapter.ViewHolder, and releases them on unbind.
 * The constructor fills each field from the row layout by its id through ButterKnife's required
 * lookup. The lookups cover the image, a FrameLayout container and eight text views, each cast to
 * its declared type. unbind clears its own target reference before nulling every field, so the
 * row's views are no longer held by the holder.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names the holder field in its description string, so a missing or mistyped view
    // can be traced back to the field.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recommend, "field 'tvCancelRecommend'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFoodDown = Utils.findRequiredViewAsType(source, R.id.tv_food_down, "field 'tvFoodDown'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared. Throwing here keeps a second unbind
    // from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvRecommend = null;
    target.left = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvPrice = null;
    target.tvCancelRecommend = null;
    target.tvEdit = null;
    target.tvFoodDown = null;
    target.tvDelete = null;
  }
}
