/*
 * Binds the four views of a goods-attribute row to a GoodsAttributeBeanAdapter.ViewHolder by id
 * and clears them again. The constructor looks up each view in the given source view and casts it.
 * unbind nulls the same four fields, so a view added to the holder needs a line in both places.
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

public class GoodsAttributeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeBeanAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeBeanAdapter$ViewHolder_ViewBinding(GoodsAttributeBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing or mistyped id fails the bind, and the
    // quoted field name appears in the message.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeBeanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvAttribute = null;
    target.tvPrice = null;
    target.imgDelete = null;
  }
}
