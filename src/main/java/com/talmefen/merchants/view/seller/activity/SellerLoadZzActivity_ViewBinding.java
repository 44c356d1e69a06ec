/*
 * Binds the views of SellerLoadZzActivity: it looks up the grid into gvData and wires the load
 * button to onViewClicked. The one-argument constructor binds against the window's decor view.
 * unbind clears the target and the references it set, and a second call throws
 * IllegalStateException.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;

public class SellerLoadZzActivity_ViewBinding implements Unbinder {
  private SellerLoadZzActivity target;

  /**
   * Holds the load button so unbind can detach its listener.
   */
  private View view2131296317;

  @UiThread
  public SellerLoadZzActivity_ViewBinding(SellerLoadZzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLoadZzActivity_ViewBinding(final SellerLoadZzActivity target, View source) {
    this.target = target;

    View view;
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
    view2131296317 = view;
    // The debouncing listener drops a repeat click that comes in before the previous one is done.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLoadZzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.gvData = null;

    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
