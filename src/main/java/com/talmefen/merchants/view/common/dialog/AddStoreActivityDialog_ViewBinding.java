/*
 * Connects an AddStoreActivityDialog to its views through Butter Knife. The constructor finds one
 * TextView and two EditText views by id and stores them in the dialog's fields, then sends clicks
 * on the cancel and confirm views to the dialog's onViewClicked. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class AddStoreActivityDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private AddStoreActivityDialog target;

  /**
   * The tv_cancel view; view2131297007 holds tv_sure. Both are kept only so unbind can detach
   * their listeners.
   */
  private View view2131297000;

  private View view2131297007;

  /**
   * Searches the window's decor view, so an id anywhere in the dialog window can be found.
   */
  @UiThread
  public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view is not a
    // TextView, so a layout mismatch fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297007 = view;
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
    AddStoreActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editFullMoney = null;
    target.editReduceMoney = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
