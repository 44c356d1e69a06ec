/*
 * Shows the seller's bill entries as a paged list with pull-to-refresh and load more. Each page is
 * requested through requestSellerBillList under tag 1, and dataBack replaces the list on page 1
 * and appends on later pages. Load more raises page first, failBack and errorBack lower it again,
 * and finishBack ends the refresh indicators.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.SellerBillBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.adapter.TransactionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单明细账单的明细
 */

public class TransactionFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page 1 makes dataBack replace the list; refresh resets it to 1.
     */
    private int page = 1;
    private List<SellerBillBean> beanList;
    /**
     * Built over beanList, so dataBack edits that list in place and then only calls
     * notifyDataSetChanged.
     */
    private TransactionAdapter adapter;

    @Override
    public void initView() {
        requestSellerBillList();
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        adapter = new TransactionAdapter(getContext(),beanList);
        lvData.setAdapter(adapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page =1;
        requestSellerBillList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page goes up before the request and is given back on a failed reply (failBack, errorBack).
        page++;
        requestSellerBillList();
    }

    /**
     * 卖家账单接口
     */
    private void requestSellerBillList() {
        // The only request here, always under tag 1.
        HttpClient.getInstance(getContext()).getSellerBill(page,this,1);
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        switch (requestType){
            case 1:
                List<SellerBillBean> result = MyGsonUtil.getBeanListByData(data,new TypeToken<List<SellerBillBean>>(){});
                // An unparsable reply leaves the list and the loading view as they were.
                if (result == null) {
                    return;
                }
                // Page 1 replaces the rows; later pages append, so a page 2 reply of 10 bills on
                // 10 rows gives 20.
                if (page == 1){
                    beanList.clear();
                }
                beanList.addAll(result);
                adapter.notifyDataSetChanged();
                Tools.showLoading(loading,beanList.size() > 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only tag 1 is requested here, so any failure rolls page back, never below 1.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // An error rolls page back the same way.
        if (page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction;
    }

}
