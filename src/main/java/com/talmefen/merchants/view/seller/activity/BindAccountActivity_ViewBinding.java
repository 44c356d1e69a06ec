/*
 * Butter Knife view binding for BindAccountActivity. It fills seven view fields on the activity
 * and hooks debouncing click listeners on five views, each calling onViewClicked. Three of the
 * clickable rows are also activity fields, so a single lookup serves both the field and the
 * listener. The listener views are kept privately so unbind can detach them. unbind clears all
 * fields and listeners and throws IllegalStateException if called twice.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View rlBindAlipayView;
  private View rlBindWeixinView;
  private View rlBindBankCardView;
  private View tvChangePasswordView;
  private View rlCheckVersionView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvAlipayNumber = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tvAlipayNumber'", TextView.class);
    target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
    // The row is found once as a plain View; castView then checks that it is a RelativeLayout and
    // fails with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
    target.rlBindAlipay = Utils.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
    rlBindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");
    target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
    rlBindWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBankCard and tvVersionName are looked up only as fields and get no listener.
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_bank_card, "field 'rlBindBankCard' and method 'onViewClicked'");
    target.rlBindBankCard = Utils.castView(view, R.id.rl_bind_bank_card, "field 'rlBindBankCard'", RelativeLayout.class);
    rlBindBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // tv_change_password and rl_check_version get a listener but no activity field, so only the
    // private references keep them.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
    rlCheckVersionView = view;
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
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    // Clearing the seven fields stops the activity from holding views after unbinding.
    target.tvAlipayNumber = null;
    target.tvWeixinNumber = null;
    target.rlBindAlipay = null;
    target.rlBindWeixin = null;
    target.tvBankCard = null;
    target.rlBindBankCard = null;
    target.tvVersionName = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    rlBindAlipayView.setOnClickListener(null);
    rlBindAlipayView = null;
    rlBindWeixinView.setOnClickListener(null);
    rlBindWeixinView = null;
    rlBindBankCardView.setOnClickListener(null);
    rlBindBankCardView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
  }
}
