/*
 * Binds the six view fields of a SellerAmountAdapter.ViewHolder to children of an inflated row,
 * and clears them again on unbind. The constructor does all the lookups at once. Unbind may run
 * only once per instance, because a second call finds the target already nulled and throws.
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
import com.talmefen.merchants.view.common.customview.ShowAllGridView;

public class SellerAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private SellerAmountAdapter.ViewHolder target;

    @UiThread
    public SellerAmountAdapter$ViewHolder_ViewBinding(SellerAmountAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source by resource id and casts the result to the given class. The
        // quoted field name only appears in the error raised when the id is missing or the view
        // has another type.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvSellerAmount = Utils.findRequiredViewAsType(source, R.id.tv_seller_amount, "field 'tvSellerAmount'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerAmountAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails fast at the
        // check above instead of touching the holder again.
        this.target = null;

        target.imgLogo = null;
        target.tvStoreName = null;
        target.tvSellerAmount = null;
        target.tvSchool = null;
        target.tvMonthOrderCount = null;
        target.gvData = null;
    }
}
