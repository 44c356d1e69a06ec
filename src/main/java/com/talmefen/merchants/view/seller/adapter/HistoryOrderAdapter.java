/*
 * Renders past orders as list rows and opens the order details screen when a row's content block
 * is tapped. getView recycles rows through a tag-held ViewHolder, then fills number, time, amount,
 * customer and address from the OrderBean. Pick-up orders show a fixed label and the pick-up
 * contact instead. It also sums up the goods as the first name plus a count, and shows the cancel
 * image for only two order statuses.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.activity.OrderDetailsActivity;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {
    private AdapterListener listener;

    public HistoryOrderAdapter(Context context, List<OrderBean> orderBeanList){
        super(context,orderBeanList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean bean = dataList.get(position);
        holder.tvOrderNumber.setText(bean.getDay_num());
        holder.tvOrderTime.setText(bean.getCreated_at());
        holder.tvOrderMoney.setText("¥"+bean.getTotal_amount());
        holder.tvCustomerName.setText(bean.getConsignee());

        // Order type 0 with delivery type 1 takes the pick-up branch. The address becomes 买家自取,
        // and the name set just above is replaced by the pick-up name, or by the pick-up mobile
        // when that name is empty.
        if(bean.getOrder_type() == 0 && bean.getDelivery_type() == 1){
            holder.tvCustomerAddress.setText("买家自取");
            holder.tvCustomerName.setText(!TextUtils.isEmpty(bean.getPicked_up_name())?bean.getPicked_up_name():bean.getPicked_up_mobile());
        }else{
            holder.tvCustomerAddress.setText(bean.getAddress());
        }

        // With no goods, the content text is cleared, so a recycled row shows no other order's
        // summary.
        if(bean.getOrder_goods().size()>0){
            // E.g. two goods starting with X read X等2件商品. The goods list is dereferenced without a
            // null check, so it must be non-null.
            holder.tvOrderContent.setText(bean.getOrder_goods().get(0).getGoods_name()+"等"+bean.getOrder_goods().size()+"件商品");
        }else{
            holder.tvOrderContent.setText("");
        }

        // The whole bean is handed to SkipUtil, which opens OrderDetailsActivity with it.
        holder.llContent.setOnClickListener(v -> {
            SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class,bean);
        });

        // Both branches set visibility, so a recycled row never keeps the cancel image from an
        // earlier order. Only statuses 3 and 5 show it.
        if(bean.getOrder_status() == 3 || bean.getOrder_status() == 5){
            holder.imgOrderCancel.setVisibility(View.VISIBLE);
        }else{
            holder.imgOrderCancel.setVisibility(View.GONE);
        }


        return convertView;
    }

    public void setItemListener(AdapterListener listener){
        this.listener = listener;
    }

    public interface AdapterListener{
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.img_order_cancel)
        ImageView imgOrderCancel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
