/*
 * Binds the three views of a business-time row holder by resource id when it is constructed, and
 * releases them in unbind. Each view is looked up in the given source view and cast to its
 * declared widget type; a missing id fails at bind time rather than leaving a null field.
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

public class ShopBusinessTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopBusinessTimeAdapter.ViewHolder target;

  @UiThread
  public ShopBusinessTimeAdapter$ViewHolder_ViewBinding(ShopBusinessTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClearTime = Utils.findRequiredViewAsType(source, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBusinessTimeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.tvTime = null;
    target.tvClearTime = null;
  }
}
