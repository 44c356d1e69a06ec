/*
 * Connects ManagerCommentActivity's view fields and its four filter-button click handlers to a
 * view hierarchy, and disconnects them in unbind. The constructor looks up each required view by
 * id and assigns it to the activity's field. For the four radio buttons it also installs a click
 * listener that forwards to onViewClicked. The button views are kept here as well, so their
 * listeners can still be removed after the activity's fields are cleared. unbind may run once; a
 * second call throws.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerCommentActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ManagerCommentActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach each listener after those fields
   * are nulled.
   */
  private View rbtWaitDealView;
  private View rbtGoodCommentView;
  private View rbtMiddleCommentView;
  private View rbtBadCommentView;

  @UiThread
  public ManagerCommentActivity_ViewBinding(ManagerCommentActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerCommentActivity_ViewBinding(final ManagerCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // this button fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
    target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
    rbtWaitDealView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released on the main thread, so a rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
    target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
    rbtGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
    target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
    rbtMiddleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
    target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
    rbtBadCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so each is looked up and cast in one call.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerCommentActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields below with the
    // bindings already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtWaitDeal = null;
    target.rbtGoodComment = null;
    target.rbtMiddleComment = null;
    target.rbtBadComment = null;
    target.lvData = null;
    target.llRoot = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    rbtWaitDealView.setOnClickListener(null);
    rbtWaitDealView = null;
    rbtGoodCommentView.setOnClickListener(null);
    rbtGoodCommentView = null;
    rbtMiddleCommentView.setOnClickListener(null);
    rbtMiddleCommentView = null;
    rbtBadCommentView.setOnClickListener(null);
    rbtBadCommentView = null;
  }
}
