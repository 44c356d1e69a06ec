/*
 * Fills the eight view fields of a CommentDetailsPopupWindow from its content view and routes
 * clicks on the close icon to onViewClicked. unbind reverses both steps: it sets the fields to
 * null and removes the close icon's listener. The binding keeps the popup and the close icon as
 * its only state, and unbind may run only once.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

public class CommentDetailsPopupWindow_ViewBinding implements Unbinder {
  private CommentDetailsPopupWindow target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View imgCloseView;

  @UiThread
  public CommentDetailsPopupWindow_ViewBinding(final CommentDetailsPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.goodsCommentBar = Utils.findRequiredViewAsType(source, R.id.goods_comment_bar, "field 'goodsCommentBar'", RatingBar.class);
    target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
    target.goodsSendBar = Utils.findRequiredViewAsType(source, R.id.goods_send_bar, "field 'goodsSendBar'", RatingBar.class);
    target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tv_send_level, "field 'tvSendLevel'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The close icon has no target field, so the plain lookup's message names the method it
    // serves.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // The debouncing listener ignores a second click that arrives before the main thread clears
    // its pending click, so a double tap calls dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, not the field that
        // unbind clears.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsPopupWindow target = this.target;
    // A repeat unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.goodsCommentBar = null;
    target.tvGoodsLevel = null;
    target.goodsSendBar = null;
    target.tvSendLevel = null;
    target.lvData = null;
    target.tvOrderNumber = null;

    // Removing the listener drops the close icon's reference to the popup through the captured
    // target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
