/*
 * Binds the twelve widgets of a store-management row holder, including the round logo image and
 * the open-state checkbox, by resource id, and clears them again in unbind. Construction must
 * happen on the UI thread with the row view as source. Each lookup requires its id and casts the
 * result to the type the holder declares.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.CircleImageView;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo is cast to CircleImageView, so the layout must use that custom view for this id or
    // the cast fails.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.tvStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    target.tvStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_store_activity, "field 'tvStoreActivity'", TextView.class);
    target.tvStoreZq = Utils.findRequiredViewAsType(source, R.id.tv_store_zq, "field 'tvStoreZq'", TextView.class);
    target.tvCcTime = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'tvCcTime'", TextView.class);
    target.tvGoodsManage = Utils.findRequiredViewAsType(source, R.id.tv_goods_manage, "field 'tvGoodsManage'", TextView.class);
    target.tvAutoOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_auto_open_close, "field 'tvAutoOpenClose'", TextView.class);
    target.tvUpLoadZz = Utils.findRequiredViewAsType(source, R.id.tv_upLoad_zz, "field 'tvUpLoadZz'", TextView.class);
    // The checkbox is the only CheckBox here; the adapter reads its checked state on click to
    // report the new open or closed choice.
    target.cbShopState = Utils.findRequiredViewAsType(source, R.id.cb_shop_state, "field 'cbShopState'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    // The target is nulled before any field is cleared, so unbind works once per binding and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreState = null;
    target.tvStoreNotice = null;
    target.tvStoreOpenTime = null;
    target.tvStoreActivity = null;
    target.tvStoreZq = null;
    target.tvCcTime = null;
    target.tvGoodsManage = null;
    target.tvAutoOpenClose = null;
    target.tvUpLoadZz = null;
    target.cbShopState = null;
  }
}
