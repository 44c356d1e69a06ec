/*
 * Binds a BindBankDialog through Butter Knife: three EditText views go by id into the dialog's
 * fields, and the cancel and confirm views go to its onViewClicked. unbind reverses each step and
 * throws if it runs twice.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class BindBankDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind before anything else, which is what makes a repeated unbind fail.
   */
  private BindBankDialog target;

  /**
   * The cancel view, kept so unbind can detach its listener; view2131297007 is the confirm view.
   */
  private View view2131297000;

  private View view2131297007;

  @UiThread
  public BindBankDialog_ViewBinding(BindBankDialog target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankDialog_ViewBinding(final BindBankDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or is not an
    // EditText, so the dialog never holds a null field after binding.
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editBankBranch = Utils.findRequiredViewAsType(source, R.id.edit_bank_branch, "field 'editBankBranch'", EditText.class);
    target.editBankCard = Utils.findRequiredViewAsType(source, R.id.edit_bank_card, "field 'editBankCard'", EditText.class);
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
    BindBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBankName = null;
    target.editBankBranch = null;
    target.editBankCard = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
