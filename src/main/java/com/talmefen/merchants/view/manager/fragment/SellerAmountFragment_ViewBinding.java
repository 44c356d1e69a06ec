/*
 * Binds views for the seller statistics fragment. The constructor looks up the four required views
 * by id, stores them in the fragment's fields, and routes clicks on the campus selector row to
 * onViewClicked. unbind reverses this by clearing the fields and the listener, and it may run only
 * once.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SellerAmountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SellerAmountFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View llSelectSchoolView;

  @UiThread
  public SellerAmountFragment_ViewBinding(final SellerAmountFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type. The quoted text names the field in the
    // error message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_select_school, "field 'tvSchool'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_school, "method 'onViewClicked'");
    llSelectSchoolView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not open two pickers.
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
    SellerAmountFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSchool = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listener stops later clicks from reaching a fragment that is no longer bound.
    llSelectSchoolView.setOnClickListener(null);
    llSelectSchoolView = null;
  }
}
