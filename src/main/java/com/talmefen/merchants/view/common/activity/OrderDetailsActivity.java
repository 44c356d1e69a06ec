/*
 * Shows the full details of one order and lets the user call people, message the customer, copy
 * the order number or print it. initView takes an OrderBean from the intent, and initData uses its
 * order id to request the details through HttpClient with request code 1. dataBack handles that
 * reply and the print (2) and message (3) replies. The loaded OrderDetails and the derived
 * riderPhone are state shared with the click handlers and dialog callbacks, so most buttons do
 * nothing until code 1 has returned. Calls first ask for the CALL_PHONE permission, then confirm
 * in a CallPhoneDialog whose callback dials.
 */
package com.talmefen.merchants.view.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.bean.OrderDetails;
import com.talmefen.merchants.mode.bean.OrderGoodsBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.OrderUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.customview.ShowAllListView;
import com.talmefen.merchants.view.common.dialog.CallPhoneDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.dialog.CommonInputDialog;
import com.talmefen.merchants.view.seller.adapter.OrderGoodsAdapter;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情界面
 */
@SuppressLint("SetTextI18n")
public class OrderDetailsActivity extends BaseActivity implements CommonInputDialog.DialogClickListener, CallPhoneDialog.DialogClickListener {


    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_custom_address)
    TextView tvCustomAddress;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_rider_phone)
    TextView tvRiderPhone;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_yd_time)
    TextView tvYdTime;
    @BindView(R.id.ll_yd_time)
    LinearLayout llYdTime;
    @BindView(R.id.tv_zq_time)
    TextView tvZqTime;
    @BindView(R.id.ll_zq_time)
    LinearLayout llZqTime;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.tv_order_pay_state)
    TextView tvOrderPayState;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_custom_label)
    TextView tvCustomLabel;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_out_meal_time)
    TextView tvOutMealTime;
    @BindView(R.id.tv_send_use_time)
    TextView tvSendUseTime;
    @BindView(R.id.tv_all_use_time)
    TextView tvAllUseTime;
    @BindView(R.id.tv_seller_jd_time)
    TextView tvSellerJdTime;
    @BindView(R.id.tv_seller_cc_time)
    TextView tvSellerCcTime;
    @BindView(R.id.tv_seller_sd_time)
    TextView tvSellerSdTime;
    @BindView(R.id.rl_ps_info)
    RelativeLayout rlPsInfo;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.tv_seller_income)
    TextView tvSellerIncome;
    /**
     * Headings of the three timing values. For pickup orders dataBack rewrites them to describe
     * what it then writes into tvOutMealTime, tvSendUseTime and tvAllUseTime.
     */
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.ll_order_number)
    RelativeLayout llOrderNumber;
    @BindView(R.id.ll_xd_time)
    LinearLayout llXdTime;


    /**
     * Summary passed in by the caller; only its order id is read here, to request the full
     * details.
     */
    private OrderBean dataBean;
    /**
     * Stays null until the code 1 reply is parsed. Each click handler that reads it checks for
     * null first, and returns silently while it is unset.
     */
    private OrderDetails orderDetails;
    /**
     * The adapter is built over this same list, so items added to it appear after
     * notifyDataSetChanged is called.
     */
    private List<OrderGoodsBean> goodsBeanList;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Number dialled by the rider button. dataBack sets it to the shop mobile for completed
     * seller-delivered orders, to the rider's mobile when order_ps exists, and to null when there
     * is no rider.
     */
    private String riderPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        hideTitleBar();
        // Callers must put an OrderBean under "data_key1". initData calls getOrder_id on it
        // without a null check.
        dataBean = (OrderBean) getIntent().getSerializableExtra("data_key1");
    }


    @Override
    public void initData() {
        goodsBeanList = new ArrayList<>();
        orderGoodsAdapter = new OrderGoodsAdapter(getContext(), goodsBeanList);
        lvData.setAdapter(orderGoodsAdapter);
        // The stored identity picks the endpoint. Both send request code 1, so dataBack treats
        // either reply the same way. For any other identity no request is made, and orderDetails
        // stays null.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            HttpClient.getInstance(getContext())
                    .managerOrderInfo(dataBean.getOrder_id(), this, 1);
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            HttpClient.getInstance(getContext())
                    .getOrderDetailsInfo(dataBean.getOrder_id(), this, 1);
        }
    }

    /**
     * Back works at once and the rider call depends only on riderPhone. The other actions return
     * early when the details have not loaded.
     */
    @OnClick({R.id.img_lefts_back, R.id.img_call_to_custom, R.id.img_weichat, R.id.tv_order_number_copy, R.id.tv_print, R.id.img_call_to_seller, R.id.img_call_to_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lefts_back:
                finish();
                break;
            case R.id.img_call_to_custom:
                //拨打顾客电话
                if (orderDetails == null) {
                    return;
                }
                // Pickup orders use the pickup contact's mobile instead of the order mobile.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    callTo(orderDetails.getPicked_up_mobile(), "是否拨打顾客电话");
                } else {
                    callTo(orderDetails.getMobile(), "是否拨打顾客电话");
                }

                break;
            case R.id.img_call_to_seller:
                //拨打商家电话
                if (orderDetails == null) {
                    return;
                }
                callTo(orderDetails.getOrder_shop().getMobile(), "是否给商家拨打电话");
                break;
            case R.id.img_call_to_rider:
                //拨打配送员电话
                if (TextUtils.isEmpty(riderPhone)) {
                    showInfo("暂无配送人员信息");
                } else {
                    callTo(riderPhone, "是否拨打配送员电话");
                }
                break;
            case R.id.img_weichat:
                if (orderDetails == null) {
                    return;
                }
                // The activity is the listener, so the text the user confirms comes back through
                // inputByDialog.
                CommonInputDialog dialog = new CommonInputDialog(getContext());
                dialog.setTitle("发送消息");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.tv_order_number_copy:
                if (orderDetails == null) {
                    return;
                }
                Tools.CopyToClipboard(orderDetails.getOrder_sn());
                showInfo("复制成功");
                break;
            case R.id.tv_print:
                if (orderDetails == null) {
                    return;
                }
                // The activity is the listener, so confirming this dialog reaches dialogSure,
                // which sends the print request.
                final CommonDialog customDialog = new CommonDialog(getContext());
                customDialog.setDialogClickListener(this);
                customDialog.setTitle("是否打印该订单");
                customDialog.show();
                break;
        }
    }

    @Override
    public void dialogSure() {
        // The print confirmation is only opened after the null check in onViewClicked, so
        // orderDetails is set when this runs.
        super.dialogSure();
        //确定打印订单
        HttpClient.getInstance(getContext()).printOrder(orderDetails.getOrder_id(), this, 2);
    }

    @Override
    public void inputByDialog(String content, Object extra) {
        // Sends the dialog text to the order's user id with request code 3. dataBack then shows a
        // success message.
        HttpClient.getInstance(getContext())
                .sendwechatMsg(orderDetails.getUser_id(), content, this, 3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // Dispatches on the request code passed to HttpClient: 1 fills the screen, 2 and 3 only
        // show a toast-style message.
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // Every line below in this case dereferences orderDetails and its nested objects
                // (order_shop, order_goods, address) without null checks, so the reply must
                // contain them.
                orderDetails = MyGsonUtil.getBeanByJson(data, OrderDetails.class);
                tvOrderNumber.setText(orderDetails.getOrder_sn());
                tvOrderTime.setText(orderDetails.getCreated_at());
                goodsBeanList.addAll(orderDetails.getOrder_goods());
                orderGoodsAdapter.notifyDataSetChanged();
                tvGs.setText("收益公式：" + orderDetails.getShop_formula());
                tvSellerIncome.setText("¥" + orderDetails.getShop_amount());
                tvOrderRemark.setText("备注：" + orderDetails.getUser_note());
                tvOrderCount.setText("第" + orderDetails.getUser_cont() + "次下单");
                String address = orderDetails.getAddress();
                String[] split = address.split("\\|");
                tvOrderPayState.setText(OrderUtil.isPayedOrder(orderDetails) ? "已支付" : "未支付");
                tvPrint.setVisibility(OrderUtil.isCanceledOrder(orderDetails) ? View.GONE : View.VISIBLE);
                tvCustomAddress.setText(split.length > 1 ? split[0] + "\n" + split[1] : orderDetails.getAddress());
                tvOrderRemark.setVisibility(TextUtils.isEmpty(orderDetails.getUser_note()) ? View.GONE : View.VISIBLE);
                tvSellerJdTime.setText(TextUtils.isEmpty(orderDetails.getEnsure_time()) ? "-" : orderDetails.getEnsure_time());
                tvSellerCcTime.setText(TextUtils.isEmpty(orderDetails.getAppeared_time()) ? "-" : orderDetails.getAppeared_time());
                tvSellerSdTime.setText(TextUtils.isEmpty(orderDetails.getConfirm_time()) ? "-" : orderDetails.getConfirm_time());
                tvStoreName.setText(orderDetails.getOrder_shop().getShop_name() + "      " + orderDetails.getOrder_shop().getMobile());
                tvOrderPayState.setTextColor(getResources().getColor(OrderUtil.isPayedOrder(orderDetails) ? R.color.theme_color : R.color.theme_red));
                tvCustomName.setText(orderDetails.getConsignee());

                // At most one branch runs. A pickup order hides the address and the delivery-info
                // block, relabels the timing headings, and shows the pickup name, or the pickup
                // mobile when the name is empty.
                if (OrderUtil.isWmOrder(orderDetails)) {
                    tvOrderType.setText("外卖订单");
                } else if (OrderUtil.isYdOrder(orderDetails)) {
                    tvOrderType.setText("预定订单");
                    llYdTime.setVisibility(View.VISIBLE);
                    tvYdTime.setText(orderDetails.getEstimated_delivery());
                } else if (OrderUtil.isZqOrder(orderDetails)) {
                    tvOrderType.setText("自取订单");
                    tvCustomAddress.setVisibility(View.GONE);
                    rlPsInfo.setVisibility(View.GONE);
                    tvTimeOne.setText("下单时间");
                    tvTimeTwo.setText("预估自取时间");
                    tvTimeThree.setText("实际取餐时间");
                    tvCustomName.setText(!TextUtils.isEmpty(orderDetails.getPicked_up_name())
                            ? orderDetails.getPicked_up_name() : orderDetails.getPicked_up_mobile());
                    llZqTime.setVisibility(View.VISIBLE);
                    tvZqTime.setText(orderDetails.getPicked_up_time());
                }

                // Seller delivery only changes the rider block for completed non-pickup orders.
                // Every other case reads order_ps. Only the non-completed branch falls back to the
                // username when the real name is empty.
                if (OrderUtil.isCompletedOrder(orderDetails) && !OrderUtil.isZqOrder(orderDetails)) {
                    if (OrderUtil.isSellerDelivery(orderDetails)) {
                        tvRiderName.setText("商家配送");
                        riderPhone = orderDetails.getOrder_shop().getMobile();
                        tvRiderPhone.setText(orderDetails.getOrder_shop().getMobile());
                    } else {
                        if (orderDetails.getOrder_ps() == null) {
                            tvRiderName.setText("暂无");
                            tvRiderPhone.setText("");
                            riderPhone = null;
                        } else {
                            tvRiderName.setText(orderDetails.getOrder_ps().getRealname());
                            tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                            riderPhone = orderDetails.getOrder_ps().getMobile();
                        }
                    }
                } else {
                    if (orderDetails.getOrder_ps() == null) {
                        tvRiderName.setText("暂无");
                        tvRiderPhone.setText("");
                        riderPhone = null;
                    } else {
                        tvRiderName.setText(!TextUtils.isEmpty(orderDetails.getOrder_ps().getRealname()) ?
                                orderDetails.getOrder_ps().getRealname() : orderDetails.getOrder_ps().getUsername());
                        tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                        riderPhone = orderDetails.getOrder_ps().getMobile();
                    }
                }

                // Pickup orders show three formatted clock times: pay, pickup and confirm, with
                // "-" when the order is not confirmed. Other orders show durations computed below.
                // The deadline there is the ensure time plus the shop's sell_time in minutes.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    tvOutMealTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPay_time()));
                    tvSendUseTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPicked_up_time()));
                    tvAllUseTime.setText(!TextUtils.isEmpty(orderDetails.getConfirm_time())
                            ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getConfirm_time()) : "-");
                } else {
                    //出餐截止时间：接单时间加上出餐时长
                    long deadlineTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time())
                            + MyTimeUtil.getMinuteMills(orderDetails.getOrder_shop().getSell_time());
                    long payTime = OrderUtil.getTimeByString(orderDetails.getPay_time());
                    long ensureTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time());
                    long riderGetTime = OrderUtil.getTimeByString(orderDetails.getRush_time());

                    if (!TextUtils.isEmpty(orderDetails.getAppeared_time())) {
                        long appearedTime = OrderUtil.getTimeByString(orderDetails.getAppeared_time());
                        long finishTime = OrderUtil.getTimeByString(orderDetails.getFinish_time());
                        long confirmTime = OrderUtil.getTimeByString(orderDetails.getConfirm_time());
                        //时间出餐：接单到出餐
                        conversionTime(appearedTime - ensureTime, tvOutMealTime);
                        // Black only while deadline minus appeared is positive. Appearing exactly
                        // at the deadline gives zero and is red.
                        tvOutMealTime.setTextColor(getResources().getColor((deadlineTime - appearedTime) > 0 ? R.color.text_color_deep_black : R.color.theme_red));
                        //有确认完成时间
                        if (!TextUtils.isEmpty(orderDetails.getConfirm_time())) {
                            //全程用时：支付时间到完成时间
                            long allUseTime = confirmTime - payTime;
                            //送餐用时：骑手接单到完成时间
                            long sendUseTime = confirmTime - riderGetTime;
                            // A confirm time no later than finish_time keeps the total black.
                            // Otherwise the total turns red. Seller-delivered orders show the text
                            // "商家配送" instead of a rider duration.
                            if (finishTime >= confirmTime) {
                                //骑手准时
                                //计算全程
                                conversionTime(allUseTime, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                //如果是商家配送则不计算骑手用时
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //计算骑手
                                    conversionTime(sendUseTime, tvSendUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                }
                            } else {
                                //骑手延时
                                //计算全程
                                conversionTime(allUseTime, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                //如果是商家配送则不计算骑手用时
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //计算骑手
                                    conversionTime(sendUseTime, tvSendUseTime);
                                    // A late order still keeps a black rider time if its whole
                                    // minutes stay within the area's process_date. For example, 25
                                    // minutes against a process_date of 30 stays black, while 35
                                    // minutes turns red.
                                    int standSendTime = orderDetails.getArea().getProcess_date();
                                    if (standSendTime >= MyTimeUtil.getMinuteNumber(sendUseTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            }
                        } else {
                            //没有确认完成时间则按当前时间计算
                            //送餐用时：骑手接单到现在
                            long sendUseTime = MyTimeUtil.getCurrentTimeMillis() - riderGetTime;
                            //全程用时：支付时间到现在
                            long allUseTime = MyTimeUtil.getCurrentTimeMillis() - payTime;
                            // No confirm time yet, so both durations run up to the current clock.
                            // They only change when the screen is reloaded.
                            if (OrderUtil.isRiderTakeOrder(orderDetails)) {
                                //如果骑手接单，则计算骑手配送时间
                                if (finishTime >= confirmTime) {
                                    //骑手准时
                                    conversionTime(sendUseTime, tvSendUseTime);
                                    conversionTime(allUseTime, tvAllUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //骑手延时
                                    conversionTime(allUseTime, tvAllUseTime);
                                    conversionTime(sendUseTime, tvSendUseTime);
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    // Same rule as the confirmed case: the rider time is red only
                                    // when its minutes exceed the area's process_date.
                                    int standSendTime = orderDetails.getArea().getProcess_date();
                                    if (standSendTime >= MyTimeUtil.getMinuteNumber(sendUseTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            } else {
                                // No rider has taken the order, so there is no delivery duration.
                                // Only the total is shown, coloured by the finish and confirm
                                // comparison.
                                tvSendUseTime.setText("-");
                                tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                //否则只计算总时间
                                conversionTime(allUseTime, tvAllUseTime);
                                if (finishTime >= confirmTime) {
                                    //骑手准时
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                }
                            }
                        }
                    } else {
                        //没有出餐时间，代表没出餐
                        long allUseTime = MyTimeUtil.getCurrentTimeMillis() - payTime;
                        // The meal is not out yet, so there is no delivery duration. The total
                        // runs from pay time to now.
                        tvSendUseTime.setText("-");
                        // A new order is not yet accepted, so the deadline based on ensure_time is
                        // not applied, and both fields stay black.
                        if(OrderUtil.isNewOrder(orderDetails)){
                            tvOutMealTime.setText("-");
                            conversionTime(allUseTime,tvAllUseTime);
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                        }else{
                            //计时
                            if ((MyTimeUtil.getCurrentTimeMillis() - deadlineTime) > 0) {
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                            conversionTime(allUseTime,tvAllUseTime);
                            // The total turns red once the current time passes finish_time.
                            if ((MyTimeUtil.getCurrentTimeMillis() - OrderUtil.getTimeByString(orderDetails.getFinish_time())) > 0) {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                        }
                    }

                }

                // Only statuses 5, 6 and 3 set a text here. Any other status of a cancelled order
                // leaves tvOrderState as the layout defines it. Status 3 appends "订单" to
                // who_cancel's value.
                if (OrderUtil.isCanceledOrder(orderDetails)) {
                    switch (orderDetails.getOrder_status()) {
                        case 5:
                            tvOrderState.setText("订单被拒绝");
                            break;
                        case 6:
                            tvOrderState.setText("订单退款中");
                            break;
                        case 3:
                            tvOrderState.setText(orderDetails.getWho_cancel().getValue() + "订单");
                            break;
                    }
                } else if (OrderUtil.isPickedOrder(orderDetails)) {
                    tvOrderState.setText("商家未出餐");
                } else if (OrderUtil.isCompletedOrder(orderDetails)) {
                    tvOrderState.setText("订单已完成");
                }
                // For pickup orders this block has the last word on the status text and returns
                // before the delivery-order rules below. For example, a new pickup order whose
                // pickup time has passed shows "超时未接单" in red. The return exits dataBack, which is
                // equivalent to the break here because nothing follows in this case.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    long timeOfPQ = OrderUtil.getTimeByString(orderDetails.getPicked_up_time());
                    long currentTimeMillis = MyTimeUtil.getCurrentTimeMillis();
                    if (OrderUtil.isNewOrder(orderDetails)) {
                        if (currentTimeMillis > timeOfPQ) {
                            tvOrderState.setText("超时未接单");
                            tvOrderState.setTextColor(getResources().getColor(R.color.theme_red));
                        } else {
                            tvOrderState.setText("商家未接单");
                        }
                        return;
                    }
                    if (OrderUtil.isAppearedOrder(orderDetails)) {
                        tvOrderState.setText("商家已出餐");
                    }
                    return;
                }
                //不是自取单的处理
                if (OrderUtil.isNewOrder(orderDetails)) {
                    // Non-pickup status rules. These can overwrite the text set by the cancelled,
                    // picked and completed checks above.
                    tvOrderState.setText("商家未接单");
                } else if (OrderUtil.isAppearedOrder(orderDetails)) {
                    // "商家已出餐" is replaced straight away. A rider carrying the meal gives "骑手配送中".
                    // An assigned rider gives "待骑手取餐", and no order_ps gives "待骑手接单".
                    tvOrderState.setText("商家已出餐");
                    if (OrderUtil.isTakeMeals(orderDetails)) {
                        tvOrderState.setText("骑手配送中");
                    } else {
                        if (orderDetails.getOrder_ps() != null) {
                            tvOrderState.setText("待骑手取餐");
                        } else {
                            tvOrderState.setText("待骑手接单");
                        }

                    }
                } else if (OrderUtil.isCanceledOrder(orderDetails)) {
                    // A cancelled order blanks all three timing values that the timing block above
                    // filled in.
                    tvOutMealTime.setText("-");
                    tvSendUseTime.setText("-");
                    tvAllUseTime.setText("-");
                }

                break;
            case 2:
                showInfo("打印成功");
                break;
            case 3:
                showInfo("消息发送成功");
                break;
        }
    }


    /**
     * Writes the millisecond difference as text formatted by OrderUtil.timeTransformS. Callers
     * pass end minus start, for example appeared minus ensure.
     */
    private void conversionTime(long timeSubtract, TextView textView) {
        textView.setText(OrderUtil.timeTransformS(timeSubtract));
    }


    /**
     * Asks for CALL_PHONE on every call. Once granted, it shows a confirmation dialog with the
     * given title and number. Because the activity is the dialog's listener, confirming reaches
     * startCallPhone. A denial only shows a message. The subscription is not kept, which is why
     * CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    public void callTo(final String phone, final String dialog_title) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                        callPhoneDialog.setTitle(dialog_title);
                        callPhoneDialog.setPhoneNumber(phone);
                        callPhoneDialog.setDialogClickListener(this);
                        callPhoneDialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
    }

    /**
     * Callback from CallPhoneDialog. It receives the number set in callTo and hands it to
     * Tools.startCall.
     */
    @Override
    public void startCallPhone(String phone) {
        Tools.startCall(getActivity(), phone);
    }
}
