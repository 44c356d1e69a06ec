/*
 * Binds SellerBalanceActivity to its layout. Ten views are stored in the activity's fields. Views
 * that only display or take input are found and cast in one step, while the fill-amount,
 * bank-number and submit views also get click listeners. Four more ids, the shop row and the three
 * pay-type buttons, get listeners only. All seven listeners are debounced and call the activity's
 * single onClick, which branches on view id. Each view with a listener is kept here so unbind can
 * detach it.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  private SellerBalanceActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; the activity does
   * not use these references.
   */
  private View tvAllMoneyView;
  private View tvBankNumberView;
  private View tvSubmitView;
  private View llShopView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View rbtBankView;

  @UiThread
  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    // The decor view is the lookup root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type stops binding with an exception that names the field.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber' and method 'onClick'");
    target.tvBankNumber = Utils.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    tvBankNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop row and the pay-type buttons have no field in the activity; only their clicks are
    // bound.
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
    SellerBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields in the
    // activity finds null.
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;

    // Removing each listener drops the path from the view back to the activity through the
    // listener.
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvBankNumberView.setOnClickListener(null);
    tvBankNumberView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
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
