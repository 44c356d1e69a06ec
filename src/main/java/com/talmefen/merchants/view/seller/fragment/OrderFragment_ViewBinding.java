/*
 * Connects OrderFragment's bound view fields and its onViewClicked handler to the views of an
 * inflated layout, following ButterKnife's Unbinder contract. The constructor finds each view by
 * id, stores it in the fragment's fields and gives the clickable ones a DebouncingOnClickListener
 * that passes the clicked view to onViewClicked. unbind later clears those fields, removes every
 * listener and drops the stored references, and it may run only once.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private OrderFragment target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener; most of them
   * have no matching field in OrderFragment.
   */
  private View viewNewOrderCome;

  private View viewRbtNewOrder;

  private View viewRbtAllOrder;

  private View viewRbtAdvance;

  private View viewRbtPickSelf;

  private View viewRbtIng;

  private View viewRbtComplete;

  private View viewRbtRefund;

  private View viewImgScan;

  private View viewImgSearch;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.tvNewOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_new_order_come, "field 'tvNewOrderCount'", TextView.class);
    // This view is both a field and a click target, so it is found once as a View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_new_order_come, "field 'llNewOrderCome' and method 'onViewClicked'");
    target.llNewOrderCome = Utils.castView(view, R.id.ll_new_order_come, "field 'llNewOrderCome'", LinearLayout.class);
    viewNewOrderCome = view;
    // The click is handed to onViewClicked with the view itself, whose id picks the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The new-order button is also stored in rbtNewOrder, which OrderFragment checks and passes to
    // onViewClicked to switch tabs.
    view = Utils.findRequiredView(source, R.id.rbt_new_order, "field 'rbtNewOrder' and method 'onViewClicked'");
    target.rbtNewOrder = Utils.castView(view, R.id.rbt_new_order, "field 'rbtNewOrder'", RadioButton.class);
    viewRbtNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The remaining buttons and images only get click listeners, no fields.
    view = Utils.findRequiredView(source, R.id.rbt_all_order, "method 'onViewClicked'");
    viewRbtAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_advance, "method 'onViewClicked'");
    viewRbtAdvance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_pick_self, "method 'onViewClicked'");
    viewRbtPickSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_ing, "method 'onViewClicked'");
    viewRbtIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_complete, "method 'onViewClicked'");
    viewRbtComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refund, "method 'onViewClicked'");
    viewRbtRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
    viewImgScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    viewImgSearch = view;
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
    OrderFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any OrderFragment code that reaches these fields gets null.
    target.lvData = null;
    target.tvNewOrderCount = null;
    target.llNewOrderCome = null;
    target.rbtNewOrder = null;
    target.loading = null;
    target.refresh = null;
    target.editSearch = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    viewNewOrderCome.setOnClickListener(null);
    viewNewOrderCome = null;
    viewRbtNewOrder.setOnClickListener(null);
    viewRbtNewOrder = null;
    viewRbtAllOrder.setOnClickListener(null);
    viewRbtAllOrder = null;
    viewRbtAdvance.setOnClickListener(null);
    viewRbtAdvance = null;
    viewRbtPickSelf.setOnClickListener(null);
    viewRbtPickSelf = null;
    viewRbtIng.setOnClickListener(null);
    viewRbtIng = null;
    viewRbtComplete.setOnClickListener(null);
    viewRbtComplete = null;
    viewRbtRefund.setOnClickListener(null);
    viewRbtRefund = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
