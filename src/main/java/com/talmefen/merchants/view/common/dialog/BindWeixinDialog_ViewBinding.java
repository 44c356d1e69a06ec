/*
 * Hooks the single confirm view of a BindWeixinDialog to its onViewClicked; there are no fields to
 * fill. unbind detaches that listener and refuses a second call.
 */
package com.talmefen.merchants.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class BindWeixinDialog_ViewBinding implements Unbinder {
  private BindWeixinDialog target;

  /**
   * The tv_sure view, kept only so unbind can remove its listener.
   */
  private View view2131297007;

  @UiThread
  public BindWeixinDialog_ViewBinding(BindWeixinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeixinDialog_ViewBinding(final BindWeixinDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks tv_sure.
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
    BindWeixinDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
