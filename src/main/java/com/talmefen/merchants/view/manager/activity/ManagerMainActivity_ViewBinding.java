/*
 * Binds ManagerMainActivity's order button field and sends clicks on the order and home buttons to
 * onViewClicked, then undoes both in unbind. The home button gets a listener but no field, so
 * unbind clears only rbtOrder on the activity while removing both listeners. A second unbind
 * throws.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerMainActivity_ViewBinding implements Unbinder {
  private ManagerMainActivity target;

  private View rbtOrderView;
  private View rbtHomeView;

  @UiThread
  public ManagerMainActivity_ViewBinding(ManagerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerMainActivity_ViewBinding(final ManagerMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is bound for this id, so the view is kept just to remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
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
    ManagerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;

    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    // rbtHomeView is the only reference to the home button here, since the activity holds no field
    // for it.
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
  }
}
