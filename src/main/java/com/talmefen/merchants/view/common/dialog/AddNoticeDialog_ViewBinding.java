/*
 * Wires AddNoticeDialog: the notice EditText and title TextView become its fields, and taps on the
 * clear, cancel and sure buttons all go to onViewClicked with the tapped view. The three view
 * fields are kept only so unbind can remove those listeners. unbind also nulls the two fields and
 * refuses a second call.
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

public class AddNoticeDialog_ViewBinding implements Unbinder {
  private AddNoticeDialog target;

  private View view2131296500;

  private View view2131296507;

  private View view2131296514;

  @UiThread
  public AddNoticeDialog_ViewBinding(AddNoticeDialog target) {
    // For a dialog, the decor view of its window is the root, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoticeDialog_ViewBinding(final AddNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.editStoreNotice = Utils.findRequiredViewAsType(source, R.id.edit_store_notice, "field 'editStoreNotice'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that only take clicks are looked up as plain Views and are not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    view2131296500 = view;
    // Repeat taps in quick succession are ignored, so one press calls onViewClicked once.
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
    AddNoticeDialog target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editStoreNotice = null;
    target.tvTitle = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
