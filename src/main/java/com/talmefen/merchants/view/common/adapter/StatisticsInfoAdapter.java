/*
 * Adapter over the caller's StatisticsBody list that fills one row per item with that item's name
 * and value. Rows are reused through a holder stored as the view's tag, and MyBaseAdapter supplies
 * the count and item lookups.
 */
package com.talmefen.merchants.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.StatisticsBody;

import java.util.List;

/**
 * Rows of the statistics detail popup: each row is a name and its value.
 */
public class StatisticsInfoAdapter extends MyBaseAdapter<StatisticsBody> {

    public StatisticsInfoAdapter(Context context, List<StatisticsBody> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated, and its holder bound and stored as the tag, only when the list offers
        // no view to reuse. A reused view already carries its holder.
        if (convertView == null) {
            // With a null parent, the layout params declared on the row's root are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_statistics_info_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, because a recycled row still shows the item it held
        // before.
        StatisticsBody bean = dataList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvValue.setText(bean.getValue());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
