package com.talmefen.merchants.view.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import com.talmefen.merchants.mode.utils.Tools;

import java.util.List;

/**
 * Base for the app's ListView and GridView adapters. It keeps the caller's list itself, not a
 * copy, so a screen changes that list and then calls notifyDataSetChanged. Subclasses write
 * getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> dataList;

    public MyBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed and are not stable.
        return position;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The context given to the constructor, which must be an Activity.
     */
    public Activity getActivity() {
        // Throws ClassCastException when the adapter was built with a non-Activity context.
        return (Activity) context;
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }
}
