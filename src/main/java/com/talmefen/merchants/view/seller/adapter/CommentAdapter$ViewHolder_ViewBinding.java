/*
 * Fills the nine view fields of a CommentAdapter row holder by id from the row view, and clears
 * them again on unbind. Each lookup finds the view by its id in the source and casts it to the
 * field's type: the avatar image, the name, rating, time and content texts, the ShowAllGridView
 * photo grid, the ShowAllListView reply list and the details and reply buttons. unbind sets every
 * field back to null. A second call throws, because the target reference is cleared on the first.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The photo grid and the reply list are bound as their custom types, so the layout must use
    // those classes for these ids.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
    target.btReply = Utils.findRequiredViewAsType(source, R.id.bt_reply, "field 'btReply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so a repeat call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.btDetails = null;
    target.btReply = null;
  }
}
