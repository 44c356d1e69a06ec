/*
 * Looks up the fragment's list view in the inflated layout when constructed, and clears that field
 * again on unbind; unbinding a second time throws.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

/**
 * Binds MerchantsFragment's shop list.
 */
public class MerchantsFragment_ViewBinding implements Unbinder {
  private MerchantsFragment target;

  @UiThread
  public MerchantsFragment_ViewBinding(MerchantsFragment target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsFragment target = this.target;
    // Clearing target before the field makes unbind run only once: a later call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
