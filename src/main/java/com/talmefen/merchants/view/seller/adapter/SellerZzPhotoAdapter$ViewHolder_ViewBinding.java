/*
 * Fills a photo slot's holder with its image view and its add label, found in the row view that
 * SellerZzPhotoAdapter's ViewHolder passes through ButterKnife.bind. The adapter then shows one
 * and hides the other for each slot. A missing id or a wrong view type makes the lookup throw;
 * unbind nulls both fields and throws on a second call.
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

public class SellerZzPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerZzPhotoAdapter.ViewHolder target;

  @UiThread
  public SellerZzPhotoAdapter$ViewHolder_ViewBinding(SellerZzPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerZzPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvAdd = null;
  }
}
