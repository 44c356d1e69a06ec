/*
 * Gives VersionUpDataDialog the version label that initData writes, and routes cancel and update
 * clicks to onViewClicked; the update branch hands the stored Version to the listener. Required
 * lookups throw with the quoted name when the layout lacks an id. unbind runs once and clears the
 * label and both listeners.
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

public class VersionUpDataDialog_ViewBinding implements Unbinder {
  private VersionUpDataDialog target;

  /**
   * The cancel view, kept so unbind can detach its listener.
   */
  private View view2131297000;

  /**
   * The update view, kept for the same reason.
   */
  private View view2131297007;

  @UiThread
  public VersionUpDataDialog_ViewBinding(VersionUpDataDialog target) {
    // Searches from the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionUpDataDialog_ViewBinding(final VersionUpDataDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    VersionUpDataDialog target = this.target;
    // Clearing target before the fields turns a second call into an exception instead of a silent
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
