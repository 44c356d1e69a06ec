/*
 * Shows a paged list of per-seller statistics that can be filtered by campus area. Network replies
 * come back through dataBack and are told apart by a source tag: 1 carries a page of statistics
 * and 2 carries the area list. The fields page, areaId and schoolIndex hold the list state.
 * Refresh sets page to 1, load-more raises it, and a failed request lowers it again. Picking a
 * campus sets areaId and calls autoRefresh on the refresh layout so the list reloads for that
 * area.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerArea;
import com.talmefen.merchants.mode.bean.ManagerShopStatisticsBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.manager.adapter.SellerAmountAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerAmountFragment extends BaseFragment {


    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_select_school)
    TextView tvSchool;


    /**
     * 1-based page number sent with each statistics request. Page 1 replaces the rows and higher
     * pages are appended to them.
     */
    private int page = 1;

    private List<ManagerShopStatisticsBean> beanList;

    private List<ManagerArea> schoolList;

    private SellerAmountAdapter amountAdapter;

    /**
     * Area id sent with each statistics request. It stays 0 until a campus is picked in
     * optionsBack.
     */
    private int areaId = 0;
    /**
     * Position in schoolList of the last pick. It is passed back to the picker so the picker opens
     * on that entry.
     */
    private int schoolIndex;

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_amount;
    }

    @Override
    public void initView() {
        getData();
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        amountAdapter = new SellerAmountAdapter(getContext(), beanList);
        lvData.setAdapter(amountAdapter);
        // The trailing 2 is the tag that dataBack switches on to parse this reply as the area
        // list.
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }


    @OnClick(R.id.ll_select_school)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_school:
                // Until the area list arrives, schoolList is empty rather than null, so the picker
                // can open with no entries.
                if (schoolList == null) {
                    return;
                }
                // Labels are built in schoolList order, so the position the picker returns to
                // optionsBack (tag 1) indexes schoolList directly.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区", list, getActivity(), this, schoolIndex, 1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getData();
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Undoes the increment made by onXLoadMore. For example, a failed load of page 3 sets page
        // back to 2, so the next load-more asks for page 3 again. The check keeps page from going
        // below 1.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        if (page > 1) page--;
    }

    @Override
    public void dataBack(Object data, int source) {
        super.dataBack(data, source);
        switch (source) {
            case 1:
                // Reply to the request that getData tags with 1.
                List<ManagerShopStatisticsBean> shopStatisticsBeans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopStatisticsBean>>() {
                });
                // A refresh after scrolling to page 3 sends page 1, so the rows from earlier pages
                // are dropped here before the new ones are added.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(shopStatisticsBeans);
                amountAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so the loading layout can switch between the list
                // and its empty view.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                // If the area list fails to parse as a list, the previous schoolList is left as it
                // was.
                if (areaList == null) {
                    return;
                }
                // Clearing first stops a repeated area reply from adding each campus twice.
                schoolList.clear();
                // leading "all campuses" entry, keeps the default area id
                ManagerArea area = new ManagerArea();
                area.setAddress("全部校区");
                schoolList.add(0, area);
                for (ManagerArea item : areaList) {
                    // Only areas with type 0 are offered as campuses.
                    if (item.getType() == 0) {
                        schoolList.add(item);
                    }
                }
                break;
        }
    }

    @Override
    public void optionsBack(String option, int position, int tag) {
        super.optionsBack(option, position, tag);
        if (tag == 1) {
            schoolIndex = position;
            // Indexes schoolList directly, so position must come from the list shown in
            // onViewClicked.
            tvSchool.setText(schoolList.get(position).getAddress());
            // The new areaId is read by getData when the refresh reloads the list.
            areaId = schoolList.get(position).getArea_id();
            refresh.autoRefresh();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void getData() {
        // Sends the current area and page. The trailing 1 routes the reply to the statistics
        // branch of dataBack.
        HttpClient.getInstance(getContext()).managerSellerMoneyList(areaId, page, this, 1);
    }
}
