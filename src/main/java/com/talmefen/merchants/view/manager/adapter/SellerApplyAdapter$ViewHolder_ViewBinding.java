/*
 * Assigns the six text views of a SellerApplyAdapter.ViewHolder from an inflated row, looking each
 * one up by resource id. Unbind nulls them so the holder no longer references the row's views. A
 * second unbind throws because the target has already been cleared.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class SellerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private SellerApplyAdapter.ViewHolder target;

    @UiThread
    public SellerApplyAdapter$ViewHolder_ViewBinding(SellerApplyAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup fail with a message naming the
        // field given here.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
        target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
        target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerApplyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the null check above rejects any repeated unbind.
        this.target = null;

        target.tvStoreName = null;
        target.tvApplyStatus = null;
        target.tvSellerName = null;
        target.tvSellerPhone = null;
        target.tvStoreAddress = null;
        target.tvApplyTime = null;
    }
}
