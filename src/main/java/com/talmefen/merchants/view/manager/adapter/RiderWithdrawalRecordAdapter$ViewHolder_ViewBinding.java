/*
 * Binds the eight views of a withdrawal-record row into RiderWithdrawalRecordAdapter.ViewHolder.
 * The constructor finds each view by id inside the row and casts it to TextView, and unbind()
 * nulls them so the holder stops referencing the row. Butter Knife's Utils fails on a missing id
 * or a wrong view type, naming the field in its message.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is held from construction until unbind(), which nulls it. That null is what makes a
   * second unbind() throw.
   */
  private RiderWithdrawalRecordAdapter.ViewHolder target;

  @UiThread
  public RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding(
      RiderWithdrawalRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // All eight lookups cast to TextView.class. A layout that changed one of these ids to another
    // widget type would fail here at bind time.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
    target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    target.tvWithdrawBeforeMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_before_money, "field 'tvWithdrawBeforeMoney'", TextView.class);
    target.tvWithdrawAfterMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_after_money, "field 'tvWithdrawAfterMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderWithdrawalRecordAdapter.ViewHolder target = this.target;
    // The order is capture, then clear. The local copy keeps the holder reachable while its fields
    // are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawType = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawBeforeMoney = null;
    target.tvWithdrawAfterMoney = null;
  }
}
