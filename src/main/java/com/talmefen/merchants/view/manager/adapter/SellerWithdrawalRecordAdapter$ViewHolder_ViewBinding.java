/*
 * Wires the eight text views of a SellerWithdrawalRecordAdapter.ViewHolder to the children of a
 * withdrawal record row, and releases them in unbind. The constructor needs a fully inflated row,
 * since every lookup is required. Unbind nulls the target first and then each field, and it throws
 * if called again.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the single permitted unbind.
     */
    private SellerWithdrawalRecordAdapter.ViewHolder target;

    @UiThread
    public SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding(SellerWithdrawalRecordAdapter.ViewHolder target,
                                                                View source) {
        this.target = target;

        // Every id here must exist in the row layout. The quoted name is what the error message
        // reports when a view is absent or of the wrong class.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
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
        SellerWithdrawalRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a second unbind fail at the null check
        // rather than run again.
        this.target = null;

        // The fields are nulled so the holder stops pointing at the views of a row that may be
        // discarded.
        target.tvStoreName = null;
        target.tvWithdrawMoney = null;
        target.tvWithdrawTime = null;
        target.tvWithdrawStatus = null;
        target.tvWithdrawType = null;
        target.tvWithdrawAccount = null;
        target.tvWithdrawBeforeMoney = null;
        target.tvWithdrawAfterMoney = null;
    }
}
