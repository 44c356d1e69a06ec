/*
 * Adapts a list of OrderBean items into after-sales order rows for a list view. getView reuses a
 * recycled row and its tagged ViewHolder when given one, then fills the shared header from the
 * bean. It then takes one of two branches chosen through OrderUtil. Completed orders show the
 * completion section with delivery type, elapsed time and rider, while canceled orders show the
 * after-sales section with cancel time, reason, customer and refund. Each row's click opens
 * OrderDetailsActivity for its bean.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.OrderUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.activity.OrderDetailsActivity;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 经营者-售后订单列表适配器
 */
@SuppressLint("SetTextI18n")
public class ManagerAfterOrderAdapter extends MyBaseAdapter<OrderBean> {

    public ManagerAfterOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating happens only for a fresh row; its holder is stored as the tag so later calls
        // skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_after_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean bean = dataList.get(position);
        holder.tvOrderNumber.setText(bean.getDay_num());
        holder.tvCustomerName.setText(bean.getConsignee());
        // Header fields expect a bean with a shop, an address and at least one goods entry, since
        // these are dereferenced without checks.
        holder.tvStoreName.setText(bean.getOrder_shop().getShop_name());
        holder.tvOrderAmount.setText("¥" + bean.getTotal_amount());
        holder.tvOrderRemark.setText("标注：" + bean.getAdmin_note());
        holder.tvCustomerOrderCount.setText("第" + bean.getUser_cont()+"次下单");
        // The address is split on a literal pipe: "Road 1|Room 2" shows as two lines. An address
        // with no pipe, or only a trailing one, gives a single part and is shown unchanged.
        String[] split = bean.getAddress().split("\\|");
        holder.tvOrderAddress.setText(split.length > 1 ? (split[0] + "\n" + split[1]) : bean.getAddress());
        // The remark block is hidden for a null or empty note, so the remark text set above shows
        // only when there is a note.
        holder.llOrderRemark.setVisibility(TextUtils.isEmpty(bean.getAdmin_note()) ? View.GONE : View.VISIBLE);
        // Names only the first item plus the count: goods "Tea" and two others give "Tea等3件商品".
        holder.tvOrderGoods.setText(bean.getOrder_goods().get(0).getGoods_name() + "等" +
                bean.getOrder_goods().size() + "件商品");
        // These parsed times feed only the delivery-order timing below.
        long paidTime = OrderUtil.getTimeByString(bean.getPay_time());
        long pickTime = OrderUtil.getTimeByString(bean.getConfirm_time());
        long completeTime = OrderUtil.getTimeByString(bean.getFinish_time());
        // Rows matching neither this nor the canceled branch get no state, section or rider
        // updates, so a recycled row keeps what its earlier order set.
        if (OrderUtil.isCompletedOrder(bean)) {
            holder.llComplete.setVisibility(View.VISIBLE);
            holder.llSaleAfter.setVisibility(View.GONE);
            // Within completed orders, delivery, reservation and self-pickup are tested in that
            // order; each sets which of the delivery and self-pickup blocks is visible and what
            // the state text reads.
            if (OrderUtil.isWmOrder(bean)) {
                holder.rlPsInfo.setVisibility(View.VISIBLE);
                holder.rlPickSelf.setVisibility(View.GONE);
                holder.tvOrderState.setText("已完成");
                // Both spans are measured from the pay time. The label shows the total, pay to
                // finish; the comparison only picks its colour, red when pickLineTime is longer
                // than the total.
                long pickLineTime = pickTime - paidTime;
                long completeLineTime = completeTime - paidTime;
                if (pickLineTime > completeLineTime) {
                    holder.tvTimeState.setText(Html.fromHtml("<font color='#333333'>总耗时  </font><font color='" + "#ff5555" + "'>" + OrderUtil.timeTransform(completeLineTime) + "</font>"));
                } else {
                    holder.tvTimeState.setText(Html.fromHtml("<font color='#333333'>总耗时  </font><font color='" + "#FF6732" + "'>" + OrderUtil.timeTransform(completeLineTime) + "</font>"));
                }
            } else if (OrderUtil.isYdOrder(bean)) {//预定单
                holder.rlPsInfo.setVisibility(View.VISIBLE);
                holder.rlPickSelf.setVisibility(View.GONE);
                holder.tvOrderState.setText("预定订单");
                holder.tvTimeState.setText("已完成");
                // Only this path sets a plain text colour; the delivery path colours through HTML
                // font spans instead.
                holder.tvTimeState.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
            } else if (OrderUtil.isZqOrder(bean)) {
                holder.rlPsInfo.setVisibility(View.GONE);
                holder.rlPickSelf.setVisibility(View.VISIBLE);
                holder.tvOrderState.setText("自取订单");
                holder.tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getPicked_up_time()));
                holder.tvPickLineTime.setText("已完成");
                // Replaces the consignee set earlier with the pickup name, or with the pickup
                // mobile when the name is null or empty.
                holder.tvCustomerName.setText(TextUtils.isEmpty(bean.getPicked_up_name()) ? bean.getPicked_up_mobile() : bean.getPicked_up_name());
            }
            //自取单不设置骑手信息
            if (!OrderUtil.isZqOrder(bean)) {
                // Each rider branch sets both name and phone, clearing the phone where there is
                // none, so a recycled row never shows another order's number.
                if (OrderUtil.isSellerDelivery(bean)) {
                    holder.tvRiderName.setText(bean.getDistribution_status().getValue() + "(已由商家配送)");
                    holder.tvRiderPhone.setText("");
                } else if (bean.getOrder_ps() != null) {
                    holder.tvRiderName.setText(bean.getOrder_ps().getRealname());
                    holder.tvRiderPhone.setText(bean.getOrder_ps().getMobile());
                } else {
                    holder.tvRiderName.setText("暂无");
                    holder.tvRiderPhone.setText("");
                }
            }
        } else if (OrderUtil.isCanceledOrder(bean)) {
            // Status 3 and 5 both read as canceled and 6 as refunding; any other status leaves the
            // state text as the recycled row had it.
            if (bean.getOrder_status() == 3) {
                holder.tvOrderState.setText("已取消");
            } else {
                switch (bean.getOrder_status()) {
                    case 5://已取消
                        holder.tvOrderState.setText("已取消");
                        break;
                    case 6://退款中
                        holder.tvOrderState.setText("退款中");
                        break;
                }
            }
            holder.llComplete.setVisibility(View.GONE);
            holder.llSaleAfter.setVisibility(View.VISIBLE);
            // The canceled branch shows the consignee again in its own view and reuses the order
            // total as the refund amount.
            holder.tvTime.setText(bean.getCancel_time());
            holder.tvCancelReason.setText(bean.getWho_cancel().getValue());
            holder.tvCustomerNameSale.setText(bean.getConsignee());
            holder.tvCustomerId.setText("ID:" + bean.getUser_id());
            holder.tvRefundMoney.setText("¥" + bean.getTotal_amount());
        }
        //跳转订单详情
        convertView.setOnClickListener(view -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;//订单序号
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;//商家名字
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;//订单状态
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;//骑手名字
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;//骑手电话
        @BindView(R.id.tv_time_state)
        TextView tvTimeState;//时间状态
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;//客户名字
        @BindView(R.id.tv_customer_order_count)
        TextView tvCustomerOrderCount;//下单次数
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;//送货地址
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;//订单金额
        @BindView(R.id.tv_order_goods)
        TextView tvOrderGoods;//商品件数
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;//订单备注
        @BindView(R.id.ll_order_remark)
        LinearLayout llOrderRemark;
        @BindView(R.id.ll_complete)
        LinearLayout llComplete;
        @BindView(R.id.tv_time)
        TextView tvTime;//申请时间
        @BindView(R.id.tv_cancel_reason)
        TextView tvCancelReason;//退款原因
        @BindView(R.id.tv_customer_name_sale)
        TextView tvCustomerNameSale;//下单人
        @BindView(R.id.tv_customer_id)
        TextView tvCustomerId;//下单人ID
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;//退款金额
        @BindView(R.id.ll_sale_after)
        LinearLayout llSaleAfter;//售后信息

        @BindView(R.id.tv_pick_time)
        TextView tvPickTime;//自取服务--自取时间
        @BindView(R.id.tv_pick_line_time)
        TextView tvPickLineTime;//自取服务--预计制作时间 ，已完成
        @BindView(R.id.rl_pick_self)
        RelativeLayout rlPickSelf;//自取时间和 预计制作时间
        @BindView(R.id.ll_ps_info)
        RelativeLayout rlPsInfo;//配送员信息


        public ViewHolder(View convertView) {
            // Fills every @BindView field above from the row; a missing id fails here rather than
            // in getView.
            ButterKnife.bind(this,convertView);
        }
    }
}
