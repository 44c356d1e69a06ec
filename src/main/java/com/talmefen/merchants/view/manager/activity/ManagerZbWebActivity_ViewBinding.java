/*
 * Binds the single WebView of ManagerZbWebActivity by id and clears it again on unbind. The lookup
 * throws if the layout has no view with that id or it is not a WebView, and a second unbind throws
 * because target is already null.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerZbWebActivity_ViewBinding implements Unbinder {
  private ManagerZbWebActivity target;

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target) {
    // Without an explicit root the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerZbWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
