/*
 * Shows a merchant's history orders as a paged list that can be narrowed by shop, by an
 * order-number search or by a start/end date range. Every order load goes through getHistoryOrder,
 * which builds the request parameters from the filter fields and sends them with the current page
 * under request code 2. The shop list is fetched once under request code 1, and both answers come
 * back through dataBack. The page field is shared by refresh, load-more and the failure callbacks,
 * which step it back when a later page fails. The order-number search and the date range each
 * clear the other, and choosing a shop clears both.
 */
package com.talmefen.merchants.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.seller.adapter.HistoryOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description： 历史订单页面
 */
public class HistoryOrderActivity extends BaseActivity {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.edit_order_number)
    EditText editOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Search keyword sent as search_keyword; it is nulled whenever a date range or a new shop is
     * chosen.
     */
    private String orderNumber;
    /**
     * Source of the shop picker, in picker order: once a non-empty shop list arrives, index 0
     * holds a made-up all-shops entry, so a picker index can be used directly on this list.
     */
    private List<ShopBean> shopBeanList;
    private List<OrderBean> historyOrderList;
    /**
     * Page number sent with each order request; 1 means the list is replaced, higher values mean
     * results are appended.
     */
    private int page = 1;
    private HistoryOrderAdapter historyOrderAdapter;
    private String startTime;
    private String endTime;
    /**
     * Start date picked in the first picker step, kept until the end date arrives in the second
     * step.
     */
    private long beginLongTime;
    /**
     * Stays null until the shop list arrives, so the first order request carries no shop_id.
     */
    private ShopBean currentShopBean;
    /**
     * Index preselected when the shop picker is opened again.
     */
    private int currentStoreIndex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initView() {
        setTitle("\u5386\u53f2\u8ba2\u5355");
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        historyOrderList = new ArrayList<>();
        historyOrderAdapter = new HistoryOrderAdapter(getContext(), historyOrderList);
        lvData.setAdapter(historyOrderAdapter);
        // Orders are requested before the shop list, so this first load is unfiltered by shop.
        requestOnePageOrder();
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // A search with empty input returns true, which consumes the action after the prompt;
        // every other path, including a valid search that reloads from page 1, returns false.
        editOrderNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                orderNumber = MyTextUtil.getValueByEditText(editOrderNumber);
                if (TextUtils.isEmpty(orderNumber)) {
                    showInfo("\u8bf7\u8f93\u5165\u8ba2\u5355\u7f16\u53f7");
                    return true;
                }
                tvStartTime.setText("");
                tvEndTime.setText("");
                startTime = null;
                endTime = null;
                requestOnePageOrder();
            }
            return false;
        });
    }

    @OnClick({R.id.ll_store, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        BoardUtil.closeBoard(editOrderNumber);
        switch (view.getId()) {
            case R.id.ll_store:
                List<String> options = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    options.add(shopBeanList.get(i).getShop_name());
                }
                if (options.size() > 0) {
                    // currentStoreIndex makes the picker open on the shop that is already
                    // selected.
                    PickerViewUtil.showOptionsList("\u9009\u62e9\u5e97\u94fa", options, getActivity(), this, currentStoreIndex);
                } else {
                    showInfo("\u6682\u65e0\u5e97\u94fa");
                }
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both date views open the start picker under code 1; the end picker is only
                // opened from optionsTimeBack after a valid start date.
                PickerViewUtil.showTimePicker("\u5f00\u59cb\u65f6\u95f4", new boolean[]{true, true, true, false, false, false}
                        , this, this, 1);
                break;
        }
    }

    public void requestOnePageOrder() {
        page = 1;
        // The full loading view is shown only for a fresh query; pull-to-refresh reloads page 1
        // behind the refresh header instead.
        loading.showLoading();
        getHistoryOrder();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getHistoryOrder();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // A failed load gives the page back (failBack, errorBack), so the next load-more asks for
        // it again.
        ++page;
        getHistoryOrder();
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // Only order requests (code 2) step the page back, so the failed page is asked for again
        // on the next load-more.
        if (requestCode == 2 && page > 1) {
            page--;
        }
    }

    @Override
    public void errorBack(String errorMsg) {
        super.errorBack(errorMsg);
        // The shop list is only asked for at start, on page 1, so an error past page 1 is the
        // orders'.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more animation once the request has finished.
        XRefreshComplete(refresh);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                List<ShopBean> shopList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // An unparsable answer leaves the previous shop list and selection untouched.
                if (shopList == null) {
                    return;
                }
                shopBeanList.clear();
                if (shopList.size() > 0) {
                    // The added entry sets no shop id, so selecting it makes getHistoryOrder send
                    // no shop_id, which gives orders across all shops.
                    ShopBean shopBean = new ShopBean();
                    shopBean.setShop_name("\u5168\u90e8\u5e97\u94fa");
                    currentShopBean = shopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    // Filters are cleared here, but this branch does not reload orders.
                    clearParams();
                    shopBeanList.add(shopBean);
                    loading.showContent();
                } else {
                    // With no shops the list stays empty, so tapping the store row shows the
                    // no-shop message instead of a picker.
                    loading.showEmpty();
                }
                shopBeanList.addAll(shopList);
                break;
            case 2:
                BoardUtil.closeBoardInActivity(this);
                List<OrderBean> orderList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                if (orderList == null) {
                    return;
                }
                // Page 1 replaces the held orders, and later pages append; for example, a page-3
                // answer of 10 orders after 20 held gives 30.
                if (page == 1) {
                    historyOrderList.clear();
                }
                historyOrderList.addAll(orderList);
                historyOrderAdapter.notifyDataSetChanged();
                // Passes whether any orders are held, so an empty result can be shown differently
                // from a filled list.
                Tools.showLoading(loading, historyOrderList.size() <= 0 ? false : true);
                break;
        }
    }

    @Override
    public void optionsBack(String options1, int currentStoreIndex) {
        super.optionsBack(options1, currentStoreIndex);
        // The index maps straight onto shopBeanList, because the picker options were built from it
        // in the same order.
        this.currentStoreIndex = currentStoreIndex;
        currentShopBean = shopBeanList.get(currentStoreIndex);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        // Changing shop drops any search or date range and reloads from page 1.
        clearParams();
        requestOnePageOrder();
    }

    private void loadShopLogo() {
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            // The default shop drawable is passed for the load, and it is loaded directly when the
            // shop has no logo.
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    @Override
    public void optionsTimeBack(long timeMillis, int requestCode) {
        super.optionsTimeBack(timeMillis, requestCode);
        switch (requestCode) {
            case 1:
                // First step: a start date later than now is rejected, and the end picker is not
                // opened.
                if (timeMillis > MyTimeUtil.getCurrentTimeMillis()) {
                    showInfo("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                beginLongTime = timeMillis;
                PickerViewUtil.showTimePicker("\u7ed3\u675f\u65f6\u95f4", "\u4e0b\u4e00\u6b65", new boolean[]{true, true, true, false, false, false}
                        , this, this, 2);
                break;
            case 2:
                // Second step: equal dates pass, so a single-day range is allowed.
                if (beginLongTime > timeMillis) {
                    showInfo("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
                    return;
                }
                // Only year, month and day of each pick are passed to getMinTimeByYMD, so the time
                // of day of either pick is dropped before the value is formatted for the request.
                startTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(beginLongTime),
                        MyTimeUtil.getMonth(beginLongTime), MyTimeUtil.getDayOfMonth(beginLongTime)));
                endTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(timeMillis),
                        MyTimeUtil.getMonth(timeMillis), MyTimeUtil.getDayOfMonth(timeMillis)));
                // The labels show the raw picked times, not the recomputed request values.
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(beginLongTime));
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(timeMillis));
                // A date range replaces any order-number search.
                editOrderNumber.setText("");
                orderNumber = null;
                requestOnePageOrder();
                break;
        }
    }

    private void getHistoryOrder() {
        // Builds a fresh map on each call and leaves out every empty filter, so with nothing set
        // only the page and request code are sent.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(startTime)) {
            params.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("end_time", endTime);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            params.put("search_keyword", orderNumber);
        }
        // shop_id is sent only for a shop with a nonzero id.
        if (currentShopBean != null && currentShopBean.getShop_id() != 0) {
            params.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        }
        HttpClient.getInstance(getContext()).getHistoryOrder(params, page, this, 2);
    }

    /**
     * Resets both the filter fields and their views; callers decide whether to reload.
     */
    private void clearParams() {
        endTime = null;
        startTime = null;
        orderNumber = null;
        tvEndTime.setText("");
        tvStartTime.setText("");
        editOrderNumber.setText("");
    }


}
