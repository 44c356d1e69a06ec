/*
 * Looks up the five views of a goods-statistics row and assigns them to a
 * GoodsStatisticsAdapter.ViewHolder, then releases them in unbind. The constructor and unbind
 * touch the same five fields, so a view added to the holder needs a line in both.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class GoodsStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStatisticsAdapter.ViewHolder target;

  @UiThread
  public GoodsStatisticsAdapter$ViewHolder_ViewBinding(GoodsStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the source layout lacks an id, or the view there has another
    // type, binding fails and the quoted field name appears in the message.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvBadCommentBad = Utils.findRequiredViewAsType(source, R.id.tv_bad_comment_bad, "field 'tvBadCommentBad'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvBadCommentBad = null;
    target.tvSaleMoney = null;
  }
}
