/*
 * Connects three radio buttons from a RiderManagerActivity layout to that activity. Each button is
 * looked up by id in the given root view, cast to RadioButton and stored in the activity's field.
 * Each also gets a debouncing click listener that forwards to the activity's onClick. The views
 * are kept in this object's own fields too, so unbind can detach the listeners later; binding
 * happens once on construction and unbinding may happen only once.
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

public class RiderManagerActivity_ViewBinding implements Unbinder {
  private RiderManagerActivity target;

  private View view2131296689;

  private View view2131296677;

  private View view2131296696;

  @UiThread
  public RiderManagerActivity_ViewBinding(RiderManagerActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagerActivity_ViewBinding(final RiderManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that exception message.
    view = Utils.findRequiredView(source, R.id.rbt_rider_list, "field 'rbtRiderList' and method 'onClick'");
    target.rbtRiderList = Utils.castView(view, R.id.rbt_rider_list, "field 'rbtRiderList'", RadioButton.class);
    view2131296689 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_money_record, "field 'rbtMoneyRecord' and method 'onClick'");
    target.rbtMoneyRecord = Utils.castView(view, R.id.rbt_money_record, "field 'rbtMoneyRecord'", RadioButton.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord' and method 'onClick'");
    target.rbtWithdrawalRecord = Utils.castView(view, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord'", RadioButton.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // IllegalStateException instead of quietly doing nothing.
    RiderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtRiderList = null;
    target.rbtMoneyRecord = null;
    target.rbtWithdrawalRecord = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view reference is cleared.
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
