/*
 * Fills StatisticsInfoAdapter.ViewHolder's name and value TextViews from a row view and clears
 * both on unbind, which throws if called twice.
 */
package com.talmefen.merchants.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class StatisticsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsInfoAdapter.ViewHolder target;

  @UiThread
  public StatisticsInfoAdapter$ViewHolder_ViewBinding(StatisticsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: a row layout without either id, or with another view type, fails
    // here when the holder is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
