/*
 * Binds a statistics row's ViewHolder to its year, month-day, order-count and money views, and
 * releases them again. The constructor looks up all four views by id in the source view and stores
 * them on the holder, failing if any is missing or of another type. unbind nulls the fields and
 * the saved target, and it may run only once.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class ManagerStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerStatisticsAdapter.ViewHolder target;

  @UiThread
  public ManagerStatisticsAdapter$ViewHolder_ViewBinding(ManagerStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is spelled tvOderCount, to match the holder and the tv_oder_count id.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvOderCount = Utils.findRequiredViewAsType(source, R.id.tv_oder_count, "field 'tvOderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStatisticsAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvOderCount = null;
    target.tvOrderMoney = null;
  }
}
