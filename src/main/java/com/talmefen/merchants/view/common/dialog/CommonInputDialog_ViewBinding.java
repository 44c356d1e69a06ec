/*
 * Wires CommonInputDialog's title and input fields and routes clicks on its clear, cancel and
 * confirm views to one onViewClicked, which has to tell them apart by view id. The constructor
 * finds every view up front, and a missing id throws from Utils with the quoted field or method
 * name. unbind reverses this only once: it empties the dialog's two fields and detaches each
 * listener through the three saved view references.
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

public class CommonInputDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommonInputDialog target;

  /**
   * Kept only so unbind can remove the clear-input listener; no dialog field is assigned for this
   * view.
   */
  private View view2131296500;

  private View view2131296507;

  private View view2131296514;

  @UiThread
  public CommonInputDialog_ViewBinding(CommonInputDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInputDialog_ViewBinding(final CommonInputDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    view2131296500 = view;
    // A DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished handling the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131296514 = view;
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
    CommonInputDialog target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editContent = null;

    // Each listener is removed before its reference is dropped, so a later click on the view
    // reaches no handler of the released dialog.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
