/*
 * Connects the login screen's views to the activity. The constructor finds the two edit texts, two
 * radio buttons and the login button in a source view and assigns them to the activity's fields.
 * It also sends button clicks to onViewClicked. unbind clears those fields and the button's
 * listener.
 */
package com.talmefen.merchants.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296318;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the window's decor view covers the whole content layout that the activity
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.rbtSellerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_seller_login, "field 'rbtSellerLogin'", RadioButton.class);
    target.rbtManagerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_manager_login, "field 'rbtManagerLogin'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    // The button is kept so that unbind can remove its click listener.
    view2131296318 = view;
    // The debouncing listener ignores quick repeat taps, which keeps rapid presses from sending
    // several login requests.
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
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.rbtSellerLogin = null;
    target.rbtManagerLogin = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
