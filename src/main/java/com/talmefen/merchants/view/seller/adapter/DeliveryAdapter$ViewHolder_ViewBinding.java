/*
 * Finds the rbt_reason radio button in a DeliveryAdapter row view and assigns it to the holder's
 * rbtReason field. unbind sets that field back to null and throws if it is called a second time.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  @UiThread
  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain rbt_reason as a RadioButton, or the lookup fails during binding.
    target.rbtReason = Utils.findRequiredViewAsType(source, R.id.rbt_reason, "field 'rbtReason'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtReason = null;
  }
}
