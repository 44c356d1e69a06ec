// Stand-in for com.d.lib.xrv.adapter.CommonAdapter: a RecyclerView adapter over a list, one
// layout per row.
package com.d.lib.xrv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperAdapter;
import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates layoutId for each row and lets the subclass fill it in convert. The list passed in is
 * used as is (not copied), so changes to it show after a notify call. Subclasses that sort by
 * drag implement the ItemTouchHelperAdapter methods and start drags through startDragListener.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> implements ItemTouchHelperAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected OnStartDragListener startDragListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas != null ? datas : new ArrayList<T>();
        mLayoutId = layoutId;
    }

    public void setOnStartDragListener(OnStartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommonHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        convert(position, holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Fills the row holder for item at position. */
    public abstract void convert(int position, CommonHolder holder, T item);
}
