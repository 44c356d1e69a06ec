/*
 * Binds the save and cancel buttons of an ImageSavePopupWindow and sends clicks on both to its
 * onClick, which switches on the view id. unbind sets both button fields to null and removes both
 * listeners.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ImageSavePopupWindow_ViewBinding implements Unbinder {
  private ImageSavePopupWindow target;

  private View btSaveView;

  private View btCancelView;

  @UiThread
  public ImageSavePopupWindow_ViewBinding(final ImageSavePopupWindow target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    // castView checks that the found view is a Button before it is stored in the field.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // Both buttons share the same onClick; the clicked view p0 is passed on so the id switch can
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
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
    ImageSavePopupWindow target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.btCancel = null;

    // The listeners hold the captured popup, so they are removed before the view references are
    // dropped.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
