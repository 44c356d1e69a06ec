/*
 * Binds the shop-list screen's views to ManagerStoreListActivity and wires the campus and status
 * labels to its onViewClicked. Those two labels are both fields and click targets, so each is
 * looked up once, cast to TextView and given a listener. unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStoreListActivity_ViewBinding implements Unbinder {
  private ManagerStoreListActivity target;

  /**
   * Kept only so unbind can remove the listener from the campus label.
   */
  private View tvSchoolView;

  private View tvStoreStatusView;

  @UiThread
  public ManagerStoreListActivity_ViewBinding(ManagerStoreListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerStoreListActivity_ViewBinding(final ManagerStoreListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both so a
    // missing id reports which bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    // The cast fails with an exception if the view at tv_school is not a TextView.
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    // Debounced, so a rapid double tap opens the campus picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_status, "field 'tvStoreStatus' and method 'onViewClicked'");
    target.tvStoreStatus = Utils.castView(view, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    tvStoreStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListActivity target = this.target;
    // target doubles as the already-unbound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchool = null;
    target.tvStoreStatus = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Listeners go first so the labels stop referring to the activity before their references are
    // dropped.
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStoreStatusView.setOnClickListener(null);
    tvStoreStatusView = null;
  }
}
