/*
 * Fills the order-amount and shop-amount labels that SellerQuestionDialog.setOrderBean writes, and
 * sends confirm clicks to onViewClicked. unbind may run once; it clears the two labels and the
 * confirm listener. After that, setOrderBean would fail on a null label.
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

public class SellerQuestionDialog_ViewBinding implements Unbinder {
  private SellerQuestionDialog target;

  /**
   * The confirm view, kept so unbind can detach its listener.
   */
  private View view2131297007;

  @UiThread
  public SellerQuestionDialog_ViewBinding(SellerQuestionDialog target) {
    // Searches from the dialog's decor view instead of a root passed in by the caller.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerQuestionDialog_ViewBinding(final SellerQuestionDialog target, View source) {
    this.target = target;

    View view;
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvShopAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_amount, "field 'tvShopAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297007 = view;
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
    SellerQuestionDialog target = this.target;
    // Throws on a repeat call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderAmount = null;
    target.tvShopAmount = null;

    // Without this, a tap after unbind would still call dismiss on the dialog through the old
    // listener.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
