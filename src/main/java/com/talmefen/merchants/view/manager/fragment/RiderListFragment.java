/*
 * Loads the manager's riders page by page into one list. initView asks for page 1, pull-to-refresh
 * resets page to 1, and load-more asks for the next page. Replies for request tag 1 arrive in
 * dataBack, which replaces the rows on page 1 and appends them otherwise. failBack and errorBack
 * undo the page step so the same page is asked for again, and finishBack ends the refresh layout's
 * indicator.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerRiderBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.manager.adapter.RiderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the manager's riders (first tab of RiderManagerActivity).
 */
public class RiderListFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The page last asked for; it starts at 1 and the failure handlers never take it below 1.
     */
    private int page = 1;

    /**
     * The list shared with riderListAdapter. It is changed in place and never replaced, so
     * notifyDataSetChanged sees every change.
     */
    private List<ManagerRiderBean> beanList;

    private RiderListAdapter riderListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_list;
    }

    @Override
    public void initView() {
        requestRiderList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // dataBack writes into this list, so it must exist before the first reply arrives.
        beanList = new ArrayList<>();
        riderListAdapter = new RiderListAdapter(getContext(), beanList);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestRiderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestRiderList(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Undoes load-more's increment: at page 4 a failure returns to 3, so the next load-more
        // asks for 4 again. At page 1 nothing changes.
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
        // Matches the tag 1 that requestRiderList passes.
        if (source == 1) {
            List<ManagerRiderBean> riderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
            });
            // Page 1 means a first load or a refresh, so the old rows are dropped instead of kept
            // above the new ones.
            if (page == 1) {
                beanList.clear();
            }
            // A null result adds nothing; on page 1 that leaves the list empty.
            if (riderBeanList != null) {
                beanList.addAll(riderBeanList);
            }
            riderListAdapter.notifyDataSetChanged();
            // Passes whether any rider is held, so an empty result can switch to the
            // no_data_layout set in initView.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void requestRiderList(boolean showLoading) {
        if (showLoading) {
            // Only the first load uses the full loading view; refresh and load-more pass false.
            loading.showLoading();
        }
        // Passes this as the callback and 1 as the tag that dataBack checks.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 1);
    }
}
