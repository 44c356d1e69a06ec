/*
 * Connects AddAttributeBeanDialog's views to its fields and clicks. The constructor looks up each
 * view by id under a source view and assigns the dialog's four view fields. It sends clicks from
 * six views to onViewClicked through debouncing listeners. It keeps references to those clickable
 * views so unbind can detach their listeners. unbind clears the dialog's fields and these
 * references, and works once per binding; a second call throws IllegalStateException.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class AddAttributeBeanDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AddAttributeBeanDialog target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View imgLogoClickable;
  private View imgClearInputClickable;
  private View tvCancelClickable;
  private View tvSureClickable;
  private View imgClearChajiaInputClickable;
  private View imgClearSortInputClickable;

  @UiThread
  public AddAttributeBeanDialog_ViewBinding(AddAttributeBeanDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttributeBeanDialog_ViewBinding(final AddAttributeBeanDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    // img_logo is both a bound field and a click source, so one lookup serves both.
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    imgLogoClickable = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text fields take no clicks, so each needs only a typed lookup.
    target.editAttributeName = Utils.findRequiredViewAsType(source, R.id.edit_attribute_name, "field 'editAttributeName'", EditText.class);
    target.editChajia = Utils.findRequiredViewAsType(source, R.id.edit_chajia, "field 'editChajia'", EditText.class);
    target.editSortNumber = Utils.findRequiredViewAsType(source, R.id.edit_sort_number, "field 'editSortNumber'", EditText.class);
    // The clear icons, cancel and confirm are click sources only and get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputClickable = view;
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
    view = Utils.findRequiredView(source, R.id.img_clear_chajia_input, "method 'onViewClicked'");
    imgClearChajiaInputClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_sort_input, "method 'onViewClicked'");
    imgClearSortInputClickable = view;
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
    AddAttributeBeanDialog target = this.target;
    // Stops a second unbind. The target is cleared before anything else, so a failure in a later
    // step still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its bound views.
    target.imgLogo = null;
    target.editAttributeName = null;
    target.editChajia = null;
    target.editSortNumber = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the dialog.
    imgLogoClickable.setOnClickListener(null);
    imgLogoClickable = null;
    imgClearInputClickable.setOnClickListener(null);
    imgClearInputClickable = null;
    tvCancelClickable.setOnClickListener(null);
    tvCancelClickable = null;
    tvSureClickable.setOnClickListener(null);
    tvSureClickable = null;
    imgClearChajiaInputClickable.setOnClickListener(null);
    imgClearChajiaInputClickable = null;
    imgClearSortInputClickable.setOnClickListener(null);
    imgClearSortInputClickable = null;
  }
}
