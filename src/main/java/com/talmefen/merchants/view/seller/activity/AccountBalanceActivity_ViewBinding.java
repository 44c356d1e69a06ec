/*
 * Butter Knife view binding for AccountBalanceActivity. The constructor looks up tv_balance into
 * the activity's field. It also attaches debouncing click listeners to four views, each forwarding
 * to onViewClicked, and keeps each of those views so unbind can detach its listener. unbind clears
 * the activity reference, the field and the listeners; a second call throws IllegalStateException.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  private View tvPoundageView;
  private View btGetCashView;
  private View rbtGetCashRecordView;
  private View rbtTransactionRecordView;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this view or it is not a TextView; the description string names
    // the field in the error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_poundage, "method 'onViewClicked'");
    tvPoundageView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks until the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get_cash, "method 'onViewClicked'");
    btGetCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "method 'onViewClicked'");
    rbtGetCashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "method 'onViewClicked'");
    rbtTransactionRecordView = view;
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
    AccountBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call hit the exception above.
    this.target = null;

    target.tvBalance = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvPoundageView.setOnClickListener(null);
    tvPoundageView = null;
    btGetCashView.setOnClickListener(null);
    btGetCashView = null;
    rbtGetCashRecordView.setOnClickListener(null);
    rbtGetCashRecordView = null;
    rbtTransactionRecordView.setOnClickListener(null);
    rbtTransactionRecordView = null;
  }
}
