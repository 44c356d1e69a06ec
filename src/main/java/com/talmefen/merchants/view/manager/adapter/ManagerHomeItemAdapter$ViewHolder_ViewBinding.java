/*
 * Binds a home menu row's ViewHolder to its icon and name views, and releases them again. The
 * constructor looks up both views by id in the source view and stores them on the holder, failing
 * if either is missing or of another type. unbind nulls both fields and the saved target.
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

public class ManagerHomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerHomeItemAdapter.ViewHolder target;

  @UiThread
  public ManagerHomeItemAdapter$ViewHolder_ViewBinding(ManagerHomeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgItemIcon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeItemAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemIcon = null;
    target.tvItemName = null;
  }
}
