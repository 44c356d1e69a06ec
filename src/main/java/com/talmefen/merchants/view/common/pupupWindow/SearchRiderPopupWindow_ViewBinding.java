/*
 * Binds a SearchRiderPopupWindow to its layout. It assigns the search field, clear icon and list
 * view. Debounced clicks from the clear icon, back arrow and search button all go to the same
 * onViewClicked method, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can remove its listener; unbind may run only once and then throws.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.merchants.R;

public class SearchRiderPopupWindow_ViewBinding implements Unbinder {
  private SearchRiderPopupWindow target;

  /**
   * Back arrow, which has a click handler but no field on the popup.
   */
  private View view2131296497;

  /**
   * Clear icon, kept for removing its click listener.
   */
  private View view2131296477;

  /**
   * Search button, which has a click handler but no field on the popup.
   */
  private View view2131296963;

  @UiThread
  public SearchRiderPopupWindow_ViewBinding(final SearchRiderPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The clear icon is both an assigned field and a click source, so it is looked up once and
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131296963 = view;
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
    SearchRiderPopupWindow target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.lvData = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released popup.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
  }
}
