/*
 * Binds the title, the delete and add icons, two radio buttons and the nested ShowAllListView of
 * an attribute row to a GoodsAttributeAdapter.ViewHolder, and clears them later. The constructor
 * fills each field from the row by its id through ButterKnife's required lookup. unbind drops its
 * own target reference first and then nulls the six fields.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

public class GoodsAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeAdapter$ViewHolder_ViewBinding(GoodsAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rbtRadio = Utils.findRequiredViewAsType(source, R.id.rbt_radio, "field 'rbtRadio'", RadioButton.class);
    target.rbtMultiple = Utils.findRequiredViewAsType(source, R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    // lvData is typed as the app's ShowAllListView, so the row layout must use that class for this
    // id, or the typed lookup fails.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeAdapter.ViewHolder target = this.target;
    // Nulling target just after this check is what makes a repeated unbind reach the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgDelete = null;
    target.rbtRadio = null;
    target.rbtMultiple = null;
    target.lvData = null;
    target.imgAdd = null;
  }
}
