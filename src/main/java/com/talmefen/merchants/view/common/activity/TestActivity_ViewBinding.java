/*
 * Connects TestActivity's views to its fields and click handler. The constructor looks up three
 * EditTexts and the encryption TextView in the given root, and sends taps on tv_encryption and
 * tv_unEncryption to onViewClicked with the tapped view. unbind reverses every step. The two view
 * fields keep the clicked views only so unbind can detach their listeners.
 */
package com.talmefen.merchants.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131296850;

  private View view2131296857;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Without an explicit root, the search starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change fails at bind time instead of later.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.editEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_encryption_content, "field 'editEncryptionContent'", EditText.class);
    target.editUnEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_unEncryption_content, "field 'editUnEncryptionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_encryption, "field 'tvEncryption' and method 'onViewClicked'");
    target.tvEncryption = Utils.castView(view, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
    view2131296850 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unEncryption, "method 'onViewClicked'");
    view2131296857 = view;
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
    TestActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.editEncryptionContent = null;
    target.editUnEncryptionContent = null;
    target.tvEncryption = null;

    // Removing the listeners means the views no longer hold the anonymous classes that refer to
    // the activity.
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
