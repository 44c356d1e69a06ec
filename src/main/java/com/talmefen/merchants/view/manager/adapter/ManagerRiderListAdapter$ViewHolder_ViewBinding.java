/*
 * Binds a rider row's ViewHolder to its name and order-count views, and releases them again. The
 * constructor looks up both views by id in the source view and stores them on the holder, failing
 * if either is missing or of another type. unbind nulls both fields and the saved target.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerRiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerRiderListAdapter.ViewHolder target;

  @UiThread
  public ManagerRiderListAdapter$ViewHolder_ViewBinding(ManagerRiderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_order_count, "field 'tvRiderOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRiderListAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvRiderOrderCount = null;
  }
}
