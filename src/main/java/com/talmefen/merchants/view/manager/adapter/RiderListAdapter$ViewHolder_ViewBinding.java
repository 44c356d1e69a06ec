/*
 * Binds the nine views of a rider-list row into RiderListAdapter.ViewHolder. The constructor finds
 * each view by id within the row and casts it to the field's type, and unbind() clears them all so
 * the holder no longer references the row. Butter Knife's Utils fails on a missing id or a
 * mismatched view class, quoting the field name given here.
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

public class RiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind(). A null value marks the bindings as
   * already released.
   */
  private RiderListAdapter.ViewHolder target;

  @UiThread
  public RiderListAdapter$ViewHolder_ViewBinding(RiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRiderMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_month_order_count, "field 'tvRiderMonthOrderCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRiderBalance = Utils.findRequiredViewAsType(source, R.id.tv_rider_balance, "field 'tvRiderBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListAdapter.ViewHolder target = this.target;
    // The holder is captured into a local before this.target is nulled, so its fields can still be
    // cleared. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderStatus = null;
    target.tvSchool = null;
    target.tvRiderMonthOrderCount = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvRiderBalance = null;
  }
}
