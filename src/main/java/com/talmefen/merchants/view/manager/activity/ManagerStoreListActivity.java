/*
 * Lists the shops a manager oversees, filtered by campus and by opening status, with
 * pull-to-refresh and paged loading. initData fetches the first page of shops (request type 2) and
 * the campus list (request type 1); dataBack tells the two replies apart by that type. Picking a
 * campus or a status in a picker comes back through optionsBack, which resets to page 1 and
 * refetches. The fields page, status and areaId are the shared query state that every shop request
 * reads, and the failure callbacks roll page back after a failed load-more.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerArea;
import com.talmefen.merchants.mode.bean.ManagerShopBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.adapter.ManagerStoreListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerStoreListActivity extends BaseActivity {
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Adapter reads beanList directly, so rows change only by mutating that list and notifying.
     */
    private ManagerStoreListAdapter storeListAdapter;
    /**
     * One-based page number of the next shop request; 1 means the list is replaced rather than
     * appended to.
     */
    private int page = 1;
    /**
     * Campus choices shown in the picker; index 0 is a placeholder entry for all campuses added in
     * dataBack.
     */
    private List<ManagerArea> schoolList;
    private List<ManagerShopBean> beanList;

    /**
     * Picker index of the current campus, passed back to the picker so it opens on the current
     * choice.
     */
    private int schoolIndex;
    /**
     * Status value sent with the shop request; after a pick it equals the picker index into the
     * store_status array.
     */
    private int status = 1;
    /**
     * Campus id sent with the shop request; 0 until a campus is picked.
     */
    private int areaId = 0;
    /**
     * Starts at 1 to match the initial status of 1, so the picker first opens on the entry that
     * matches the first request.
     */
    private int storeStatusIndex = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_store_list;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");
        loading.setEmpty(R.layout.no_data_layout);

    }

    @Override
    public void initData() {
        schoolList = new ArrayList<>();
        beanList = new ArrayList<>();
        storeListAdapter = new ManagerStoreListAdapter(getContext(), beanList);
        lvData.setAdapter(storeListAdapter);
        // true shows the full loading view for the first fetch; refresh and load-more pass false
        // because the refresh header already shows progress.
        requestShopList(true);
        // The trailing 1 is the request type that dataBack uses to recognise the campus list.
        HttpClient.getInstance(getContext()).managerAreaList(this, 1);

    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_school, R.id.tv_store_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                // The list is built in initData, so the picker opens with only the placeholder if
                // the campus reply has not arrived.
                if (schoolList == null) return;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                // The final argument, 1 here and 2 below, is handed back to optionsBack as type to
                // say which picker answered.
                PickerViewUtil.showOptionsList("选择校区", list, getActivity(), this, schoolIndex, 1);
                break;
            case R.id.tv_store_status:
                PickerViewUtil.showOptionsList("开店状态", Arrays.asList(getResources().getStringArray(R.array.store_status)), getActivity(), this, storeStatusIndex, 2);

                break;
        }
    }

    @Override
    public void optionsBack(String optionsString, int opSelect1, int type) {
        super.optionsBack(optionsString, opSelect1, type);
        // Any filter change restarts at page 1 so the reply replaces the list instead of appending
        // to stale rows.
        page = 1;
        switch (type) {
            case 1:
                schoolIndex = opSelect1;
                tvSchool.setText(schoolList.get(opSelect1).getAddress());
                // Choosing the placeholder at index 0 sends whatever area id that empty entry
                // carries.
                areaId = schoolList.get(opSelect1).getArea_id();
                requestShopList(true);
                break;
            case 2:
                storeStatusIndex = opSelect1;
                tvStoreStatus.setText(optionsString);
                // The chosen index itself becomes the status sent to the server, so the order of
                // the store_status array must match the server's status codes.
                status = opSelect1;
                requestShopList(true);

                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestShopList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request and moved back if it fails (failBack,
        // errorBack), so the next attempt asks for the same page.
        page++;
        requestShopList(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only a failed shop request (type 2) rolls back; page stays at least 1. Example:
        // load-more moves page from 3 to 4, the request fails, page returns to 3.
        if (type == 2 && page > 1) page--;
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // Unlike failBack this rolls back for any request type, including the campus list.
        if (page > 1) page--;
    }

    @Override
    public void dataBack(Object object, int type) {
        super.dataBack(object, type);
        switch (type) {
            case 1:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ManagerArea>>() {
                });
                // A campus reply that cannot be parsed leaves the previous list untouched.
                if (areaList == null) return;
                schoolList.clear();
                ManagerArea area = new ManagerArea();
                area.setAddress("全部校区");
                schoolList.add(0, area);
                for (ManagerArea mArea : areaList) {
                    // Only areas of type 0 are offered as campuses; other types are dropped.
                    if (mArea.getType() == 0) {
                        schoolList.add(mArea);
                    }
                }
                break;
            case 2:
                List<ManagerShopBean> list = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerShopBean>>() {
                });
                // Page 1 means a fresh query or refresh, so old rows are cleared; later pages are
                // appended.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                storeListAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, letting the loading layout switch between content
                // and the empty layout set in initView.
                Tools.showLoading(loading, beanList.size() > 0);


                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after each reply to stop the refresh or load-more animation on the refresh layout.
        XRefreshComplete(refresh);
    }

    private void requestShopList(boolean isLoad) {
        if (isLoad) {
            loading.showLoading();
        }
        // Requests 15 shops per page using the current status, campus and page; the trailing 2
        // marks the reply for dataBack.
        HttpClient.getInstance(getContext()).managerShopList(status, areaId, 15, page, this, 2);
    }
}
