/*
 * Finds the goods form's views in the activity's view tree, stores them in the activity's fields
 * and sends clicks on five of them to the activity's single onViewClicked handler, which must tell
 * them apart by the view it receives. Every lookup is required, so binding must happen after the
 * content view is set or it throws. The five clickable views are also kept in this object's own
 * fields, so unbind can take their listeners off after clearing the activity's fields.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

/**
 * Binds the goods form, the spec list and the five clickable views to GoodsSetActivity; unbind
 * must be called once only.
 */
public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a later unbind sees null and throws.
   */
  private GoodsSetActivity target;

  /**
   * These fields exist only so unbind can detach listeners; tv_add_spec and bt_save have no field
   * on the activity, so these are the only references kept to them.
   */
  private View tvStoreNameView;
  private View tvCategoryView;
  private View imgGoodsView;
  private View tvAddSpecView;
  private View btSaveView;

  @UiThread
  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from this
    // description string; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    // The debouncing listener ignores a repeat click in the same frame, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goods, "field 'imgGoods' and method 'onViewClicked'");
    target.imgGoods = Utils.castView(view, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    imgGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'editGoodsName'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.cbShelves = Utils.findRequiredViewAsType(source, R.id.cb_shelves, "field 'cbShelves'", CheckBox.class);
    target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    // Only a click target: the view is found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "method 'onViewClicked'");
    tvAddSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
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
    GoodsSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.tvStoreName = null;
    target.tvCategory = null;
    target.imgGoods = null;
    target.editGoodsName = null;
    target.editPrice = null;
    target.cbShelves = null;
    target.cbRecommend = null;
    target.lvData = null;

    // Listeners are removed as well as dropped, because each anonymous listener holds the activity
    // and the views may outlive this binding.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    imgGoodsView.setOnClickListener(null);
    imgGoodsView = null;
    tvAddSpecView.setOnClickListener(null);
    tvAddSpecView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
