/*
 * Fills each row of the manager's order list from an OrderBean and sends button taps back to a
 * registered OrderListener. getView reuses a recycled row through the ViewHolder stored as its tag
 * and writes the fields common to every order. It then uses OrderUtil's type checks (isWmOrder,
 * isYdOrder, isZqOrder) to pick the rider or pick-up section. State checks (new, not taken by a
 * rider, taken by a rider) choose the status text, the timer colour and which bottom buttons show.
 * Three private helpers build the rider, pick-up and reservation texts, all measured against the
 * current clock, so a row's timers only change when it is bound again.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.DensityUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.OrderUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.activity.OrderDetailsActivity;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理页面订单列表
 */
@SuppressLint("SetTextI18n")
public class ManagerOrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Receiver for the three buttons' taps; while it is null, getView attaches no button click
     * handlers at all.
     */
    private OrderListener listener;

    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * The list is passed to MyBaseAdapter, and getView reads rows from its dataList by position.
     */
    public ManagerOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    /**
     * The JELLY_BEAN requirement comes from View.setBackground, which this method calls on the
     * rider button.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in the view's tag is reused. Every branch below therefore has to set visibility, text
        // and layout params explicitly, or values left over from the row's previous order would
        // stay on screen.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_order_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // The bean is final because the click lambdas below capture it, tying each handler to the
        // order bound in this call.
        final OrderBean bean = dataList.get(position);
        viewHolder.tvOrderNumber.setText(bean.getDay_num());
        viewHolder.tvOrderAmount.setText("¥" + bean.getTotal_amount());
        viewHolder.tvOrderRemark.setText("标注：" + bean.getAdmin_note());
        // getOrder_shop must be non-null for every bean, since its shop name is read here without
        // a check.
        viewHolder.tvStoreName.setText(bean.getOrder_shop().getShop_name());
        viewHolder.tvCustomerOrderCount.setText("第" + bean.getUser_cont() + "次下单");
        // The address is split on a literal '|'. "Road 1|Room 2" shows on two lines; with three or
        // more parts only the first two are shown; an address with no '|', or one ending in a
        // single trailing '|', has length 1 after split and is shown unchanged.
        String[] strings = bean.getAddress().split("\\|");
        viewHolder.tvOrderAddress.setText(strings.length > 1 ? strings[0] + "\n" + strings[1] : bean.getAddress());
        // The remark row is hidden when the admin note is null or empty, although its text was set
        // above either way.
        viewHolder.llOrderRemark.setVisibility(TextUtils.isEmpty(bean.getAdmin_note()) ? View.GONE : View.VISIBLE);
        viewHolder.tvCustomerName.setText(bean.getConsignee());
        // The goods list must hold at least one item, because index 0 is read unconditionally. For
        // example, 3 items with "Rice" first give "Rice等3件商品".
        viewHolder.tvOrderGoods.setText(bean.getOrder_goods().get(0).getGoods_name() + "等" + bean.getOrder_goods().size() + "件商品");
        // The first two type branches look the same: show the rider section and the address, hide
        // the pick-up section. If the bean matches none of the three checks, these views keep
        // whatever state the recycled row had.
        if (OrderUtil.isWmOrder(bean)) {
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            initPsInfo(bean, viewHolder.tvRiderName, viewHolder.tvRiderPhone);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
        } else if (OrderUtil.isYdOrder(bean)) {
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            initPsInfo(bean, viewHolder.tvRiderName, viewHolder.tvRiderPhone);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
        } else if (OrderUtil.isZqOrder(bean)) {
            viewHolder.rlPickSelf.setVisibility(View.VISIBLE);
            viewHolder.rlPsInfo.setVisibility(View.GONE);
            viewHolder.tvOrderAddress.setVisibility(View.GONE);
            // For a pick-up order the customer line shows the pick-up name, or the pick-up mobile
            // number when that name is null or empty.
            viewHolder.tvCustomerName.setText(TextUtils.isEmpty(bean.getPicked_up_name()) ? bean.getPicked_up_mobile() : bean.getPicked_up_name());
        }
        if (OrderUtil.isNewOrder(bean)) {
            // Waiting time is the time from payment to now. If getMinuteNumber gives 7, the value
            // is above 5 and the timer is red (#ff5555); at 5 or less it is orange (#FF6732).
            long time = MyTimeUtil.getCurrentTimeMillis() - OrderUtil.getTimeByString(bean.getPay_time());
            if (((int) MyTimeUtil.getMinuteNumber(time)) > 5) {
                viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>已等  </font><font color='#ff5555'>" + OrderUtil.timeTransform(time) + "</font>"));
            } else
                viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>已等  </font><font color='#FF6732'>" + OrderUtil.timeTransform(time) + "</font>"));
            viewHolder.tvTimeState.setVisibility(View.GONE);
            // In the new-order layout, the mark button has weight 1 and the notify-merchant button
            // has weight 2 at a 40dp height. With zero width, the mark button takes about one
            // third of the bottom bar and the other button two thirds.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
            layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
            viewHolder.btOrderMark.setLayoutParams(layoutParams);
            viewHolder.btNoticeRider.setVisibility(View.GONE);
            viewHolder.btNoticeSeller.setVisibility(View.VISIBLE);
            viewHolder.btNoticeSeller.setText("通知商家");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 2);
            viewHolder.btNoticeSeller.setLayoutParams(layoutParams2);
            // The pick-up timer is only filled for pick-up orders, with "超时未接单" as the overdue
            // text.
            if (OrderUtil.isZqOrder(bean)) {
                initPickSelf(bean, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未接单");
            }
        } else if (!OrderUtil.isRiderTakeOrder(bean)) {
            //商家接单显示
            // A pick-up order shows its times in rl_pick_self and sets no time state.
            viewHolder.tvTimeState.setVisibility(OrderUtil.isZqOrder(bean) ? View.GONE : View.VISIBLE);
            // The picked-state and appeared-state blocks match those in the rider branch, except
            // that the rider branch also checks isTakeMeals for appeared delivery orders.
            if (OrderUtil.isPickedOrder(bean)) {
                if (OrderUtil.isWmOrder(bean)) {
                    viewHolder.tvOrderState.setText("待出餐");
                    // The cooking deadline is the ensure time plus the shop's sell_time in
                    // minutes. For example, an ensure time of 12:00 with sell_time 20 gives 12:20.
                    // At 12:17, 3 minutes remain, which is under 5, so the text is yellow. At
                    // 12:21 the difference is negative, so it is red. At 12:10, or at exactly
                    // 12:20 when the difference is zero, the else branch uses the theme colour.
                    long time = OrderUtil.getTimeByString(bean.getEnsure_time()) + (bean.getOrder_shop().getSell_time() * MyTimeUtil.getOneMinuteTimeMills());
                    if ((time - MyTimeUtil.getCurrentTimeMillis()) > 0 && (time - MyTimeUtil.getCurrentTimeMillis()) < (5 * MyTimeUtil.getOneMinuteTimeMills())) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                    } else if ((time - MyTimeUtil.getCurrentTimeMillis()) < 0) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    } else {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    }
                } else if (OrderUtil.isYdOrder(bean)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(bean)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "出餐超时");
                }
            } else if (OrderUtil.isAppearedOrder(bean)) {
                if (OrderUtil.isWmOrder(bean)) {
                    viewHolder.tvOrderState.setText("待配送");
                    viewHolder.tvTimeState.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getAppeared_time()) + " 已出餐");
                    viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                } else if (OrderUtil.isYdOrder(bean)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(bean)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未取");
                }
            }
            // A pick-up order in this state shows only the mark button. Every other order adds the
            // rider-assign button at weight 2, with the main-colour background and white text set
            // here. This is needed because the rider branch gives the same button a grey outline,
            // and a recycled row would keep it.
            if (OrderUtil.isZqOrder(bean)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.VISIBLE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 2);
                viewHolder.btNoticeRider.setLayoutParams(layoutParams2);
                viewHolder.btNoticeRider.setText("指派配送员");
                viewHolder.btNoticeRider.setBackground(getContext().getResources().getDrawable(R.drawable.round_main_color_5dp_shape));
                viewHolder.btNoticeRider.setTextColor(getContext().getResources().getColor(R.color.white));
            }

        } else if (OrderUtil.isRiderTakeOrder(bean)) {
            viewHolder.tvTimeState.setVisibility(View.VISIBLE);
            //配送员接单显示
            if (OrderUtil.isPickedOrder(bean)) {
                if (OrderUtil.isWmOrder(bean)) {
                    viewHolder.tvOrderState.setText("待出餐");
                    long time = OrderUtil.getTimeByString(bean.getEnsure_time()) + (bean.getOrder_shop().getSell_time() * MyTimeUtil.getOneMinuteTimeMills());
                    if ((time - MyTimeUtil.getCurrentTimeMillis()) > 0 && (time - MyTimeUtil.getCurrentTimeMillis()) < (5 * MyTimeUtil.getOneMinuteTimeMills())) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                    } else if ((time - MyTimeUtil.getCurrentTimeMillis()) < 0) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    } else {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(time) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    }
                } else if (OrderUtil.isYdOrder(bean)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(bean)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "出餐超时");
                }
            } else if (OrderUtil.isAppearedOrder(bean)) {
                if (OrderUtil.isWmOrder(bean)) {
                    // For a delivery order that has appeared, isTakeMeals separates rider already
                    // collected (配送中 / 已取餐) from still waiting for pickup (shows the appeared
                    // time).
                    if (OrderUtil.isTakeMeals(bean)) {
                        viewHolder.tvOrderState.setText("配送中");
                        viewHolder.tvTimeState.setText("已取餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    } else {
                        viewHolder.tvOrderState.setText("待配送");
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getAppeared_time()) + " 已出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                    }
                } else if (OrderUtil.isYdOrder(bean)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(bean)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未取");
                }
            }
            // Once meals are taken, or for a pick-up order, only the mark button remains.
            // Otherwise all three buttons appear.
            if (OrderUtil.isTakeMeals(bean)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else if (OrderUtil.isZqOrder(bean)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.VISIBLE);
                viewHolder.btNoticeSeller.setVisibility(View.VISIBLE);
                // One params object with weight 1 and 5dp side margins is shared by all three
                // buttons, so each takes an equal third of the bar.
                viewHolder.btNoticeRider.setLayoutParams(layoutParams);
                viewHolder.btNoticeSeller.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setText("通知配送员");
                viewHolder.btNoticeRider.setBackground(getContext().getResources().getDrawable(R.drawable.round_gray_line_5dp_shape));
                viewHolder.btNoticeRider.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
                viewHolder.btNoticeSeller.setText("重新指派");
            }
        }
        // Handlers are reattached on every bind so that a recycled row's buttons act on the order
        // now shown.
        if (listener != null) {
            viewHolder.btOrderMark.setOnClickListener(v -> listener.setOrderMark(bean));
            // This button assigns a rider when no rider holds the order, matching its "指派配送员"
            // label. When a rider has taken the order it notifies that rider, matching "通知配送员".
            viewHolder.btNoticeRider.setOnClickListener(v -> {
                if (OrderUtil.isRiderTakeOrder(bean))
                    listener.noticeRider(bean);
                else listener.appointRiderAgain(bean);
            });
            // This button reassigns when a rider has taken the order but not yet collected the
            // meals, matching the "重新指派" label. In the new-order layout it notifies the merchant
            // instead.
            viewHolder.btNoticeSeller.setOnClickListener(v -> {
                if (OrderUtil.isRiderTakeOrder(bean) && !OrderUtil.isTakeMeals(bean))
                    listener.appointRiderAgain(bean);
                else listener.noticeSeller(bean);

            });
        }
        // Tapping anywhere else on the row opens OrderDetailsActivity with this row's bean as its
        // data.
        view.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
        return view;
    }


    /**
     * One holder is created per inflated row and kept in the row's tag; its fields are filled
     * through ButterKnife when it is constructed.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_time_state)
        TextView tvTimeState;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_order_count)
        TextView tvCustomerOrderCount;
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_goods)
        TextView tvOrderGoods;
        @BindView(R.id.bt_order_mark)
        Button btOrderMark;
        @BindView(R.id.bt_notice_rider)
        Button btNoticeRider;
        @BindView(R.id.bt_notice_seller)
        Button btNoticeSeller;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.ll_order_remark)
        LinearLayout llOrderRemark;
        @BindView(R.id.tv_pick_time)
        TextView tvPickTime;
        @BindView(R.id.tv_pick_line_time)
        TextView tvPickLineTime;
        @BindView(R.id.rl_pick_self)
        RelativeLayout rlPickSelf;
        @BindView(R.id.ll_ps_info)
        RelativeLayout rlPsInfo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Without an assigned rider (getOrder_ps null), the name shows "暂无" and the phone line is
     * hidden, so a recycled row shows no stale number.
     */
    private void initPsInfo(OrderBean bean, TextView tvRiderName, TextView tvRiderPhone) {
        tvRiderName.setText(bean.getOrder_ps() == null ? "暂无" : bean.getOrder_ps().getRealname());
        tvRiderPhone.setText(bean.getOrder_ps() == null ? "暂无" : bean.getOrder_ps().getMobile());
        tvRiderPhone.setVisibility(bean.getOrder_ps() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The header is the overdue text chosen by the caller: "超时未接单" for new orders, "出餐超时" once
     * picked, and "超时未取" once appeared.
     */
    private void initPickSelf(OrderBean bean, TextView pickLineTime, TextView pickTime, String header) {
        pickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getPicked_up_time()));
        long l = OrderUtil.getTimeByString(bean.getPicked_up_time());
        // Only a current time strictly after the pick-up time counts as overdue, shown in red.
        // Otherwise the remaining minutes are shown, for example "剩余12分钟", with 0 minutes at the
        // exact pick-up time.
        if (MyTimeUtil.getCurrentTimeMillis() > l) {
            pickLineTime.setText(header);
            pickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            pickLineTime.setText("剩余" + MyTimeUtil.getMinuteNumber(l - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            pickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Reservation orders are timed against the estimated delivery time instead of a cooking
     * deadline.
     */
    private void initYdInfo(OrderBean bean, TextView timeState) {
        long l = OrderUtil.getTimeByString(bean.getEstimated_delivery());
        if (MyTimeUtil.getCurrentTimeMillis() > l) {
            // When the order is overdue, the text shows how long ago the estimated delivery time
            // passed, formatted by timeTransform and coloured red. Otherwise it shows the minutes
            // left in the theme colour.
            timeState.setText("订单超时" + OrderUtil.timeTransform(MyTimeUtil.getCurrentTimeMillis() - l));
            timeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            timeState.setText("剩余" + MyTimeUtil.getMinuteNumber(l - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            timeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }


    /**
     * Every callback receives the bean of the row whose button was tapped. They are called only
     * from the button handlers set in getView.
     */
    public interface OrderListener {
        void setOrderMark(OrderBean bean);

        void noticeRider(OrderBean bean);

        void noticeSeller(OrderBean bean);

        void appointRiderAgain(OrderBean bean);
    }
}
