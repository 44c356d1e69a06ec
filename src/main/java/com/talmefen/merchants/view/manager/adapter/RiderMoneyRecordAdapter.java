/*
 * Supplies the rows of a rider balance-change list. getView() recycles or inflates a row, caches
 * its views in a ViewHolder tagged on it, and fills them from the ManagerMoneyRecordBean at that
 * position. Each row shows the rider, change type, time and amount. A block of order details
 * appears only when the record carries an order.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerMoneyRecordBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderMoneyRecordAdapter extends MyBaseAdapter<ManagerMoneyRecordBean> {

    public RiderMoneyRecordAdapter(Context context, List<ManagerMoneyRecordBean> dataList) {
        super(context, dataList);

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row, and a recycled row returns the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_money_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerMoneyRecordBean bean = dataList.get(position);
        // Labels are joined directly to their values. 配送员： (courier) is followed by the user's
        // realname, and 变动方式： (change type) by the type's value.
        holder.tvRiderName.setText("配送员："+bean.getUser().getRealname());
        holder.tvType.setText("变动方式："+bean.getType().getValue());
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvRiderUpDateMoney.setText(bean.getMoney());

        // Both branches set the visibility, so a recycled row that showed an order block hides it
        // again for a record without an order. When an order is present, a day_num of 5 shows as
        // 5号订单 (order no. 5).
        if (bean.getOrder() != null){
            holder.llOrder.setVisibility(View.VISIBLE);
            holder.tvOrderNumber.setText(bean.getOrder().getDay_num()+"号订单");
            holder.tvOrderMoney.setText("订单金额："+bean.getOrder().getOrder_amount());
            holder.tvRiderIncome.setText("配送收益："+bean.getOrder().getPs_formula());
        }else {
            holder.llOrder.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_rider_upDate_money)
        TextView tvRiderUpDateMoney;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_rider_income)
        TextView tvRiderIncome;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;



        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
