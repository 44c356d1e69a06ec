/*
 * Renders rows for seller applications: shop name, applicant name, phone, address, creation time
 * and a status label whose color depends on the status key. Row views are inflated once and then
 * reused, with the ViewHolder kept in the view tag, so rebinding only sets text and color.
 */
package com.talmefen.merchants.view.manager.adapter;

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
import com.talmefen.merchants.mode.bean.SellerApplyBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class SellerApplyAdapter extends MyBaseAdapter<SellerApplyBean> {

    public SellerApplyAdapter(Context context, List<SellerApplyBean> dataList) {
        super(context, dataList);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise it inflates the row and tags it with a
        // new holder. Every row passed back here must therefore carry a ViewHolder tag for the
        // cast below.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_apply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SellerApplyBean item = dataList.get(position);
        holder.tvStoreName.setText(item.getShop_name());
        holder.tvSellerName.setText(item.getUsername());
        holder.tvSellerPhone.setText(item.getMobile());
        holder.tvStoreAddress.setText(item.getAddress());
        holder.tvApplyTime.setText(item.getCreated_at());
        // The status carries both a display value and a numeric key. The value is shown as it is,
        // and the key only picks the color.
        holder.tvApplyStatus.setText(item.getStatus().getValue());
        // Keys 0, 1 and 2 map to the theme, deep black and theme red colors. Any other key sets no
        // color, so a reused row keeps the color from the item it showed before.
        switch (item.getStatus().getKey()) {
            case 0:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
                break;
            case 2:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
        }
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the row's six text views. The constructor binds them through ButterKnife, which uses
     * the matching _ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_seller_name)
        TextView tvSellerName;
        @BindView(R.id.tv_seller_phone)
        TextView tvSellerPhone;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
