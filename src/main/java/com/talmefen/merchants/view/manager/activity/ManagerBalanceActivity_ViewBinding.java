/*
 * Binds ManagerBalanceActivity's view fields and click targets under the given root, which is the
 * window's decor view by default. Eight views forward their clicks to the activity's single
 * onClick, which dispatches by view id; three of them are also fields. Each of these views gets a
 * debouncing listener and is kept in a private field. unbind nulls the activity's fields first,
 * then removes those listeners and drops the kept views.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.CircleImageView;

public class ManagerBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ManagerBalanceActivity target;

  /**
   * Kept only so unbind can remove the listeners; five of these views are not fields of the
   * activity.
   */
  private View tvLookDetailsView;
  private View tvAllMoneyView;
  private View tvSubmitView;
  private View imageLeftBackView;
  private View llShopView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View rbtBankView;

  @UiThread
  public ManagerBalanceActivity_ViewBinding(ManagerBalanceActivity target) {
    // Using the decor view as the root searches the ids across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerBalanceActivity_ViewBinding(final ManagerBalanceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: views that are both field and click target go through
    // findRequiredView then castView, and click-only views use findRequiredView alone.
    View view;
    target.llManagerTop = Utils.findRequiredViewAsType(source, R.id.ll_manager_top, "field 'llManagerTop'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The message names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onClick'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    tvLookDetailsView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // submit cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, the shop row and the three payment buttons have no field; only their view reference
    // and listener are kept.
    view = Utils.findRequiredView(source, R.id.image_left_back, "method 'onClick'");
    imageLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    rbtWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    rbtBankView = view;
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
    ManagerBalanceActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.llManagerTop = null;
    target.tvBalance = null;
    target.tvLookDetails = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.tvAllMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;

    // Removing each listener stops the view from holding the anonymous listener, which references
    // the activity.
    tvLookDetailsView.setOnClickListener(null);
    tvLookDetailsView = null;
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imageLeftBackView.setOnClickListener(null);
    imageLeftBackView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
  }
}
