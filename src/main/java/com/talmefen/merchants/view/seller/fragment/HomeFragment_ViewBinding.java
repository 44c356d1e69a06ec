/*
 * Connects the seller home screen's views to HomeFragment: the today and yesterday figure labels,
 * the waiting-order count, a grid, the head image and nickname, a marquee, several layouts and the
 * refresh layout. Three views, tv_invite, ll_wait_order and tv_no_order, send clicks to one
 * onClick method, which tells them apart by the view it gets. Those three views are kept in this
 * object's numbered fields so unbind can remove their listeners after clearing the fragment's
 * fields.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the tv_invite view for unbind.
   */
  private View view2131296900;

  /**
   * Holds the ll_wait_order view for unbind.
   */
  private View view2131296907;

  /**
   * Holds tv_no_order, which has no field on the fragment, so this is the only reference kept to
   * it.
   */
  private View view2131296914;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTodayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_today_turnover, "field 'tvTodayTurnover'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_turnover, "field 'tvYesterdayTurnover'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    // The field and the id have different names; the id tv_manager_order_count is what is looked
    // up.
    target.tvOrderCountWaitDeal = Utils.findRequiredViewAsType(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    // Where a view is both a field and a click target, it is found once and cast, so the stored
    // field and the listener share one view object.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view2131296900 = view;
    // The debouncing listener ignores a repeat click in the same frame, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onClick'");
    target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    // Only a click target; the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_no_order, "method 'onClick'");
    view2131296914 = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws at the check above.
    this.target = null;

    target.tvTodayTurnover = null;
    target.tvTodayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayTurnover = null;
    target.tvYesterdayOrder = null;
    target.tvYesterdayAveragePerice = null;
    target.tvOrderCountWaitDeal = null;
    target.gvData = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvInvite = null;
    target.marqueeView = null;
    target.llWaitOrder = null;
    target.llSeller = null;
    target.refresh = null;
    target.rlNews = null;

    // Each anonymous listener holds the fragment, so it is removed along with the reference.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}
