/*
 * Supplies the rows of a manager's store list. getView() reuses or inflates a row, keeps its views
 * in a ViewHolder stored as the row's tag, and then fills them from the ManagerShopBean at that
 * position in dataList, which comes from MyBaseAdapter. A store status of 1 shows the row as open,
 * and any other value shows it as resting.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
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

public class ManagerStoreListAdapter extends MyBaseAdapter<ManagerShopBean> {

    public ManagerStoreListAdapter(Context context, List<ManagerShopBean> dataList) {
        super(context, dataList);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so views are looked up only
        // once per inflated row. Every field is rewritten below, so a reused row keeps nothing
        // from its previous store.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_store_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(bean.getLogo(), holder.imgStoreLogo, R.drawable.ic_shop_default);
        holder.tvStoreName.setText(bean.getShop_name());
        holder.tvStoreAddress.setText(bean.getAddr());
        holder.tvTodayAmount.setText(bean.getToday_order_amount());
        holder.tvBalance.setText(bean.getBalance());
        // Status 1 marks the status view as selected and shows 营业中 (open). Any other value, such
        // as 0, leaves it unselected and shows 休息中 (resting).
        holder.tvStoreStatus.setSelected(bean.getStatus() == 1);
        holder.tvStoreStatus.setText(bean.getStatus() == 1 ? "营业中" : "休息中");

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_today_amount)
        TextView tvTodayAmount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;


        /**
         * ButterKnife.bind fills the annotated fields from the given row view, using the ids in
         * the layout that getView() inflates.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
