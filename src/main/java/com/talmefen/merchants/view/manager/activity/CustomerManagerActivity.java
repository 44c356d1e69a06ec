/*
 * Shows a paged, searchable list of customers. initData puts an adapter over beanList and loads
 * page 1. Pull-to-refresh sets page back to 1, load-more moves it forward, and the keyboard's
 * search action stores a key and starts a refresh. Every request goes through getData with
 * callback type 1. dataBack then replaces the rows on page 1 or appends them on later pages, and
 * finishBack closes the refresh or load indicator once a request ends.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerCustomerBean;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.adapter.CustomerManagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged picks up each clear
     * and addAll.
     */
    private List<ManagerCustomerBean> beanList;
    private CustomerManagerAdapter managerAdapter;
    private int page = 1;
    /**
     * Null until the first search; it is sent with every page request, so load-more keeps paging
     * within the current search.
     */
    private String searchKey;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_manager;
    }

    @Override
    public void initView() {
        setTitle("顾客管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        managerAdapter = new CustomerManagerAdapter(getContext(), beanList);
        lvData.setAdapter(managerAdapter);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Only the search action is handled. Returning false still lets the editor's default
        // handling run.
        editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = MyTextUtil.getValueByEditText(editSearch);
                BoardUtil.closeBoard(editSearch);
                refresh.autoRefresh();
            }
            return false;
        });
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
        // Incremented before the request and rolled back if it fails (failBack, errorBack), so
        // the next try asks for that page again.
        page ++;
        getData();
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only the list request (type 1) rolls back. The page > 1 guard keeps page at 1 or above;
        // for example, a failed page 3 returns page to 2.
        if (type == 1 && page > 1) page--;
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // This callback carries no request type, so any error rolls the page back.
        if (page > 1) page--;
    }

    private void getData() {
        HttpClient.getInstance(getContext()).managerCustomerList(searchKey, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<ManagerCustomerBean> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerCustomerBean>>(){}) ;
            // On page 1 the old rows are dropped first, so a refresh or a new search replaces the
            // list instead of appending to it.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(beans);
            managerAdapter.notifyDataSetChanged();
            // Passes whether any rows remain, so the loading layout can switch between the list
            // and the empty layout set in initView.
            Tools.showLoading(loading, beanList.size() > 0);
        }

    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Closes the pull-to-refresh or load-more indicator after the request has ended.
        XRefreshComplete(refresh);
    }
}
