/*
 * Binds the views of StatisticsDataActivity: it looks up the logo, store name, line chart and tab
 * layout into the matching fields and wires the store row to onViewClicked. The one-argument
 * constructor binds against the window's decor view. unbind nulls the target first, so a second
 * call throws IllegalStateException, and then clears the four view fields and the row's listener.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.talmefen.merchants.R;

public class StatisticsDataActivity_ViewBinding implements Unbinder {
  private StatisticsDataActivity target;

  /**
   * Holds the store row so unbind can detach its listener.
   */
  private View view2131296584;

  @UiThread
  public StatisticsDataActivity_ViewBinding(StatisticsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsDataActivity_ViewBinding(final StatisticsDataActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    view2131296584 = view;
    // The debouncing listener drops a repeat tap that comes in before the previous one is done, so
    // a double tap does not stack store pickers.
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
    StatisticsDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lineChart = null;
    target.tabLayout = null;

    // Detaching the listener lets the row stop referring back to the activity.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
