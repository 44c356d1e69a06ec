/*
 * Connects MainActivity to its layout by finding four radio buttons under the given root view. It
 * stores two of them, order and goods, in the activity's fields and sends clicks on all four to
 * the activity's onViewClicked. Each clicked view is also kept in a field here so that unbind can
 * later detach its listener. It must be built on the UI thread after the activity's content is
 * set, and unbind may run only once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbtOrderView;
  private View rbtGoodsView;
  private View rbtHomeView;
  private View rbtMerchantView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the views must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method if the layout lacks this id,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
    target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
    rbtGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Home and merchant have no field in the activity; only their listener is bound, and the view
    // is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_merchant, "method 'onViewClicked'");
    rbtMerchantView = view;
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
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail at this check instead of touching
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;
    target.rbtGoods = null;

    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    rbtGoodsView.setOnClickListener(null);
    rbtGoodsView = null;
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
    rbtMerchantView.setOnClickListener(null);
    rbtMerchantView = null;
  }
}
