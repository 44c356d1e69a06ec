/*
 * Fills a StoreItemAdapter.ViewHolder's logo, name and balance views from one inflated cell,
 * throwing with the quoted field name if the cell layout lacks any of them. unbind may be called
 * once and empties those three fields.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class StoreItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreItemAdapter.ViewHolder target;

  @UiThread
  public StoreItemAdapter$ViewHolder_ViewBinding(StoreItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvStoreName = null;
    target.tvBalance = null;
  }
}
