/*
 * Binds two radio buttons and the fragment container of SellerWithdrawalActivity by id. Both
 * buttons forward clicks through debouncing listeners to onViewClicked, which picks the tab from
 * the clicked view's id. The buttons are also kept in this object's fields so unbind can detach
 * their listeners; the container gets no listener. unbind clears the activity's fields and may run
 * only once.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class SellerWithdrawalActivity_ViewBinding implements Unbinder {
  private SellerWithdrawalActivity target;

  private View view2131296668;

  private View view2131296692;

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(SellerWithdrawalActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(final SellerWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in the message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord' and method 'onViewClicked'");
    target.rbtGetCashRecord = Utils.castView(view, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord'", RadioButton.class);
    view2131296668 = view;
    // The debouncing listener ignores a repeat click delivered before the first has been handled,
    // so a double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "field 'rbtTransactionRecord' and method 'onViewClicked'");
    target.rbtTransactionRecord = Utils.castView(view, R.id.rbt_transaction_record, "field 'rbtTransactionRecord'", RadioButton.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is only looked up and type-checked; the activity uses it as the target id for
    // fragment transactions.
    target.fragmentContainer5 = Utils.findRequiredViewAsType(source, R.id.fragment_container5, "field 'fragmentContainer5'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled first, a second call to unbind throws IllegalStateException.
    this.target = null;

    target.rbtGetCashRecord = null;
    target.rbtTransactionRecord = null;
    target.fragmentContainer5 = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
