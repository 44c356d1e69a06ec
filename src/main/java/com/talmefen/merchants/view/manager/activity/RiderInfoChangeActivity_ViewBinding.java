/*
 * Binds the rider detail form's eight views to RiderInfoChangeActivity and routes clicks on the
 * password switch and the submit button to its onViewClicked. The switch is both a field and a
 * click target, so it is looked up once, cast to CheckBox and given a listener; the submit button
 * is never stored on the activity and is kept here only for unbinding. unbind clears every field,
 * removes both listeners and may run once.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class RiderInfoChangeActivity_ViewBinding implements Unbinder {
  private RiderInfoChangeActivity target;

  /**
   * Reference kept only so unbind can remove the switch's click listener.
   */
  private View cbChangePasswordSwitchView;

  /**
   * The submit button is not a field on the activity; this reference is its only holder in the
   * binding.
   */
  private View tvSubmitView;

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(RiderInfoChangeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(final RiderInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing or holds a view of
    // another type.
    target.editRiderName = Utils.findRequiredViewAsType(source, R.id.edit_rider_name, "field 'editRiderName'", EditText.class);
    target.editRiderPhone = Utils.findRequiredViewAsType(source, R.id.edit_rider_phone, "field 'editRiderPhone'", EditText.class);
    target.tvRiderAccount = Utils.findRequiredViewAsType(source, R.id.tv_rider_account, "field 'tvRiderAccount'", TextView.class);
    target.tvRiderSchool = Utils.findRequiredViewAsType(source, R.id.tv_rider_school, "field 'tvRiderSchool'", TextView.class);
    // One lookup supplies both the field and the click target; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch' and method 'onViewClicked'");
    target.cbChangePasswordSwitch = Utils.castView(view, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch'", CheckBox.class);
    cbChangePasswordSwitchView = view;
    // A click, not a check change, triggers the handler, and the debouncing listener drops a tap
    // that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOlderPassword = Utils.findRequiredViewAsType(source, R.id.tv_older_password, "field 'tvOlderPassword'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    // Bound for its click only, hence the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    RiderInfoChangeActivity target = this.target;
    // A binding that has already been unbound throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRiderName = null;
    target.editRiderPhone = null;
    target.tvRiderAccount = null;
    target.tvRiderSchool = null;
    target.cbChangePasswordSwitch = null;
    target.tvOlderPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    // Listeners are removed before the references are nulled so the views stop pointing at the
    // activity.
    cbChangePasswordSwitchView.setOnClickListener(null);
    cbChangePasswordSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
