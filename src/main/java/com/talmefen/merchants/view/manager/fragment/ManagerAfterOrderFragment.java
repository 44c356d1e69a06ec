/*
 * Shows a paged list of manager orders that can be filtered by order status, keyword, date, school
 * area, shop and rider, with pull-to-refresh and load-more. Each filter is chosen in a picker
 * dialog whose result comes back through optionsTimeBack, optionsBack or optionCancel, keyed by a
 * logType code: 1 date, 2 area, 3 shop, 4 rider. Every filter change resets page to 1 and calls
 * getOrderList, which sends all current filters at once. Network replies arrive in dataBack with
 * their own codes: 1 orders, 2 areas, 3 shops, 4 riders. The shop and rider lists belong to the
 * chosen area, so they are dropped and fetched again whenever the area changes.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerArea;
import com.talmefen.merchants.mode.bean.ManagerRider;
import com.talmefen.merchants.mode.bean.ManagerShopBean;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.common.pupupWindow.SearchRiderPopupWindow;
import com.talmefen.merchants.view.manager.adapter.ManagerAfterOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class ManagerAfterOrderFragment extends BaseFragment implements SearchRiderPopupWindow.PopupWindowListener {

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * One-based page of the order list; a reply for page 1 replaces beanList, and a reply for any
     * later page is appended to it.
     */
    private int page = 1;
    //订单列表
    private List<OrderBean> beanList;
    private ManagerAfterOrderAdapter orderAdapter;
    //当前订单状态
    private int orderStatus = 3;
    //城市数据
    private List<ManagerArea> areaList;
    //选择了的城市
    private int area_id;

    private String date;
    /**
     * Positions of the last picked school, shop and rider, passed back to the pickers as their
     * initial selection.
     */
    private int schoolIndex, storeIndex, riderIndex;
    /**
     * Null means not yet loaded for the current area; the shop and rider pickers then send a
     * request and ask the user to tap again.
     */
    private List<ManagerShopBean> shopBeanList;
    private List<ManagerRider> riderList;
    /**
     * Zero means this filter is not set; choosing a shop clears rider_id and choosing a rider
     * clears shop_id, so at most one of them is non-zero.
     */
    private int shop_id;
    private int rider_id;
    /**
     * Null while no area is chosen; the shop and rider pickers refuse to open until it is set.
     */
    private ManagerArea managerArea;

    private String keyWord; /*搜索关键字*/

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_after_order;
    }

    @Override
    public void initView() {
        // First load shows the loading view; later refreshes pass false and rely on the refresh
        // layout instead.
        getOrderList(true);
        XRefreshAddListener(refresh);
        areaList = new ArrayList<>();

        loading.setEmpty(R.layout.no_order_layout);
    }


    /**
     * 设置状态
     */
    public void setOrderType(int orderStatus, String keyWord) {
        // Uses beanList, so initData must already have run; for example setOrderType(4, kw) clears
        // rider_id, hides the rider row and reloads page 1.
        this.orderStatus = orderStatus;
        this.keyWord = keyWord;
        // Cleared at once so orders of the previous status are not shown while the new page loads.
        beanList.clear();
        page = 1;

        //显示或者隐藏 配送人员
        boolean isShow = orderStatus == 3;

        if (orderStatus == 4) {
            //重置配送员
            rider_id = 0;
            tvRider.setText("选择配送员");
        }

        // The rider filter row is visible only for status 3.
        llRider.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getOrderList(true);
    }


    @Override
    public void initData() {
        beanList = new ArrayList<>();
        orderAdapter = new ManagerAfterOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);

        //获取城市
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }

    /**
     * Each tap opens a picker tagged with the logType its result will come back with; the picker's
     * second button reaches optionCancel with the same code.
     */
    @OnClick({R.id.tv_day, R.id.tv_school, R.id.tv_store, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false},
                        getActivity(), this, 1);
                break;
            case R.id.tv_school:
                //绑定 校区
                if (areaList == null) return;
                List<String> cities = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    cities.add(areaList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", cities,
                        getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store:
                //选择 店铺
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // Shops were not loaded for this area yet, so they are requested now and the user
                // is asked to tap again once they arrive.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }

                List<String> stores = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    stores.add(shopBeanList.get(i).getShop_name());
                }
                if (stores.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置", stores,
                        getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                //选择配送人员
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                // A non-empty rider list always starts with the added all-riders entry, so any
                // area that has riders shows at least two names.
                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }

                List<String> riders = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    riders.add(riderList.get(i).getRealname());
                }
                // Here the second button is labelled search, and optionCancel case 4 opens the
                // rider search popup instead of resetting.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", riders,
                        getActivity(), this, riderIndex, 4);
                break;
        }
    }


    @Override
    public void optionsTimeBack(long timeMillis, int logType) {
        // Only the single-argument super method is called; logType is checked here.
        super.optionsTimeBack(timeMillis);
        if (logType == 1) {
            date = MyTimeUtil.getYYMMDDL(timeMillis);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String data, int pos, int logType) {
        super.optionsBack(data, pos, logType);
        switch (logType) {
            // A new area makes the previous shop and rider invalid, so both filters are cleared
            // before the order list is reloaded.
            case 2:
                //获取到了校区，去查找改校区下的店铺
                tvSchool.setText(areaList.get(pos).getAddress());
                schoolIndex = pos;
                managerArea = areaList.get(pos);
                area_id = areaList.get(pos).getArea_id();

                // The shop and rider of the previous area are cleared.
                rider_id = 0;
                tvRider.setText("选择配送员");
                shop_id = 0;
                tvStore.setText("");

                // Shop and rider lists are reloaded for the new area; until they arrive the
                // pickers ask again.
                shopBeanList = null;
                riderList = null;
                requestOnePageOrder();
                requestShopListByArea();
                requestRiderListByArea();
                break;

            case 3:
                //获取到了 店铺
                tvStore.setText(data);
                storeIndex = pos;
                // pos indexes shopBeanList directly because the picker's names were built from it
                // in the same order.
                shop_id = shopBeanList.get(pos).getShop_id();

                rider_id = 0;
                tvRider.setText("选择配送员");

                requestOnePageOrder();
                break;
            case 4:
                //获取到了 配送员
                riderIndex = pos;
                tvRider.setText(riderList.get(pos).getRealname().trim());
                // Index 0 is the added all-riders entry with user_id 0, so picking it sets the
                // same value as having no rider filter.
                rider_id = riderList.get(pos).getUser_id();
                //清除之前选中的店铺
                shop_id = 0;
                tvStore.setText("");

                requestOnePageOrder();

                Debug.logI("选中配送员", "//" + MyGsonUtil.toJson(riderList.get(pos)));
                break;
        }
    }

    /**
     * Reached through the picker's second button; for codes 1 to 3 it clears that filter and
     * reloads page 1.
     */
    @Override
    public void optionCancel(int logType) {
        super.optionCancel(logType);
        switch (logType) {
            case 1:
                tvDay.setText("");
                date = null;
                requestOnePageOrder();
                break;
            case 2:
                //取消了 选择的校区，下面的店铺 和配送员 选择都变了
                tvSchool.setText("");
                area_id = 0;
                shop_id = 0;
                rider_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();

                // Only managerArea is cleared; the shop and rider lists stay, but the null area
                // keeps their pickers from opening.
                managerArea=null;

                break;
            case 3:
                tvStore.setText("");
                shop_id = 0;
                requestOnePageOrder();
                break;

            case 4:
                //弹出查找配送员
                SearchRiderPopupWindow riderPopupWindow = new SearchRiderPopupWindow(getActivity());
                // The popup is given the current area_id, which is 0 if no area is chosen; its
                // pick comes back through selectRider.
                riderPopupWindow.setAreaId(area_id);
                riderPopupWindow.setFromRiderOrder();//区分
                riderPopupWindow.setPopupWindowListener(this);
                riderPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh restarts at page 1 without the full-screen loading view.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Given back if the request fails (failBack, errorBack), so the page is asked for again.
        page++;
        getOrderList(false);
    }

    @Override
    public void failBack(Object data, int logType) {
        super.failBack(data, logType);
        // Only an order request (logType 1) takes the page back; for example, a failed load-more
        // from page 2 to 3 leaves page at 2 again.
        if (logType == 1 && page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // errorBack gets no logType, so page is taken back whenever it is above 1, whatever
        // request the error came from.
        if (page > 1) page--;
    }



    /**
     * Restarts the list at page 1 with the loading view, used after every filter change.
     */
    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }

    @Override
    public void dataBack(Object data, int logType) {
        super.dataBack(data, logType);
        switch (logType) {
            case 1:
                //订单
                List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A reply that yields no list leaves the orders already shown untouched.
                if (list == null) return;
                // A page-1 reply replaces the old orders; any later page is appended after them.
                if (page == 1) beanList.clear();
                beanList.addAll(list);
                orderAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, beanList.size() > 0);
                break;

            case 2:
                //校区信息
                List<ManagerArea> areaTemp = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                // A reply that yields no list keeps the previous areas; otherwise only areas of
                // type 0 are kept.
                if (areaTemp == null) return;
                areaList.clear();
                for (ManagerArea area : areaTemp) {
                    //只保留 type 为 0 的校区
                    if (area.getType() == 0)
                        areaList.add(area);
                }
                break;

            case 3:
                //店铺
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 4:
                //配送员
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                // The all-riders entry with user_id 0 is added only to a non-empty list, so an
                // area without riders still shows the no-riders message.
                if (riderList!=null&&riderList.size()>0) {
                    ManagerRider rider=new ManagerRider();
                    rider.setRealname("全部配送员");
                    rider.setUser_id(0);
                    riderList.add(0,rider);
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }


    //网络请求

    /**
     * 获取订单信息
     */
    private void getOrderList(boolean isLoading) {
        if (isLoading)
            loading.showLoading();
        // Sends every current filter together with page; the reply reaches dataBack with logType
        // 1.
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus,
                date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }


    /**
     * 根据城市id获取店铺信息
     */
    private void requestShopListByArea() {
        // The reply reaches dataBack with logType 3 and replaces shopBeanList.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id,
                1000, 1, this, 3);
    }

    /**
     * 获取配送员
     */
    private void requestRiderListByArea() {
        // The reply reaches dataBack with logType 4 and replaces riderList.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this,
                4);
    }

    //配送员数据返回
    @Override
    public void selectRider(ManagerRider managerRider) {
        // Has the same effect as picking a rider in optionsBack case 4, except that riderIndex is
        // left unchanged.
        tvRider.setText(managerRider.getRealname().trim());
        rider_id = managerRider.getUser_id();
        //清除之前选中的店铺
        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }
}
