/*
 * Connects AddCategoryDialog's views to its code. The constructor stores the name field on the
 * dialog and sends clicks from the clear icon, cancel and confirm to onViewClicked through
 * debouncing listeners. It keeps the three clickable views so unbind can detach them. unbind
 * clears the field and the references, and a second unbind throws IllegalStateException.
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

public class AddCategoryDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddCategoryDialog target;

  private View imgClearInputClickable;
  private View tvCancelClickable;
  private View tvSureClickable;

  @UiThread
  public AddCategoryDialog_ViewBinding(AddCategoryDialog target) {
    // The decor view is the search root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCategoryDialog_ViewBinding(final AddCategoryDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no EditText with this id.
    target.editCategoryName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'editCategoryName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputClickable = view;
    // The debouncing listener makes a quick double tap on confirm report the name once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClickable = view;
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
    AddCategoryDialog target = this.target;
    // The target is cleared first, so a later failure still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCategoryName = null;

    // Each listener is removed before its view reference is dropped.
    imgClearInputClickable.setOnClickListener(null);
    imgClearInputClickable = null;
    tvCancelClickable.setOnClickListener(null);
    tvCancelClickable = null;
    tvSureClickable.setOnClickListener(null);
    tvSureClickable = null;
  }
}
