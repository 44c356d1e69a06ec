/*
 * Lists riders by real name and, depending on a mode string, by order count, and reports the
 * tapped rider. getView reuses a recycled row and its tagged holder, and fills the name and count
 * from the ManagerRider at that position. It then binds a row-wide click that hands the whole bean
 * to the AdapterItemListener. setFrom changes the mode and redraws the rows.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerRider;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerRiderListAdapter extends MyBaseAdapter<ManagerRider> {

    private AdapterItemListener listener;

    public ManagerRiderListAdapter(Context context, List<ManagerRider> dataList) {
        super(context, dataList);
    }

    /**
     * Mode string: the value "riderOrder" hides the order count, and null or any other value shows
     * it.
     */
    private String from;

    public void setFrom(String from) {
        this.from = from;
        // Redraws the rows at once, so the count view's visibility follows the new mode.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerRider bean = dataList.get(position);
        holder.tvRiderName.setText(bean.getRealname());
        // equals is called on the literal, so a null from yields false and the count stays
        // visible.
        holder.tvRiderOrderCount.setVisibility("riderOrder".equals(from)?View.GONE:View.VISIBLE);
        // The total_num value sits between a fixed prefix and suffix; it is set even while the
        // view is hidden.
        holder.tvRiderOrderCount.setText("背单量：" + bean.getTotal_num() + "单");
        // Replaced on each bind so a recycled row reports the rider now shown; the listener field
        // is read at tap time.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(bean);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_order_count)
        TextView tvRiderOrderCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    public interface AdapterItemListener {
        void itemClick(ManagerRider managerRider);
    }

}
