/*
 * Binds QRScanActivity's back icon and light button by finding both ids under the root view. Their
 * clicks are debounced and sent to the activity's onClick, which tells them apart by view id. No
 * view is stored in the activity; the two views are held here only so unbind can detach their
 * listeners.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View imgLeftBackView;
  private View btOpenView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // The decor view serves as the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    btOpenView = view;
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
    QRScanActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
