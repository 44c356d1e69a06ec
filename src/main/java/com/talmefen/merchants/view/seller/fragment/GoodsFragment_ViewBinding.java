/*
 * Connects GoodsFragment's annotated view fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id, casts it to the field's type and stores it in
 * the fragment. It also attaches a debouncing click listener to six views, each forwarding to
 * onViewClicked. unbind undoes all of this: it clears the fragment's view fields, removes the
 * listeners and drops its own references, and a second call throws.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields. Setting it to null marks the bindings as
   * cleared.
   */
  private GoodsFragment target;

  private View view2131296587;

  private View view2131296836;

  private View view2131296690;

  private View view2131296681;

  private View view2131296469;

  private View view2131296686;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, and the quoted field
    // description names the culprit in that error.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvCategoryData = Utils.findRequiredViewAsType(source, R.id.lv_category_data, "field 'lvCategoryData'", ListView.class);
    target.lvGoodsData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvGoodsData'", ListView.class);
    target.loadingCate = Utils.findRequiredViewAsType(source, R.id.loading_cate, "field 'loadingCate'", LoadingLayout.class);
    target.loadingGoods = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingGoods'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTodayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_today_turnover, "field 'tvTodayTurnover'", TextView.class);
    target.tvYesterdayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_turnover, "field 'tvYesterdayTurnover'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    view2131296587 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the fragment's switch on getId picks the matching branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_manage, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_no_sale, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    view2131296686 = view;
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
    GoodsFragment target = this.target;
    // Guards against a double unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after its layout is gone.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lvCategoryData = null;
    target.lvGoodsData = null;
    target.loadingCate = null;
    target.loadingGoods = null;
    target.refreshLayout = null;
    target.tvTodayTurnover = null;
    target.tvYesterdayTurnover = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;

    // Removing each listener drops the reference from the view back to the fragment through the
    // forwarding listener.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
