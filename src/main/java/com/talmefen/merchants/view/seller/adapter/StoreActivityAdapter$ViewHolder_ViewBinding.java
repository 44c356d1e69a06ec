/*
 * Binds the two amount text views and the delete image of a store-activity row holder by resource
 * id, and releases them in unbind. Each lookup searches the source view for a required id and
 * casts the result to its widget type, so a layout without one of these ids fails when the holder
 * is created.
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

public class StoreActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreActivityAdapter.ViewHolder target;

  @UiThread
  public StoreActivityAdapter$ViewHolder_ViewBinding(StoreActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFullMoney = Utils.findRequiredViewAsType(source, R.id.tv_full_money, "field 'tvFullMoney'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullMoney = null;
    target.tvReduceMoney = null;
    target.imgDelete = null;
  }
}
