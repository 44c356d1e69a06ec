/*
 * Renders each ManagerShopBean as one cell. A layout is inflated only when the list offers no
 * recycled view; otherwise the ViewHolder stored in the view's tag is reused. ButterKnife fills
 * the holder's fields once, when the holder is created, so rebinding a recycled cell only rewrites
 * its logo, name and balance.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerShopBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Grid cells for the shops of one seller in the settlement list: logo, name and balance.
 */
public class StoreItemAdapter extends MyBaseAdapter<ManagerShopBean> {

    public StoreItemAdapter(Context context, List<ManagerShopBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null parent means the cell root's own layout_ attributes are ignored.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_item_layout, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled convertView skips both inflation and the
            // view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // dataList is inherited from MyBaseAdapter, and position indexes it directly.
        ManagerShopBean item = dataList.get(position);
        ImageUtil.getInstance().loadCircle(item.getLogo(), holder.imgLogo, R.drawable.ic_shop_default);
        holder.tvStoreName.setText(item.getShop_name());
        // The balance is concatenated as it is, with no formatting: a balance of 12.5 shows as
        // ¥12.5.
        holder.tvBalance.setText("¥" + item.getBalance());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
