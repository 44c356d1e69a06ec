/*
 * Shows the merchant's orders as a paged list filtered by two independent selectors, orderStatus
 * (new, in progress, completed, refunded) and type (all, advance, pick-up), plus the search box
 * text. Every list load goes through requestOrderList, which sends these values with page to
 * HttpClient under tag 1. Replies come back in dataBack, which replaces the list on page 1 and
 * appends on later pages. Row actions from OrderAdapter either call HttpClient at once or open a
 * dialog whose confirmation comes back through dialogSure or shopTakeDelivery, and each successful
 * action reloads page 1. EventBus messages and the QR scan result feed the same paths, and the
 * EventBus registration in initView is undone in onDestroy.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.dialog.CallPhoneDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.dialog.SelfDeliveryDialog;
import com.talmefen.merchants.view.common.dialog.SellerQuestionDialog;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.activity.QRScanActivity;
import com.talmefen.merchants.view.seller.adapter.OrderAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家端----订单
 */

@SuppressLint("SetTextI18n")
public class OrderFragment extends BaseFragment implements OrderAdapter.OrderListener ,
        SelfDeliveryDialog.DialogClickListener , CallPhoneDialog.DialogClickListener{
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Holds the pending-order count text that dataBack sets when a tag 3 reply has rows.
     */
    @BindView(R.id.tv_new_order_come)
    TextView tvNewOrderCount;
    /**
     * Banner shown only while a tag 3 reply lists orders; tapping it switches to the new-order
     * tab.
     */
    @BindView(R.id.ll_new_order_come)
    LinearLayout llNewOrderCome;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * 列表的刷新
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built in initData over the same orderBeanList instance, so dataBack edits that list in place
     * and then only calls notifyDataSetChanged.
     */
    private OrderAdapter orderAdapter;
    /**
     * 接收列表的数据源
     */
    private List<OrderBean> orderBeanList;
    /**
     * 默认是0 新订单 1是进行中 2,已完成 3,已退款
     */
    private int orderStatus = 0;
    @BindView(R.id.rbt_new_order)
    RadioButton rbtNewOrder;
    /**
     * 订单分页
     */
    private int page = 1;
    /**
     * 订单类型 0全部订单 1提前下单 2到店自取
     */
    private int type = 0;
    @BindView(R.id.edit_search)
    EditText editSearch;
    /**
     * Each confirmation builds a new dialog here, and the number passed to setOrder returns as the
     * action in dialogSure.
     */
    private CommonDialog commonDialog;
    /**
     * Used only to post the tab switch for event 1001.
     */
    private Handler handler;

    @Override
    public void initView() {
        // Message delivery to event() lasts only until the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        // The first load uses the starting filters: new orders, all types, page 1 and the search
        // box text.
        requestOrderList(true);
        handler = new Handler();
        orderBeanList = new ArrayList<>();
        orderAdapter = new OrderAdapter(getContext(),orderBeanList);
        lvData.setAdapter(orderAdapter);
        // Row buttons (accept, refuse, meal out, cancel, deliver, complete, call, question) call
        // back into the methods below.
        orderAdapter.setOrderListener(this);
    }

    /**
     * 刷新列表
     */
    public void refreshData(){
        // Starts the SmartRefreshLayout refresh as if pulled, instead of calling requestOrderList
        // directly.
        refresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Hooks refresh to BaseFragment, which leads to onXRefresh and onXLoadMore below.
        XRefreshAddListener(refresh);
        //edittext加监听
        editSearch.addTextChangedListener(this);
        // On the keyboard search action an empty box shows a prompt and returns true to consume
        // the action; otherwise page goes back to 1 and the list reloads with the box text, and
        // false lets the keyboard carry on with its own handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键字");
                    return true;
                }
                page = 1;
                requestOrderList(true);
            }
            return false;
        });
    }

    /**
     * 列表状态的改变就是加载的不同数据
     * @param view
     */
    @OnClick({R.id.rbt_all_order, R.id.rbt_advance, R.id.rbt_pick_self, R.id.rbt_new_order, R.id.rbt_ing, R.id.rbt_complete,R.id.rbt_refund ,
            R.id.ll_new_order_come ,R.id.img_scan,R.id.img_search})
    public void onViewClicked(View view) {
        //状态改变不管在那个状态都将分页恢复1
        page = 1;
        // Page was reset above for every click, scan and banner included. The filter cases change
        // one selector, keep the other and clear the search box, so for example tapping rbt_ing
        // after a search for "123" loads orderStatus 1, the same type, empty search, page 1.
        switch (view.getId()) {
            //全部订单
            case R.id.rbt_all_order:
                type = 0;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //提前下单
            case R.id.rbt_advance:
                type = 1;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //到店自取
            case R.id.rbt_pick_self:
                type = 2;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //新订单
            case R.id.rbt_new_order:
                orderStatus =0;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //进行中
            case R.id.rbt_ing:
                orderStatus = 1;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //已完成
            case R.id.rbt_complete:
                orderStatus = 2;
                editSearch.setText("");
                requestOrderList(true);
                break;
            //已退款
            case R.id.rbt_refund:
                orderStatus = 3;
                editSearch.setText("");
                requestOrderList(true);
                break;
            case R.id.ll_new_order_come:
                // Checks the new-order button and re-enters this method with it, so it runs the
                // rbt_new_order case: orderStatus 0, search cleared, reload.
                rbtNewOrder.setChecked(true);
                onViewClicked(rbtNewOrder);
                break;
            //扫一扫
            case R.id.img_scan:
                // The camera permission is asked first; when granted QRScanActivity starts with
                // request code 1, which onActivityResult matches, and a refusal only shows a
                // prompt.
                new RxPermissions(getMActivity()).request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                startActivityForResult(new Intent(getContext(), QRScanActivity.class), 1);
                            } else {
                                showInfo("请允许相机权限");
                            }
                        });
                break;
            case R.id.img_search:
                // Same empty-text guard as the keyboard search action.
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键词");
                    return;
                }
                page = 1;
                requestOrderList(true);
                break;
            default:
                break;
        }
    }

    /**
     * 加载订单数据
     *
     * @param showLoading 是否是在加载界面中显示true  不显示false
     */
    private void requestOrderList(boolean showLoading) {
        // User actions pass true; refresh, load more and event 1002 pass false so the full loading
        // view does not cover the list.
        if (showLoading) {
            loading.showLoading();
        }
        String search = MyTextUtil.getValueByEditText(editSearch);
        // The last argument is the request tag; dataBack and failBack receive it to tell this list
        // reply from the action replies.
        HttpClient.getInstance(getContext()).getShopOrderList(orderStatus, type, page, search, this, 1);
    }

    /**
     * Keeps the current filters and search text but restarts at page 1 with the loading view;
     * every successful action and tag 3 reply ends here.
     */
    private void refreshOrderList(){
        page = 1;
        requestOrderList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Page 1 makes dataBack replace the list instead of appending.
        page = 1;
        requestOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is raised before the request and given back when the list request fails (failBack).
        page++;
        requestOrderList(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only a failed list request rolls page back, and never below 1; for example, a failed
        // load more from page 3 returns page to 2.
        if (type == 1 && page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh layout's indicator once a request finishes.
        XRefreshComplete(refresh);
    }

    /**
     * 拒绝订单
     * @param bean 拒绝的订单的封装体
     */
    @Override
    public void refuseOrder(OrderBean bean) {
        commonDialog = new CommonDialog(getContext());
        commonDialog.setData(bean);
        // Action 1 makes dialogSure send confirmOrder with 5 under tag 2.
        commonDialog.setOrder(1);
        commonDialog.setDialogClickListener(this);
        commonDialog.setTitle("是否拒绝该订单");
        commonDialog.show();
    }

    /**
     * 接单
     * @param bean 接单的订单的封装体
     */
    @Override
    public void acceptOrder(OrderBean bean) {
        // Accepting needs no confirmation: confirmOrder with 1 under tag 2, the same tag refusing
        // uses, so dataBack case 2 covers both.
        HttpClient.getInstance(getContext()).confirmOrder(bean.getOrder_id(),1,this,2);
    }

    @Override
    public void sellerQuestion(OrderBean bean) {
        // Only shows the dialog; no request is made from here.
        SellerQuestionDialog sellerQuestionDialog = new SellerQuestionDialog(getContext());
        sellerQuestionDialog.setOrderBean(bean);
        sellerQuestionDialog.show();
    }

    /**
     * 这里是商家出餐  把餐做完了就可以出餐了
     * @param bean 出餐的订单的封装体
     */
    @Override
    public void setMealFinish(OrderBean bean) {
        commonDialog = new CommonDialog(getContext());
        commonDialog.setDialogClickListener(this);
        commonDialog.setData(bean);
        // Action 2 makes dialogSure send appearedMeal under tag 5.
        commonDialog.setOrder(2);
        commonDialog.setTitle("是否确认出餐");
        commonDialog.show();
    }

    /**
     * 取消订单
     * @param bean 取消的订单的封装体
     */
    @Override
    public void cancelOrder(OrderBean bean) {
        //是否取消该订单
        commonDialog = new CommonDialog(getContext());
        commonDialog.setData(bean);
        // Action 3 makes dialogSure send cancelOrder, which also needs the shop id, under tag 4.
        commonDialog.setOrder(3);
        commonDialog.setDialogClickListener(this);
        commonDialog.setTitle("是否取消该订单");
        commonDialog.show();
    }

    /**
     * 点击商家自行配送
     * @param bean 配送的订单的封装体
     */
    @Override
    public void sendBySelf(OrderBean bean) {
        // The reason list is set before the dialog shows, and the seller's choice returns through
        // shopTakeDelivery.
        SelfDeliveryDialog dialog = new SelfDeliveryDialog(getActivity());
        dialog.initReason();
        dialog.setOrderBean(bean);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    /**
     * 商家完成
     * @param bean 完成的订单的封装体
     */
    @Override
    public void completeOrder(OrderBean bean) {
        //顾客是否已取餐
        commonDialog = new CommonDialog(getContext());
        commonDialog.setData(bean);
        // Action 4 makes dialogSure send sellerCompleteOrder under tag 4.
        commonDialog.setOrder(4);
        commonDialog.setDialogClickListener(this);
        commonDialog.setTitle("顾客是否已取餐");
        commonDialog.show();
    }

    /**
     * 对话框确认后的回调
     * @param object  对话框携带的订单
     * @param action  1拒绝订单，2出餐，3取消订单，4完成订单
     */
    @Override
    public void dialogSure(Object object ,int action) {
        super.dialogSure();
        // Every CommonDialog in this class gets an OrderBean through setData, so this cast matches
        // the dialogs built above.
        OrderBean bean = (OrderBean) object;
        switch (action){
            //拒绝订单
            case 1:
                HttpClient.getInstance(getContext()).confirmOrder(bean.getOrder_id(),5,this,2);
                break;
                //出餐
            case 2:
                HttpClient.getInstance(getContext()).appearedMeal(String.valueOf(bean.getOrder_id()),this,5);
                break;
                //取消订单
            case 3:
                HttpClient.getInstance(getContext()).cancelOrder(bean.getOrder_id(),bean.getShop_id(),this,4);
                break;
                //完成订单
            case 4:
                HttpClient.getInstance(getContext()).sellerCompleteOrder(bean.getOrder_id(),this,4);
                break;
            default:
                break;
        }
    }

    /**
     * 发送网络请求送出配送信息
     * @param bean 要完成的订单
     * @param deliveryType 配送人
     */
    @Override
    public void shopTakeDelivery(OrderBean bean, int deliveryType) {
        // Uses tag 4, so success is handled like cancel and complete.
        HttpClient.getInstance(getContext()).shopTakeDelivery(bean.getOrder_id(),deliveryType,this,4);
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        // Tags: 1 order list, 2 accept or refuse, 3 new-order check, 4 cancel, complete or
        // delivery, 5 meal out.
        switch (requestType) {
            case 1:
                // Closes the keyboard because a search may have sent this request.
                BoardUtil.closeBoard(editSearch);
                List<OrderBean> result = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A reply that fails to parse leaves the list as it was and ends the loading view.
                if (result == null) {
                    Tools.showLoading(loading, orderBeanList.size() > 0);
                    return;
                }
                // Page 1 replaces the rows; later pages append, so a page 2 reply of 10 rows on a
                // list of 10 gives 20.
                if (page == 1) {
                    orderBeanList.clear();
                }
                orderBeanList.addAll(result);
                orderAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, orderBeanList.size() > 0);
                break;
                //接单、拒单
            case 2:
                showInfo("操作成功");
                refreshOrderList();
                break;
                //取消、完成、配送
            case 4:
                showInfo("操作成功");
                refreshOrderList();
                break;
                //出餐
            case 5:
                showInfo("出餐成功");
                refreshOrderList();
                break;
                //请求新订单
            case 3:
                List<OrderBean>  newOrder = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {});
                // An unparsable reply changes neither banner nor list. An empty reply hides the
                // banner and reloads page 1 only when rows are shown; a reply with, say, 3 orders
                // shows the banner with 3 in its text and reloads.
                if(newOrder == null){
                    return;
                }
                if(newOrder.size() < 1){
                    llNewOrderCome.setVisibility(View.GONE);
                    if (orderBeanList.size() != 0) {
                        refreshOrderList();
                    }
                } else {
                    llNewOrderCome.setVisibility(View.VISIBLE);
                    tvNewOrderCount.setText("您有" + newOrder.size() + "个未接订单");
                    refreshOrderList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 返回包含电话号码
     * @param phoneNumber  要拨打的电话号码
     */
    @SuppressLint("CheckResult")
    @Override
    public void callToCustomer(String phoneNumber) {
        // The CALL_PHONE permission is asked before the confirmation dialog, which on confirm
        // calls startCallPhone.
        new RxPermissions(getMActivity()).request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                        dialog.setTitle("是否拨打顾客电话");
                        dialog.setPhoneNumber(phoneNumber);
                        dialog.setDialogClickListener(this);
                        dialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
    }

    /**
     * 拨打电话
     * @param phoneNumber  电话号码
     */
    @Override
    public void startCallPhone(String phoneNumber) {
        Tools.startCall(getMActivity(), phoneNumber);
    }

    /**
     * 订单在这里是新订单处于未接单的状态，当点击了也就是新订单变成了订单中的明细订单
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Event 1001 is posted through handler, so the tab switch runs in a later main-thread
        // message and then acts like tapping the new-order tab; event 1002 reloads page 1 without
        // the loading view, keeping type and search, only while orderStatus is 0.
        switch (message.getType()) {
            //切换到新订单
            case 1001:
                handler.post(() -> {
                    rbtNewOrder.setChecked(true);
                    onViewClicked(rbtNewOrder);
                });
                break;
            //请求更新数据
            case 1002:
                if (orderStatus ==0){
                    page = 1;
                    requestOrderList(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 扫码以后调取是否能出餐
     * @param requestCode  请求码
     * @param resultCode  返回码
     * @param data  返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Code 1 matches the scan started in onViewClicked; on RESULT_OK the order id from
                // the "data_key1" extra is sent to appearedMeal under tag 5, the same path as a
                // confirmed meal-out dialog.
                if (resultCode == Activity.RESULT_OK){
                    String orderId = data.getStringExtra("data_key1");
                    HttpClient.getInstance(getContext()).appearedMeal(orderId,this,5);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
