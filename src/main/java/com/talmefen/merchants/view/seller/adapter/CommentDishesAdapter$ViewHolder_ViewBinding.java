/*
 * Finds the dish-name text view and the rating image view of a CommentDishesAdapter row by id and
 * assigns them to the holder's fields. unbind sets both fields back to null, and a second unbind
 * throws because the target was already cleared.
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

public class CommentDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDishesAdapter.ViewHolder target;

  @UiThread
  public CommentDishesAdapter$ViewHolder_ViewBinding(CommentDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids must exist in the row layout with these view types, or the lookup fails during
    // binding.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.imgFoodComment = Utils.findRequiredViewAsType(source, R.id.img_food_comment, "field 'imgFoodComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDishesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of silently doing nothing.
    this.target = null;

    target.tvFoodName = null;
    target.imgFoodComment = null;
  }
}
