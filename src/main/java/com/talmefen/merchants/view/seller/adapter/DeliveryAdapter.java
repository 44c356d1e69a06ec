/*
 * Shows a list of reason strings as single-choice radio buttons and reports the chosen one through
 * getChecked. The selection is kept as the chosen string in selectList, which holds exactly one
 * entry: the constructor puts the first item there, and each click on another item replaces it.
 * After a click the list is redrawn, and every row compares its string with the selection to set
 * its checked state and background.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 原因单选列表
 */
public class DeliveryAdapter extends MyBaseAdapter<String> {

    /**
     * Holds exactly one string: it starts with one entry and every change clears it before adding.
     * Selection is by value, so duplicate strings in dataList would all show as checked.
     */
    private List<String> selectList = new ArrayList<>();

    public DeliveryAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        // The first item starts selected; an empty dataList makes get(0) throw, so the adapter
        // needs at least one reason.
        selectList.add(dataList.get(0));
    }

    /**
     * Returns the selected string itself, not its position.
     */
    public String getChecked() {
        return selectList.get(0);
    }

    /**
     * setBackground(Drawable) exists only from API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_delivery_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String d = dataList.get(position);
        holder.rbtReason.setText(d);

        holder.rbtReason.setOnClickListener(v -> {
            // Clicking the item already selected changes nothing and skips the redraw.
            if (!selectList.contains(d)) {
                selectList.clear();
                selectList.add(d);
                // Redrawing all rows is what unchecks the previous choice, because each row's
                // state is derived from selectList below.
                notifyDataSetChanged();
            }
        });

        // Both the checked state and the background are set on every bind, so a recycled view
        // never keeps the previous row's look.
        if (selectList.contains(d)) {
            holder.rbtReason.setChecked(true);
            holder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.bg_color));
        } else {
            holder.rbtReason.setChecked(false);
            holder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.rbt_reason)
        RadioButton rbtReason;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        public void itemClick(int position);
    }

    private HomeItemListener itemListener;

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
