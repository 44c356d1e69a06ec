/*
 * Connects ManagerOrderFragment's search box and status tabs. It stores editSearch and
 * rbtNoGetOrder in the fragment and sends clicks on five status radio buttons and the search icon
 * to one onViewClicked. Each listener view is also saved in a field of its own so unbind can
 * detach it. Construction throws with the quoted name if any id is missing, and unbind, allowed
 * once, clears both fragment fields and all six listeners.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  private ManagerOrderFragment target;

  private View view2131296690;

  private View view2131296697;

  private View view2131296704;

  private View view2131296711;

  private View view2131296718;

  private View view2131296725;

  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // rbt_no_get_order is both a field and a click source. It is found once, and castView then
    // checks that it is a RadioButton, failing with the field name otherwise.
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    // The same view is saved here for unbind, separately from the fragment field.
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four status buttons are bound for clicks only, so onViewClicked must tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon shares onViewClicked with the status tabs.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131296725 = view;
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
    ManagerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any field is touched.
    this.target = null;

    target.editSearch = null;
    target.rbtNoGetOrder = null;

    // Each saved view drops its listener before its reference is cleared, so later clicks reach no
    // handler of the released fragment.
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
  }
}
