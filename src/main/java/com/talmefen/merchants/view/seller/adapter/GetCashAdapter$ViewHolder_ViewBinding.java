/*
 * Binds the five text views of a withdrawal row to a GetCashAdapter.ViewHolder, and later clears
 * them. The constructor fills each holder field from the row by its id through ButterKnife's
 * required lookup. unbind first drops its own holder reference and then nulls every field. After
 * that, a repeated call finds no target and throws.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class GetCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCashAdapter.ViewHolder target;

  @UiThread
  public GetCashAdapter$ViewHolder_ViewBinding(GetCashAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvGetCashTime = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_time, "field 'tvGetCashTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCardNumber = null;
    target.tvState = null;
    target.tvCashMoney = null;
    target.tvGetCashTime = null;
  }
}
