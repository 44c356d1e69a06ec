/*
 * Stores the fragment's loading layout, list view and refresh layout, looked up under the given
 * root, which for a fragment is its inflated view, not a window. Each lookup throws if the id is
 * missing or the view has another type. unbind nulls the three fields and throws on a second call.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

public class GetCashFragment_ViewBinding implements Unbinder {
  private GetCashFragment target;

  @UiThread
  public GetCashFragment_ViewBinding(GetCashFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.lvData = null;
    target.refresh = null;
  }
}
