/*
 * Adapts a list of ManagerCustomerBean items into customer rows for a list view. getView inflates
 * a row only when no recycled view is offered and keeps its ViewHolder in the view's tag. On every
 * call it rewrites the row's text from the bean at that position: nickname, user id, default
 * address, balance, points and spending totals. ViewHolder relies on ButterKnife to fill its
 * fields from the row layout.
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
import com.talmefen.merchants.mode.bean.ManagerCustomerBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 用户管理-列表适配器
 */
public class CustomerManagerAdapter extends MyBaseAdapter<ManagerCustomerBean> {

    public CustomerManagerAdapter(Context context, List<ManagerCustomerBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row gets its holder built once and stored as the tag; a recycled row reuses the
        // tag, so every view that can differ between customers must be set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_customer_manager_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerCustomerBean bean = dataList.get(position);
        holder.tvWxName.setText(bean.getNickname());
        holder.tvCustomerId.setText("ID:" + bean.getUser_id());
        // With no default address the contact block is hidden and the address view gets a fixed
        // placeholder text instead.
        if (bean.getDefualt_address() != null) {
            holder.llCustomInfo.setVisibility(View.VISIBLE);
            holder.tvCustomerName.setText(bean.getDefualt_address().getConsignee());
            holder.tvCustomerPhone.setText(bean.getDefualt_address().getMobile());
            holder.tvCustomerAddress.setText(bean.getDefualt_address().getAddress_prefix());
        } else {
            holder.llCustomInfo.setVisibility(View.GONE);
            holder.tvCustomerAddress.setText("暂未设置收货地址");
        }
        holder.tvCustomAmount.setText("余额：" + bean.getMoeny());
        holder.tvCustomPoint.setText("当前积分：" + bean.getPoints());
        // Spending count and amount fill two views that read as one phrase: 3 orders totalling
        // 12.5 give "消费3次，" and "12.5元".
        holder.tvCustomerCostCount.setText("消费" + bean.getNumber_total() + "次，");
        holder.tvCustomerCostMoney.setText(bean.getMoney_total() + "元");
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_wx_name)
        TextView tvWxName;// 微信名称
        @BindView(R.id.tv_customer_id)
        TextView tvCustomerId;// 用户id
        @BindView(R.id.tv_customer_cost_count)
        TextView tvCustomerCostCount;// 消费次数
        @BindView(R.id.tv_customer_cost_money)
        TextView tvCustomerCostMoney;// 消费金额
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;// 用户姓名
        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;// 用户联系方式
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;// 用户地址
        @BindView(R.id.tv_custom_amount)
        TextView tvCustomAmount;// 余额
        @BindView(R.id.tv_custom_point)
        TextView tvCustomPoint;// 积分
        @BindView(R.id.tv_send_point)
        TextView tvSendPoint;// 发放积分按钮
        @BindView(R.id.ll_custom_info)
        LinearLayout llCustomInfo;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }

    public interface HomeItemListener{
        void itemClick(int position);
    }
}
