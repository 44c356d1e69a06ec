/*
 * Connects StoreActivitySetActivity's annotated fields to the views in its layout and sends clicks
 * on the start-date, end-date and add views to its onClick. The one-argument constructor binds
 * against the activity's window decor view. The two-argument constructor looks up each id in
 * source and fails, quoting the field description, if a view is missing or has the wrong type. The
 * three clickable views are kept so that unbind can detach their listeners; unbind also nulls
 * every bound field, and it can run only once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

public class StoreActivitySetActivity_ViewBinding implements Unbinder {
  private StoreActivitySetActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvAddView;

  @UiThread
  public StoreActivitySetActivity_ViewBinding(StoreActivitySetActivity target) {
    // The decor view is the window's root, so the lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivitySetActivity_ViewBinding(final StoreActivitySetActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.cbMjActivitySwitch = Utils.findRequiredViewAsType(source, R.id.cb_mj_activity_switch, "field 'cbMjActivitySwitch'", CheckBox.class);
    // This view is both a field and a click target, so it is looked up once and then cast. The
    // quoted text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.cbSdSwitch = Utils.findRequiredViewAsType(source, R.id.cb_sd_switch, "field 'cbSdSwitch'", CheckBox.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.cbMzSwitch = Utils.findRequiredViewAsType(source, R.id.cb_gift_switch, "field 'cbMzSwitch'", CheckBox.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editSendGift = Utils.findRequiredViewAsType(source, R.id.edit_send_gift, "field 'editSendGift'", EditText.class);
    target.llMjActivity = Utils.findRequiredViewAsType(source, R.id.ll_mj_activity, "field 'llMjActivity'", LinearLayout.class);
    target.llSdActivity = Utils.findRequiredViewAsType(source, R.id.ll_sd_activity, "field 'llSdActivity'", LinearLayout.class);
    target.llMzActivity = Utils.findRequiredViewAsType(source, R.id.ll_mz_activity, "field 'llMzActivity'", LinearLayout.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    // tv_add has no field; only its click is bound, so the view is held just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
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
    StoreActivitySetActivity target = this.target;
    // target is cleared just below, so a second call fails here instead of hitting nulls later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the activity code that touches these views would meet null, so
    // unbind must come after the last use of the views.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.cbMjActivitySwitch = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.cbSdSwitch = null;
    target.tvYhMoney = null;
    target.cbMzSwitch = null;
    target.editFullMoney = null;
    target.editSendGift = null;
    target.llMjActivity = null;
    target.llSdActivity = null;
    target.llMzActivity = null;
    target.rlSd = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
