/*
 * Shows the seller's withdrawal records as a paged list with pull-to-refresh and load-more. Each
 * request asks for the current page with tag 1. The reply for page 1 replaces the list, and later
 * pages append to it. The page counter is the state shared across these steps: refresh and
 * refreshData reset it to 1, load-more advances it, and a failed or errored request steps it back.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.WithdrawalBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.adapter.GetCashAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GetCashFragment extends BaseFragment {

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * One-based page number sent with each request. It never drops below 1, because failBack and
     * errorBack only decrement it while it is above 1.
     */
    private int page = 1;
    private List<WithdrawalBean> dataBeanList;
    private GetCashAdapter cashAdapter;

    @Override
    public void initView() {
        // dataBack writes into dataBeanList and cashAdapter, so initData must have created them
        // before this reply arrives.
        requestWithDrawalList();
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The adapter is bound to this same list instance, so dataBack mutates it in place and
        // then calls notifyDataSetChanged rather than replacing it.
        dataBeanList = new ArrayList<>();
        cashAdapter = new GetCashAdapter(getContext(),dataBeanList);
        lvData.setAdapter(cashAdapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Incremented before the request; a failed load gives the page back (failBack, errorBack).
        page++;
        requestWithDrawalList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_cash;
    }

    /**
     * Public entry that lets other screens reload from the first page without a pull gesture.
     */
    public void refreshData(){
        page = 1;
        requestWithDrawalList();
    }

    public void requestWithDrawalList(){
        // The last argument 1 is the tag that dataBack switches on.
        HttpClient.getInstance(getContext()).getWithDrawalList(page,this,1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type){
            case 1:
                // The local variable shadows the field, so the field is reached through
                // this.dataBeanList below.
                List<WithdrawalBean> dataBeanList = MyGsonUtil.getBeanListByData(data,new TypeToken<List<WithdrawalBean>>(){});
                // Page 1 replaces the list; any later page appends. For example, a page 3 reply
                // adds its rows after the rows from pages 1 and 2.
                if (page == 1 ){
                    this.dataBeanList.clear();
                }
                this.dataBeanList.addAll(dataBeanList);
                cashAdapter.notifyDataSetChanged();
                // The flag passed here tells Tools.showLoading whether any rows exist, counted
                // over the whole accumulated list and not just this reply.
                Tools.showLoading(loading,this.dataBeanList.size() > 0);
                break;
        }
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // Same rollback as failBack. For example, a load-more from page 2 raises page to 3, and an
        // error puts it back to 2, so the next pull asks for 3 again.
        if (page > 1) page--;
    }

    @Override
    public void finishBack() {
        // Runs after every request, successful or not, so the refresh or load-more indicator
        // always stops.
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
