/*
 * Binds the views of ShopBusinessHoursSetActivity: it looks up the list into lvData and wires the
 * submit view to onViewClicked. The one-argument constructor binds against the window's decor
 * view. unbind clears the target and the references it set, and a second call throws
 * IllegalStateException.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ShopBusinessHoursSetActivity_ViewBinding implements Unbinder {
  private ShopBusinessHoursSetActivity target;

  /**
   * Holds the submit view so unbind can detach its listener.
   */
  private View view2131296992;

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(ShopBusinessHoursSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(final ShopBusinessHoursSetActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296992 = view;
    // The debouncing listener drops a repeat tap that comes in before the previous one is done.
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
    ShopBusinessHoursSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.lvData = null;

    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
