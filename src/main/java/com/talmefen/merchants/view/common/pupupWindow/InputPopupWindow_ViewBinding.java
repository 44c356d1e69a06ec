/*
 * Connects an InputPopupWindow to its inflated layout. It looks up the edit field and the send
 * button in the source view, assigns the field, and routes debounced clicks on the button to the
 * popup's onClick. unbind reverses this once, clearing the field and the click listener.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class InputPopupWindow_ViewBinding implements Unbinder {
  private InputPopupWindow target;

  /**
   * Kept so unbind can detach the click listener from the send button.
   */
  private View view2131296327;

  @UiThread
  public InputPopupWindow_ViewBinding(final InputPopupWindow target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks edit_input or that view is not an EditText.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClick'");
    view2131296327 = view;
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
    InputPopupWindow target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
