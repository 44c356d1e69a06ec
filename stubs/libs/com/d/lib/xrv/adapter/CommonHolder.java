// Stand-in for com.d.lib.xrv.adapter.CommonHolder: the row holder of CommonAdapter.
package com.d.lib.xrv.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;

/**
 * Finds (and caches) the row's views by id, and passes pick-up / drop of the row on to the
 * listener set with setOnItemTouchListener.
 */
public class CommonHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private ItemTouchHelperViewHolder onItemTouchListener;

    public CommonHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public void setOnItemTouchListener(ItemTouchHelperViewHolder listener) {
        this.onItemTouchListener = listener;
    }

    @Override
    public void onItemSelected() {
        if (onItemTouchListener != null) {
            onItemTouchListener.onItemSelected();
        }
    }

    @Override
    public void onItemClear() {
        if (onItemTouchListener != null) {
            onItemTouchListener.onItemClear();
        }
    }
}
