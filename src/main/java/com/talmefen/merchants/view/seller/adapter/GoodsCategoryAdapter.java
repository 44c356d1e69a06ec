/*
 * Drives a reorderable list of goods categories on top of the xrv CommonAdapter. convert binds a
 * category name, starts a drag when the sort handle is pressed, tints the row while the item-touch
 * helper holds it, and routes delete and edit taps to the listener. onItemMove reorders mDatas in
 * place and reports the move, and onItemDismiss asks the listener to reload. Both call the
 * listener without a null check, so setAdapterListener must run before any drag or swipe.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.d.lib.xrv.adapter.CommonAdapter;
import com.d.lib.xrv.adapter.CommonHolder;
import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.GoodsCategory;

import java.util.Collections;
import java.util.List;

public class GoodsCategoryAdapter extends CommonAdapter<GoodsCategory.CateBean> {
    private AdapterListener adapterListener;
    /**
     * Background of a row while it is held for dragging. onItemClear puts white back.
     */
    private int colorSelected = Color.parseColor("#F2F2F2");

    public GoodsCategoryAdapter(Context context, List<GoodsCategory.CateBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(int position, CommonHolder holder, GoodsCategory.CateBean cateBean) {
        holder.setText(R.id.tv_category_name, cateBean.getCate_name());
        ImageView imgSort = holder.getView(R.id.img_sort);
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        imgSort.setOnTouchListener((view1, motionEvent) -> {
            // Only a press on the handle starts a drag, and only with at least two items and a
            // drag listener. Returning true then consumes the event.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (getItemCount() > 1 && startDragListener != null) {
                    startDragListener.onStartDrag(holder);
                    return true;
                }
            }
            return false;
        });

        holder.setOnItemTouchListener(new ItemTouchHelperViewHolder() {
            @Override
            public void onItemSelected() {
                rlItem.setBackgroundColor(colorSelected);
            }

            @Override
            public void onItemClear() {
                rlItem.setBackgroundColor(Color.WHITE);
            }
        });
        holder.setViewOnClickListener(R.id.img_delete, v -> {
            if (adapterListener != null) {
                adapterListener.deleteCategory(cateBean);
            }
        });
        holder.setViewOnClickListener(R.id.rl_item, v -> {
            if (adapterListener != null) {
                adapterListener.editCategory(cateBean);
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        adapterListener.reLoadData();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A jump of more than one slot removes and re-inserts the bean, which shifts the items in
        // between. Adjacent moves just swap. E.g. moving 0 to 3 on [A,B,C,D] gives [B,C,D,A],
        // where a swap would give [D,B,C,A].
        if (Math.abs(fromPosition - toPosition) > 1) {
            GoodsCategory.CateBean bean = mDatas.get(fromPosition);
            mDatas.remove(fromPosition);
            mDatas.add(toPosition, bean);
        } else {
            Collections.swap(mDatas, fromPosition, toPosition);
        }
        // The move is announced after mDatas changes, so the shown order matches the list.
        notifyItemMoved(fromPosition, toPosition);
        adapterListener.cateSortMove();
        return true;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callbacks from the list: reload after a swipe, delete or edit a tapped category, and report
     * that the order changed.
     */
    public interface AdapterListener {
        void reLoadData();

        void deleteCategory(GoodsCategory.CateBean cateBean);
        void editCategory(GoodsCategory.CateBean cateBean);
        void cateSortMove();
    }
}
