/*
 * Connects AddAttributeDialog's views to its fields and clicks. The constructor looks up seven
 * views under a source view and stores each in its field on the dialog. Five of them, the clear
 * icon, cancel, confirm and the two radio buttons, also get debouncing listeners that call
 * onViewClicked. References to these five are kept so unbind can detach their listeners. unbind
 * clears all seven fields and the five references, and a second unbind throws
 * IllegalStateException.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class AddAttributeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private AddAttributeDialog target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View imgClearInputClickable;
  private View tvCancelClickable;
  private View tvSureClickable;
  private View rbtRadioClickable;
  private View rbtMultipleClickable;

  @UiThread
  public AddAttributeDialog_ViewBinding(AddAttributeDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttributeDialog_ViewBinding(final AddAttributeDialog target, View source) {
    this.target = target;

    View view;
    // Fields without clicks need only a typed lookup, which throws if the id is absent or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editAttributeName = Utils.findRequiredViewAsType(source, R.id.edit_attribute_name, "field 'editAttributeName'", EditText.class);
    // One lookup serves both the field and the click, as the description string notes for the
    // error message.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'imgClearInput' and method 'onViewClicked'");
    target.imgClearInput = Utils.castView(view, R.id.img_clear_input, "field 'imgClearInput'", ImageView.class);
    imgClearInputClickable = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // on confirm reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both radio buttons route clicks to onViewClicked, while their checked state is still handled
    // by the RadioButton itself.
    view = Utils.findRequiredView(source, R.id.rbt_radio, "field 'rbtRadio' and method 'onViewClicked'");
    target.rbtRadio = Utils.castView(view, R.id.rbt_radio, "field 'rbtRadio'", RadioButton.class);
    rbtRadioClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_multiple, "field 'rbtMultiple' and method 'onViewClicked'");
    target.rbtMultiple = Utils.castView(view, R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    rbtMultipleClickable = view;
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
    AddAttributeDialog target = this.target;
    // Guards against a second unbind; the target is cleared first, so a later failure still leaves
    // the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the dialog holds.
    target.tvTitle = null;
    target.editAttributeName = null;
    target.imgClearInput = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.rbtRadio = null;
    target.rbtMultiple = null;

    // Each listener is removed before its view reference is dropped, so unbound views stop calling
    // the dialog.
    imgClearInputClickable.setOnClickListener(null);
    imgClearInputClickable = null;
    tvCancelClickable.setOnClickListener(null);
    tvCancelClickable = null;
    tvSureClickable.setOnClickListener(null);
    tvSureClickable = null;
    rbtRadioClickable.setOnClickListener(null);
    rbtRadioClickable = null;
    rbtMultipleClickable.setOnClickListener(null);
    rbtMultipleClickable = null;
  }
}
