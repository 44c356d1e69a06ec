/*
 * Finds the lv_data list view in the activity's views and assigns it to the activity's lvData
 * field; unbind clears that field and can run only once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  private StoreManageActivity target;

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    // With no source given, the window's decor view is searched, i.e. the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManageActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
