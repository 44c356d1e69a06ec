/*
 * Assigns the title text view and list view of a StatisticsInfoPopupWindow from its layout; there
 * are no click handlers. unbind nulls both fields and the stored target. A second unbind call
 * throws because the target is already cleared.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class StatisticsInfoPopupWindow_ViewBinding implements Unbinder {
  private StatisticsInfoPopupWindow target;

  @UiThread
  public StatisticsInfoPopupWindow_ViewBinding(StatisticsInfoPopupWindow target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view found has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;
  }
}
