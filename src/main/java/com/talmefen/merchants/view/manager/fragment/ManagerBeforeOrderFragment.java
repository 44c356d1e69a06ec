/*
 * Shows a paged list of a manager's orders, filtered by order status, keyword, date, area, shop
 * and rider, and lets the manager annotate an order, notify its shop or rider, and assign a rider.
 * Each network call goes through HttpClient with this fragment as callback and a backType number,
 * and dataBack routes on it: 1 order pages, 2 note saved, 3 assignable riders, 4 assignment done,
 * 5 push sent, 6 shop user ids, 7 areas, 8 shops, 9 riders. Picker results return by type code (1
 * date, 2 area, 3 shop, 4 rider filter, 5 assignment) through optionsTimeBack, optionsBack and
 * optionCancel. These handlers set the shared filter fields before requesting page 1, because
 * getOrderList reads them at call time.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.text.TextUtils;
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
import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.dialog.AddNoticeDialog;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.common.pupupWindow.SearchRiderPopupWindow;
import com.talmefen.merchants.view.manager.adapter.ManagerOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the fragment base, it receives row actions from the list adapter, the typed note from
 * AddNoticeDialog and the rider chosen in the rider search popup.
 */
public class ManagerBeforeOrderFragment extends BaseFragment implements ManagerOrderAdapter.OrderListener, AddNoticeDialog.DialogClickListener, SearchRiderPopupWindow.PopupWindowListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter is built on this same list, so it is only cleared and appended in place and then
     * shown with notifyDataSetChanged.
     */
    private List<OrderBean> beanList;
    private ManagerOrderAdapter orderAdapter;
    /**
     * Page numbers start at 1; page 1 makes dataBack replace the list rather than append to it.
     */
    private int page = 1;
    private List<ManagerArea> areaList;
    /**
     * Sent with every list request; status 2 is the only one that shows the filter row.
     */
    private int orderStatus = 0;
    private String keyWord;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    private String date;
    /**
     * The reset paths set these to 0, and the "all riders" entry carries user_id 0, so 0 is what
     * the request sends when no filter is chosen.
     */
    private int area_id;
    private int shop_id;
    private int rider_id;
    /**
     * Preselected item when the matching picker opens again; they are not reset when a filter is
     * cleared.
     */
    private int schoolIndex;
    private int storeIndex;
    private int riderIndex;
    /**
     * Null means not yet loaded for the current area; the pickers then request them and ask the
     * user to retry.
     */
    private List<ManagerShopBean> shopBeanList;
    private List<ManagerRider> riderList;
    /**
     * Filled by backType 3 for the assignment picker.
     */
    private List<ManagerRider> appointRiderList;
    /**
     * Null until an area is picked; the shop and rider pickers refuse to open without it.
     */
    private ManagerArea managerArea;
    /**
     * The order being assigned; while it is null, a rider from the search popup becomes a filter
     * instead.
     */
    private OrderBean currentOrderBean;


    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_on_going_order;
    }

    @Override
    public void initView() {
        // Shows the loading view and requests page 1 with the default filters.
        getOrderList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        areaList = new ArrayList<>();
        orderAdapter = new ManagerOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(this);

        // Fetches every area; backType 7 fills areaList in dataBack.
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
    }


    /**
     * Switches the status tab and keyword from outside. Status 2 keeps the current filters visible
     * and in force; any other status hides the filter row and resets every filter, so nothing
     * hidden still narrows the list.
     */
    public void setOrderType(int status, String keyWord) {
        if (status == 2) {
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
            //清除所有筛选条件
            date = null;
            area_id = 0;
            shop_id = 0;
            rider_id = 0;
            tvDay.setText("");
            tvStore.setText("");
            tvSchool.setText("");
            tvRider.setText("选择配送员");
        }
        page = 1;
        beanList.clear();
        this.keyWord = keyWord;

        this.orderStatus = status;
        getOrderList(true);
    }


    @OnClick({R.id.tv_day, R.id.tv_school, R.id.tv_store, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // Type 1 routes the picked time to optionsTimeBack case 1 and the reset button to
                // optionCancel case 1.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_school:
                // areaList is created in initData, so this is never null after that. An empty
                // list still opens an empty picker.
                if (areaList == null) {
                    return;
                }
                List<String> areaStringList = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    areaStringList.add(areaList.get(i).getAddress());
                }
                // Type 2 sends the choice to optionsBack case 2 and reset to optionCancel case 2.
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置",
                        areaStringList, getActivity(), this, schoolIndex, 2);

                break;
            case R.id.tv_store:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }

                // Null here means the area changed and the shop request has not returned yet.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    stringList.add(shopBeanList.get(i).getShop_name());
                }
                if (stringList.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }

                // Type 3 sends the choice to optionsBack case 3 and reset to optionCancel case 3.
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置",
                        stringList, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }

                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }

                List<String> riderNameList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    riderNameList.add(riderList.get(i).getRealname());
                }
                // Here the second button is search, so optionCancel case 4 opens the rider search
                // popup rather than resetting.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索",
                        riderNameList, getActivity(), this, riderIndex, 4);
                break;
            default:
                break;

        }
    }


    @Override
    public void optionsTimeBack(long time, int type) {
        super.optionsTimeBack(time);

        switch (type) {
            case 1:     //选择日期
                // The formatted date becomes the date filter, and the list reloads from page 1.
                date = MyTimeUtil.getYYMMDDL(time);
                tvDay.setText(date);
                requestOnePageOrder();
                break;

        }
    }

    @Override
    public void optionsBack(String string, int index, int type) {
        super.optionsBack(string, index, type);
        switch (type) {
            case 2:     //选择校区
                // The index comes from the list built from areaList in onViewClicked, so it is
                // valid only while areaList has not been replaced since then.
                tvSchool.setText(areaList.get(index).getAddress());
                schoolIndex = index;
                managerArea = areaList.get(index);
                area_id = areaList.get(index).getArea_id();
                // A new area drops the shop and rider filters, because they belonged to the old
                // area.
                rider_id = 0;
                shop_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                // The shop and rider lists are refetched for the new area. Until they return, the
                // pickers ask again.
                shopBeanList = null;
                riderList = null;
                requestShopListByArea();
                requestRiderListByArea();
                break;
            case 3:     //选择店铺
                tvStore.setText(string);
                storeIndex = index;
                // The index is valid because the picker list was built from shopBeanList one entry
                // per shop. Shop and rider filters exclude each other, so choosing one clears the
                // other.
                shop_id = shopBeanList.get(index).getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            case 4:     //选择配送员
                riderIndex = index;
                // Index 0 is the added "all riders" entry with user_id 0, so picking it removes
                // the rider filter.
                tvRider.setText(riderList.get(index).getRealname().trim());
                rider_id = riderList.get(index).getUser_id();
                shop_id = 0;
                tvStore.setText("");
                requestOnePageOrder();
                break;
            case 5:      //指派配送员
            {
                // This index comes from the backType 3 list, which has no "all" entry, so it maps
                // straight onto appointRiderList, kept apart from the rider filter's riderList.
                ManagerRider managerRider = appointRiderList.get(index);
                // backType 4 shows the success message and reloads the list.
                HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), managerRider.getUser_id(), this, 4);
            }


            break;

        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        switch (type) {
            case 1:
                tvDay.setText("");
                date = null;
                requestOnePageOrder();
                break;
            case 2:
                tvSchool.setText("");
                area_id = 0;
                shop_id = 0;
                rider_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                // Cleared so the shop and rider pickers demand an area again; the old shop and
                // rider lists stay loaded.
                managerArea = null;
                break;
            case 3:
                tvStore.setText("");
                shop_id = 0;
                requestOnePageOrder();
                break;
            case 4:
                // With no current order, selectRider treats the searched rider as a filter.
                currentOrderBean = null;
                SearchRiderPopupWindow window = new SearchRiderPopupWindow(getActivity());
                window.setAreaId(area_id);
                window.setFromRiderOrder();
                window.setPopupWindowListener(this);
                window.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;

            case 5:
                SearchRiderPopupWindow riderPopupWindow = new SearchRiderPopupWindow(getActivity());
                // Case 5 is the search button of the assignment picker; currentOrderBean is kept,
                // so selectRider assigns, and the search uses the order's area rather than the
                // area filter.
                riderPopupWindow.setAreaId(currentOrderBean.getArea_id());
                riderPopupWindow.setPopupWindowListener(this);
                riderPopupWindow.setFromRiderAppoint();
                riderPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page goes up before the request, and dataBack appends the result. A refused request
        // gives the page back (failBack).
        page++;
        getOrderList(false);
    }

    @Override
    public void failBack(Object data, int backType) {
        super.failBack(data, backType);
        // Only order-page failures are undone. Example: loading page 3 fails, page returns to 2,
        // and the next load asks for 3 again; page 1 is never decremented.
        if (backType == 1 && page > 1) page--;
    }


    @Override
    public void dataBack(Object data, int backType) {
        super.dataBack(data, backType);

        switch (backType) {
            case 1:        //请求订单列表
                List<OrderBean> dataList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // An unparsed response leaves the list as it was.
                if (dataList == null) return;
                // Page 1 replaces the list, so a refresh or filter change does not keep old rows.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(dataList);
                orderAdapter.notifyDataSetChanged();

                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 3:        //请求指派配送员
                appointRiderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (appointRiderList == null) return;
                List<String> riderNameList = new ArrayList<>();
                for (int i = 0; i < appointRiderList.size(); i++) {
                    riderNameList.add(appointRiderList.get(i).getRealname() + "      背单量：" + appointRiderList.get(i).getTotal_num());
                }
                // With more than one rider the second entry is preselected; with 3 riders the
                // picker opens on index 1, with 1 rider on index 0.
                int index = 0;
                if (riderNameList.size() > 1) index = 1;


                PickerViewUtil.showCustomOptionsList("指派配送员", "确认指派", "搜索",
                        riderNameList, getActivity(), this, index, 5);
                break;
            case 2:        //订单备注
                refreshData();

                break;
            case 4:     //指派配送员
                showInfo("指派成功");
                refreshData();
                break;

            case 8:        //获取一个校区下的全部节点 分店
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 9:      //获取一个校区下的配送员
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                // The "all" entry is added only to a non-empty list, so an area without riders
                // still triggers the "no rider" message in onViewClicked.
                if (riderList != null && riderList.size() > 0) {
                    ManagerRider rider = new ManagerRider();
                    rider.setRealname("全部配送员");
                    rider.setUser_id(0);
                    riderList.add(0, rider);
                }

                break;
            case 7:        //获取所有的校区
                List<ManagerArea> areaTemp = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areaTemp == null) return;

                areaList.clear();

                // Example: areas with types 0, 1, 0 leave two pickable entries.
                for (ManagerArea area : areaTemp) {
                    // Only areas with type 0 can be picked. areaList is cleared only when the
                    // response parses.
                    if (area.getType() == 0) {
                        areaList.add(area);
                    }
                }

                break;
            case 6://  查询商户
                List<String> userIdList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (userIdList == null) return;
                // Every returned user id gets its own push, and each success shows the message, so
                // three ids show it three times.
                for (int i = 0; i < userIdList.size(); i++) {
                    HttpClient.getInstance(getContext()).pushMessage("请尽快处理订单", userIdList.get(i), 1, this, 5);
                }
                break;
            case 5://推送成功
                showInfo("通知成功");

                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh and load-more indicators when a request is done.
        XRefreshComplete(refresh);

    }


    /**
     * 根据校区获取店铺列表
     */
    private void requestShopListByArea() {
        // The result arrives as backType 8 and replaces shopBeanList, using area_id as it was at
        // call time.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id, 1000, 1, this, 8);
    }

    /**
     * 根据校区获取配送员列表
     */
    private void requestRiderListByArea() {
        // The result arrives as backType 9 and replaces riderList.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this, 9);
    }


    /**
     * Same effect as requestOnePageOrder: page 1 with the loading view.
     */
    private void refreshData() {
        page = 1;
        getOrderList(true);

    }

    private void requestOnePageOrder() {
        page = 1;

        getOrderList(true);
    }


    /**
     * Every filter field is sent each time; true shows the loading layout for filter changes,
     * false leaves gestures to their own indicator.
     */
    private void getOrderList(boolean needRefresh) {
        if (needRefresh) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }

    @Override
    public void selectRider(ManagerRider riderBean) {
        Debug.logI("指派", "人员：" + MyGsonUtil.toJson(riderBean));
        // currentOrderBean is set only by appointRiderAgain; the filter popup (type 4) clears it,
        // and its rider becomes the rider filter.
        if (currentOrderBean == null) {
            tvRider.setText(riderBean.getRealname().trim());
            rider_id = riderBean.getUser_id();
            shop_id = 0;
            tvStore.setText("");
            requestOnePageOrder();
            return;
        }
        // currentOrderBean is kept, so later popup selections reassign the same order until the
        // rider filter popup clears it.
        HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), riderBean.getUser_id(), this, 4);
    }

    @Override
    public void setOrderMark(OrderBean bean) {
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setTitle("订单标注");
        // The order rides along in the dialog and comes back as obj in inputNoticeByDialog.
        dialog.setObject(bean);
        dialog.initEditValue(bean.getAdmin_note());
        dialog.setDialogClickListener(this);

        dialog.show();
    }

    @Override
    public void noticeSeller(OrderBean bean) {

        // backType 6 returns the shop's user ids, which dataBack then notifies one by one.
        HttpClient.getInstance(getContext()).findUserByShopId(bean.getShop_id(), this, 6);
    }

    @Override
    public void noticeRider(OrderBean bean) {
        // Orders without a delivery record or push id are skipped without a message.
        if (bean.getOrder_ps() != null && !TextUtils.isEmpty(bean.getOrder_ps().getPush_id())) {
            HttpClient.getInstance(getContext()).pushMessage("请尽快处理订单", bean.getOrder_ps().getPush_id(), 2, this, 5);
        }
    }


    @Override
    public void appointRiderAgain(OrderBean bean) {
        // Remembered so optionsBack case 5 and selectRider know which order to assign; riders are
        // loaded for the order's own area as backType 3.
        currentOrderBean = bean;
        DialogUtil.getInstance().showDialog(getMContext());
        HttpClient.getInstance(getContext()).managerRiderList(bean.getArea_id(), null, this, 3);

    }

    @Override
    public void inputNoticeByDialog(String string, Object obj) {
        // obj is the order passed in setOrderMark; backType 2 reloads the list after the note is
        // saved.
        OrderBean bean = (OrderBean) obj;
        HttpClient.getInstance(getContext()).managerNoteOrder(bean.getOrder_id(), string, this, 2);
    }


}
