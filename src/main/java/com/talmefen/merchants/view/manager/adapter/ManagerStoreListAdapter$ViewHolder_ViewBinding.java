/*
 * Binds the six row views of a store-list holder. The constructor looks up each view by its
 * resource id inside the inflated row and casts it into the matching holder field, and unbind()
 * later drops those references. Lookup goes through Butter Knife's Utils, which fails when an id
 * is absent or belongs to another view type, and names the field in its message.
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

public class ManagerStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private ManagerStoreListAdapter.ViewHolder target;

  @UiThread
  public ManagerStoreListAdapter$ViewHolder_ViewBinding(ManagerStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListAdapter.ViewHolder target = this.target;
    // A repeat unbind is an error rather than a no-op. The target is read into a local first so
    // its fields can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreStatus = null;
    target.tvStoreAddress = null;
    target.tvTodayAmount = null;
    target.tvBalance = null;
  }
}
