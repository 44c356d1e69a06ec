/*
 * Fills the rows of a list of shop statistics. Each row shows an avatar, name, balance, address
 * and monthly order count, and nests a grid whose own adapter lists that item's shops. Rows are
 * reused through the view tag: a row inflated once carries its ViewHolder, and later calls only
 * rebind the values for the new position.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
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
import com.talmefen.merchants.mode.bean.ManagerShopStatisticsBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;

import java.util.List;

public class SellerAmountAdapter extends MyBaseAdapter<ManagerShopStatisticsBean> {

    public SellerAmountAdapter(Context context, List<ManagerShopStatisticsBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise it inflates the row layout and stores a
        // new holder as its tag. The cast on the reuse path relies on every row having been
        // created by this branch.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_amount_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerShopStatisticsBean item = dataList.get(position);
        // The avatar URL and the logo view are both handed to the shared ImageUtil instance.
        ImageUtil.getInstance().loadCircleX(item.getHeadimgurl(), holder.imgLogo);
        holder.tvStoreName.setText(item.getNickname());
        // The balance gets a currency sign prefix, so a sum of 12.5 shows as "¥12.5".
        holder.tvSellerAmount.setText("¥" + item.getSum_balance());
        holder.tvSchool.setText(item.getAddress());
        // The count goes through String.valueOf so that a numeric value is passed to setText as
        // text rather than as an int, which setText would read as a resource id.
        holder.tvMonthOrderCount.setText(String.valueOf(item.getMonth_order_num()));
        // A fresh StoreItemAdapter is built on every bind, so a recycled row's grid shows the
        // current item's shops and not those of the item it showed before.
        StoreItemAdapter storeItemAdapter = new StoreItemAdapter(getContext(), item.getShop());
        holder.gvData.setAdapter(storeItemAdapter);
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the row's child views. ButterKnife.bind in the constructor fills the annotated fields
     * through the matching _ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_seller_amount)
        TextView tvSellerAmount;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_month_order_count)
        TextView tvMonthOrderCount;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
