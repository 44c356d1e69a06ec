/*
 * Fills the title and number TextViews of a CallPhoneDialog by id and makes both tv_cancel and
 * tv_sure call its onViewClicked, through Butter Knife. unbind clears the two fields and detaches
 * both listeners, and it can run only once.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; checked there to catch a repeated call.
   */
  private CallPhoneDialog target;

  private View view2131297000;

  private View view2131297007;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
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
    // Debounced: a second tap before clicks are re-enabled is dropped, so confirm does not hand
    // the number on twice.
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
    CallPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhoneNumber = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
