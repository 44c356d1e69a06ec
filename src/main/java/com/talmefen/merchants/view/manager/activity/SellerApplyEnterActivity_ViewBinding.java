/*
 * Looks up the list view, loading layout and refresh layout by id in the root view and assigns
 * them to the activity's fields. unbind clears those fields and may run only once. No click
 * listeners are attached here.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SellerApplyEnterActivity_ViewBinding implements Unbinder {
  private SellerApplyEnterActivity target;

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target) {
    // The decor view is the root, so the activity's content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind throw
    // IllegalStateException.
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
