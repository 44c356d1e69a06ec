/*
 * Sets WebContentActivity.webView from the R.id.web view of the given root and clears it again in
 * unbind, which may run only once.
 */
package com.talmefen.merchants.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

/**
 * Binds WebContentActivity's single WebView; it has no click listeners.
 */
public class WebContentActivity_ViewBinding implements Unbinder {
  private WebContentActivity target;

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target) {
    // The window's decor view is the root, which holds the views once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the WebView.
    target.webView = null;
  }
}
