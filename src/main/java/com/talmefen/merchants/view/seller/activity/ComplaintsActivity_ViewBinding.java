/*
 * The one-argument constructor binds against the activity's decor view. Both constructors store
 * the content field and attach a debouncing listener to the submit button, and unbind clears these
 * once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

/**
 * Binds ComplaintsActivity's content field and routes the submit button to onViewClicked.
 */
public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  private View btSubmitView;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // Searching from the decor view reaches every view placed as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The button is looked up only to attach its listener. The activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    btSubmitView = view;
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
    ComplaintsActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    // Detaching the listener drops its reference to the activity.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
