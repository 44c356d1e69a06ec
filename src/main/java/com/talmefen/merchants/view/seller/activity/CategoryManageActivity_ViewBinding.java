/*
 * Binds CategoryManageActivity's views. It fills lvData from lv_data and routes tv_add clicks to
 * onViewClicked through a debouncing listener. unbind releases both and may run only once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class CategoryManageActivity_ViewBinding implements Unbinder {
  private CategoryManageActivity target;

  /**
   * Kept so unbind can detach the tv_add click listener.
   */
  private View view2131296816;

  @UiThread
  public CategoryManageActivity_ViewBinding(CategoryManageActivity target) {
    // Without a given root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManageActivity_ViewBinding(final CategoryManageActivity target, View source) {
    this.target = target;

    View view;
    // Looks up lv_data and checks that it is a RecyclerView before assigning it.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131296816 = view;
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
    CategoryManageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    // The listener is removed before the reference is dropped.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
