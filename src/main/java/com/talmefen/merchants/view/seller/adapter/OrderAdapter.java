/*
 * Shows a list of OrderBean records as order cards for the seller. Each card is laid out from the
 * order's kind (the OrderUtil isWmOrder, isYdOrder and isZqOrder checks) and its state (new,
 * picked, appeared, completed, canceled), which decide the panels, labels, text colors and button
 * captions. getView reuses recycled rows through the ViewHolder kept in the row's tag. It fills
 * the shared fields, then runs the kind branch and the state branch, with initPsInfo, initPickSelf
 * and initYdInfo filling the delivery and timing text. Button taps go to an OrderListener, and a
 * tap on the row itself opens OrderDetailsActivity.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.talmefen.merchants.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * Suppressed because many setText calls build their text by string concatenation.
 */
@SuppressLint("SetTextI18n")
public class OrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Receives every button action. While it is null, getView attaches no button handlers at all,
     * so it has to be set before rows are drawn or the list has to be redrawn after it is set.
     */
    private OrderListener listener;

    /**
     * The list is passed to MyBaseAdapter, and getView reads rows back through this.dataList.
     */
    public OrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    /**
     * Builds one card. Because rows are recycled, each branch sets visibility and color again for
     * the views it touches; otherwise values from the order shown earlier in this row would stay
     * on screen.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated with a null parent, which drops the root's layout params. The
        // holder is kept in the tag so later reuses skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        // position must be a valid index into dataList.
        final OrderBean data = this.dataList.get(position);

        viewHolder.tvOrderNumber.setText(data.getDay_num());//订单号
        // getOrder_shop() is dereferenced here and again for the sell time, so every order must
        // carry a shop.
        viewHolder.tvStoreName.setText(data.getOrder_shop().getShop_name());
        // Visit count label, e.g. user_cont 3 gives "第3次下单".
        viewHolder.tvCustomerOrderCount.setText("第" + data.getUser_cont() + "次下单");
        viewHolder.tvCustomerName.setText(data.getConsignee());
        String order_address = data.getAddress();
        // split takes a regular expression, so the pipe is escaped. For example "Street 1|Room 5"
        // becomes two lines, and any third part is dropped. getAddress() must not be null here.
        String[] addressParts = order_address.split("\\|");
        if (addressParts.length > 1)
            viewHolder.tvOrderAddress.setText(addressParts[0] + "\n" + addressParts[1]);
        else
            viewHolder.tvOrderAddress.setText(data.getAddress());

        // The note panel is hidden when the note is null or empty, but the text is written anyway
        // so the view never keeps an old note.
        viewHolder.llRemark.setVisibility(TextUtils.isEmpty(data.getUser_note()) ? View.GONE : View.VISIBLE);
        viewHolder.tvRemark.setText("备注：" + data.getUser_note());

        // This first pass sets the layout by order kind. Wm and Yd show the delivery panel and the
        // address, while Zq swaps them for the pickup panel. The state branches below may override
        // these settings.
        if (OrderUtil.isWmOrder(data)) {
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
            initPsInfo(viewHolder.tvRiderName, viewHolder.tvRiderPhone, data);
        } else if (OrderUtil.isYdOrder(data)) {
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
            initPsInfo(viewHolder.tvRiderName, viewHolder.tvRiderPhone, data);
            viewHolder.tvOrderState.setText("预定订单");
        } else if (OrderUtil.isZqOrder(data)) {
            viewHolder.rlPsInfo.setVisibility(View.GONE);
            viewHolder.rlPickSelf.setVisibility(View.VISIBLE);
            viewHolder.tvOrderAddress.setVisibility(View.GONE);
            viewHolder.tvOrderState.setText("自取订单");
            // For Zq orders the customer slot shows the pickup name, or the pickup mobile when the
            // name is empty.
            viewHolder.tvCustomerName.setText(!TextUtils.isEmpty(data.getPicked_up_name()) ? data.getPicked_up_name() : data.getPicked_up_mobile());
        }
        long payTimeMillis = OrderUtil.getTimeByString(data.getPay_time());//消费时间毫秒值
        // Target ready time: ensure_time plus the shop's sell_time in minutes. For example,
        // 12:00:00 plus 15 gives 12:15.
        long estimatedPickedUpTimeMillis = OrderUtil.getTimeByString(data.getEnsure_time()) + MyTimeUtil.getMinuteMills(data.getOrder_shop().getSell_time());

        // A new order shows the accept and refuse bar. It hides the delivery panel even for Wm and
        // Yd orders, overriding the kind pass above.
        if (OrderUtil.isNewOrder(data)) {//新的订单
            viewHolder.llIsNewOrder.setVisibility(View.VISIBLE);
            viewHolder.llMealFinish.setVisibility(View.GONE);
            viewHolder.rlPsInfo.setVisibility(View.GONE);

            // Time waited since payment. For example, paid at 12:00 and now 12:07 gives 7 minutes,
            // shown through timeTransform in orange after a grey prefix.
            long thenWaitTimeMillis = MyTimeUtil.getCurrentTimeMillis() - payTimeMillis;
            viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>顾客已等  </font>" + "<font color='#FF6732'>" + OrderUtil.timeTransform(thenWaitTimeMillis) + "</font>"));
            if (OrderUtil.isZqOrder(data))
                initPickSelf(data, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未接单");
        } else if (OrderUtil.isPickedOrder(data)) {//已接单，待出餐
            viewHolder.llIsNewOrder.setVisibility(View.GONE);
            viewHolder.llMealFinish.setVisibility(View.VISIBLE);
            viewHolder.btMealFinish.setText("确认出餐");
            viewHolder.btMealFinish.setSelected(false);
            if (OrderUtil.isWmOrder(data)) {
                viewHolder.tvOrderState.setText("待出餐");
                // Left = target minus now. For example, with a target of 12:15, now 12:12 leaves 3
                // minutes, which is inside (0, 5 min) and shows yellow. At 12:20 the value is
                // negative and shows red. At 12:00 it shows the theme color, as does a left value
                // of exactly 0, which matches neither of the first two tests.
                if (estimatedPickedUpTimeMillis - MyTimeUtil.getCurrentTimeMillis() > 0 && (estimatedPickedUpTimeMillis - MyTimeUtil.getCurrentTimeMillis()) < MyTimeUtil.getOneMinuteTimeMills() * 5) {
                    // All three branches show the same "ready before HH:mm" text; only the color
                    // differs.
                    viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(estimatedPickedUpTimeMillis) + " " + "前出餐");
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                } else if (estimatedPickedUpTimeMillis - MyTimeUtil.getCurrentTimeMillis() < 0) {
                    viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(estimatedPickedUpTimeMillis) + " " + "前出餐");
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                } else {
                    viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(estimatedPickedUpTimeMillis) + " " + "前出餐");
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                }
            } else if (OrderUtil.isYdOrder(data)) {
                viewHolder.tvOrderState.setText("预定订单");
                initYdInfo(data, viewHolder.tvRiderTime);
            } else if (OrderUtil.isZqOrder(data)) {
                viewHolder.tvOrderState.setText("自取订单");
                initPickSelf(data, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "出餐超时");
            }
            // Reset after the kind branches because a recycled row may hold another color.
            viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else if (OrderUtil.isAppearedOrder(data)) {//已出餐
            viewHolder.llIsNewOrder.setVisibility(View.GONE);
            viewHolder.llMealFinish.setVisibility(View.VISIBLE);
            if (OrderUtil.isWmOrder(data)) {
                // isTakeMeals decides between waiting for delivery and on the way, and the
                // button's caption and selected state follow it.
                if (!OrderUtil.isTakeMeals(data)) {  //已出餐，待配送
                    viewHolder.tvOrderState.setText("待配送");
                    viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(data.getAppeared_time()) + " " + "已出餐");
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_light_black));
                    viewHolder.btMealFinish.setText("自主配送");
                    viewHolder.btMealFinish.setSelected(false);
                    // Green when the meal came out strictly before the target time. Appearing
                    // exactly at the target counts as late and shows red.
                    if (estimatedPickedUpTimeMillis - OrderUtil.getTimeByString(data.getAppeared_time()) > 0) {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    } else {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    }
                } else {  // 已出餐，配送中
                    viewHolder.tvOrderState.setText("配送中");
                    viewHolder.btMealFinish.setText("已出餐");
                    viewHolder.btMealFinish.setSelected(true);
                    // The on-the-way line shows take_time, but its color still compares
                    // appeared_time with the target, as in the waiting branch.
                    viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(data.getTake_time()) + "已取餐");

                    if (estimatedPickedUpTimeMillis - OrderUtil.getTimeByString(data.getAppeared_time()) > 0) {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    } else {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    }
                }
            } else if (OrderUtil.isYdOrder(data)) {
                // Yd orders in this state are offered self delivery; the countdown or overdue text
                // comes from initYdInfo.
                viewHolder.btMealFinish.setText("自主配送");
                viewHolder.btMealFinish.setSelected(false);
                viewHolder.tvOrderState.setText("预定订单");
                initYdInfo(data, viewHolder.tvRiderTime);
            } else if (OrderUtil.isZqOrder(data)) {
                viewHolder.tvOrderState.setText("自取订单");
                // For Zq the overdue label becomes "超时未取", and the button finishes the order
                // instead of starting delivery.
                initPickSelf(data, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未取");
                viewHolder.btMealFinish.setText("完成订单");
                viewHolder.btMealFinish.setSelected(false);
            }
            viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else if (OrderUtil.isCompletedOrder(data)) {//已完成
            viewHolder.llIsNewOrder.setVisibility(View.GONE);
            viewHolder.llMealFinish.setVisibility(View.GONE);
            if (OrderUtil.isWmOrder(data)) {
                viewHolder.tvOrderState.setText("外卖订单");
                viewHolder.tvRiderTime.setText("已完成");
                // Same strict before-target test as the appeared state, but on time shows deep
                // black instead of the theme color.
                if (estimatedPickedUpTimeMillis - OrderUtil.getTimeByString(data.getAppeared_time()) > 0) {
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                } else {
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                }
            } else if (OrderUtil.isYdOrder(data)) {
                viewHolder.tvOrderState.setText("预定订单");
                viewHolder.tvRiderTime.setText("已完成");
                long estimatedDeliveryTimeMillis = OrderUtil.getTimeByString(data.getEstimated_delivery());//预计送达时间戳
                // Late when it was completed (confirm_time) after the estimated delivery time.
                if (OrderUtil.getTimeByString(data.getConfirm_time()) > estimatedDeliveryTimeMillis) {
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                } else {
                    viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                }
            } else if (OrderUtil.isZqOrder(data)) {
                viewHolder.tvOrderState.setText("自取订单");
                // Zq cards put the pickup time and the finished label in the pickup panel, not in
                // tvRiderTime.
                viewHolder.tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(data.getPicked_up_time()));
                viewHolder.tvPickLineTime.setText("已完成");
                viewHolder.tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
            }
        } else if (OrderUtil.isCanceledOrder(data)) {//已取消
            // Only statuses 5, 3 and 6 get a label: 5 gives "已拒绝", 3 takes the order's who_cancel
            // value, and 6 gives "退款中". Any other status leaves the label null. For status 3,
            // getWho_cancel() must not be null.
            String who_cancel = null;
            switch (data.getOrder_status()) {
                case 5:
                    who_cancel = "已拒绝";
                    break;
                case 3:
                    who_cancel = data.getWho_cancel().getValue();
                    break;
                case 6:
                    who_cancel = "退款中";
                    break;
            }
            viewHolder.llIsNewOrder.setVisibility(View.GONE);
            viewHolder.llMealFinish.setVisibility(View.GONE);
            // Set before the kind split so a recycled row's red or theme color does not carry
            // over.
            viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
            if (OrderUtil.isWmOrder(data)) {
                viewHolder.tvOrderState.setText("外卖订单");
                viewHolder.tvRiderTime.setText(who_cancel);
            } else if (OrderUtil.isYdOrder(data)) {
                viewHolder.tvOrderState.setText("预定订单");
                viewHolder.tvRiderTime.setText(who_cancel);
            } else if (OrderUtil.isZqOrder(data)) {
                viewHolder.tvOrderState.setText("自取订单");
                viewHolder.tvPickLineTime.setText(who_cancel);
                viewHolder.tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                viewHolder.tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(data.getPicked_up_time()));
            }
        }

        // Handlers are attached again on every bind, so each lambda captures the order now shown
        // in this row and not the one shown before recycling.
        if (listener != null) {
            //拒绝接单
            viewHolder.btRefuse.setOnClickListener(v -> {
                listener.refuseOrder(data);
            });
            //接单
            viewHolder.btGetOrder.setOnClickListener(v -> {
                listener.acceptOrder(data);
            });
            viewHolder.tvSellerQuestion.setOnClickListener(v -> {
                listener.sellerQuestion(data);
            });
            viewHolder.btCancelOrder.setOnClickListener(v -> {
                listener.cancelOrder(data);
            });

            // The tap is routed by the order's state at tap time. For Zq, picked goes to
            // setMealFinish and appeared but not taken goes to completeOrder. For other kinds,
            // picked goes to setMealFinish, appeared but not taken goes to sendBySelf, and
            // appeared and taken only shows a message. Any other state does nothing.
            viewHolder.btMealFinish.setOnClickListener(v -> {
                if (OrderUtil.isZqOrder(data)) {
                    if (OrderUtil.isPickedOrder(data)) {
                        listener.setMealFinish(data);
                    } else if (OrderUtil.isAppearedOrder(data) && !OrderUtil.isTakeMeals(data)) {
                        listener.completeOrder(data);
                    }
                } else {
                    if (OrderUtil.isPickedOrder(data)) {
                        listener.setMealFinish(data);
                    } else if (OrderUtil.isAppearedOrder(data) && !OrderUtil.isTakeMeals(data)) {
                        listener.sendBySelf(data);
                    } else if (OrderUtil.isAppearedOrder(data) && OrderUtil.isTakeMeals(data)) {
                        showInfo("骑手正在配送中");
                    }
                }
            });
            // Zq orders are called on the pickup mobile; every other kind uses the order's mobile.
            viewHolder.imgCall.setOnClickListener(v -> {
                if (OrderUtil.isZqOrder(data)) {
                    listener.callToCustomer(data.getPicked_up_mobile());
                } else {
                    listener.callToCustomer(data.getMobile());
                }

            });
        }
        // New item adapters are built on each bind. ShowAllListView is used so the dish and
        // promotion lists sit inside this row.
        DishesAdapter adapter = new DishesAdapter(getContext(), data.getOrder_goods());
        viewHolder.lvData.setAdapter(adapter);
        viewHolder.tvShopAmount.setText("¥" + data.getShop_amount());
        OrderPromAdapter promAdapter = new OrderPromAdapter(getContext(), data.getOrder_shop_prom());
        viewHolder.lvPromData.setAdapter(promAdapter);
        // A tap anywhere else on the card hands the whole order to the detail screen.
        convertView.setOnClickListener(v -> {
            SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, data);
        });
        return convertView;
    }


    /**
     * Holds the card's views. The ids must match the layout inflated in getView.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_rider)
        TextView tvRider;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_time)
        TextView tvRiderTime;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_order_count)
        TextView tvCustomerOrderCount;
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;
        @BindView(R.id.img_call)
        ImageView imgCall;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.tv_shop_amount)
        TextView tvShopAmount;
        @BindView(R.id.bt_refuse)
        Button btRefuse;
        @BindView(R.id.bt_get_order)
        Button btGetOrder;
        @BindView(R.id.ll_is_new_order)
        LinearLayout llIsNewOrder;
        @BindView(R.id.lv_prom_data)
        ShowAllListView lvPromData;
        @BindView(R.id.tv_seller_question)
        TextView tvSellerQuestion;
        @BindView(R.id.ll_meal_finish)
        LinearLayout llMealFinish;
        @BindView(R.id.bt_meal_finish)
        Button btMealFinish;
        @BindView(R.id.bt_cancel_order)
        Button btCancelOrder;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_pick_time)
        TextView tvPickTime;
        @BindView(R.id.tv_pick_line_time)
        TextView tvPickLineTime;
        @BindView(R.id.rl_pick_self)
        RelativeLayout rlPickSelf;
        @BindView(R.id.rl_ps_info)
        RelativeLayout rlPsInfo;

        /**
         * ButterKnife.bind fills the annotated fields through OrderAdapter$ViewHolder_ViewBinding
         * and throws if any id is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Writes rider name and phone. For completed orders, seller delivery shows "商家配送" with the
     * shop's mobile. Otherwise a missing rider shows "暂无" with an empty phone, and a present rider
     * shows the real name, or the nickname when the real name is empty.
     */
    private void initPsInfo(TextView riderName, TextView riderPhone, OrderBean data) {
        if (OrderUtil.isCompletedOrder(data)) {
            if (OrderUtil.isSellerDelivery(data)) {
                riderName.setText("商家配送");
                riderPhone.setText(data.getOrder_shop().getMobile());
            } else if (data.getOrder_ps() == null) {
                riderName.setText("暂无");
                riderPhone.setText("");
            } else {
                riderName.setText(!TextUtils.isEmpty(data.getOrder_ps().getRealname()) ? data.getOrder_ps().getRealname() : data.getOrder_ps().getNickname());
                riderPhone.setText(data.getOrder_ps().getMobile());
            }
        } else {
            // Orders not yet completed skip the seller-delivery check and show only rider data, or
            // "暂无" when there is none.
            riderName.setText(data.getOrder_ps() == null ? "暂无" : (!TextUtils.isEmpty(data.getOrder_ps().getRealname()) ? data.getOrder_ps().getRealname() : data.getOrder_ps().getNickname()));
            riderPhone.setText(data.getOrder_ps() == null ? "" : data.getOrder_ps().getMobile());
        }
    }

    /**
     * text is the overdue label chosen by the caller's state: "超时未接单", "出餐超时" or "超时未取".
     */
    private void initPickSelf(OrderBean data, TextView tvPickLineTime, TextView tvPickTime, String text) {
        tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(data.getPicked_up_time()));
        long pickedUpTimeMillis = OrderUtil.getTimeByString(data.getPicked_up_time());  //自取时间戳
        // Overdue only when now is strictly past the pickup time. At exactly that time the else
        // branch runs and shows the minutes left.
        if (MyTimeUtil.getCurrentTimeMillis() > pickedUpTimeMillis) {
            tvPickLineTime.setText(text);
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            tvPickLineTime.setText("剩余" + MyTimeUtil.getMinuteNumber(pickedUpTimeMillis - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Shows Yd timing against estimated_delivery. Before that time it shows the minutes left in
     * the theme color; after it, the overrun in red.
     */
    private void initYdInfo(OrderBean data, TextView tvRiderTime) {
        long estimatedDeliveryTimeMillis = OrderUtil.getTimeByString(data.getEstimated_delivery());//预计送达时间戳
        if (MyTimeUtil.getCurrentTimeMillis() > estimatedDeliveryTimeMillis) {
            // For example, an estimate of 18:00 at a current time of 18:12 gives a 12-minute
            // overrun, formatted through timeTransform.
            tvRiderTime.setText("订单超时" + OrderUtil.timeTransform(MyTimeUtil.getCurrentTimeMillis() - estimatedDeliveryTimeMillis));
            tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            tvRiderTime.setText("剩余" + MyTimeUtil.getMinuteNumber(estimatedDeliveryTimeMillis - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Handlers are attached only inside getView, so rows already drawn get the new listener only
     * when they are bound again.
     */
    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the card's buttons. Each one except callToCustomer receives the order bound to
     * the row that was tapped.
     */
    public interface OrderListener {
        void refuseOrder(OrderBean data);

        void acceptOrder(OrderBean data);

        void sellerQuestion(OrderBean data);

        void cancelOrder(OrderBean data);

        void completeOrder(OrderBean data);

        void sendBySelf(OrderBean data);

        void setMealFinish(OrderBean data);

        /**
         * Receives the phone number chosen by order kind, not the order itself.
         */
        void callToCustomer(String mobile);
    }

}
