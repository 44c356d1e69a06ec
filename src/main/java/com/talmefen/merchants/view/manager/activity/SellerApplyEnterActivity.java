/*
 * Shows a paged list of seller entry applications, with pull-to-refresh and load-more. initData
 * creates the backing list and adapter and requests page 1. Refresh resets page to 1 and load-more
 * increments it, then either one calls managerApplyList with this activity as the callback and
 * flag 1. dataBack replaces the rows for page 1, appends them for any later page, and toggles the
 * loading layout. failBack and errorBack step page back, so the next load-more asks for the same
 * page again.
 */
package com.talmefen.merchants.view.manager.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.SellerApplyBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.adapter.SellerApplyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerApplyEnterActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Page numbers are 1-based and shared by every request; page is changed before the request is
     * sent, not after a reply.
     */
    private int page=1;

    private SellerApplyAdapter applyAdapter;
    private List<SellerApplyBean> beanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_apply_enter;
    }

    @Override
    public void initView() {
        setTitle("入驻申请");
        // Registers no_data_layout as the view LoadingLayout uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    public void initData() {
        beanList=new ArrayList<>();
        // The adapter shares this list instance, so rows change through beanList plus
        // notifyDataSetChanged and beanList must not be reassigned.
        applyAdapter=new SellerApplyAdapter(getContext(),beanList);
        lvData.setAdapter(applyAdapter);
        getOrderList();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page=1;
        getOrderList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with page 2 loaded, load-more sets page to 3 and requests it; if that call
        // fails, failBack or errorBack sets it back to 2.
        page++;
        getOrderList();
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // The guard keeps page at 1 or more when a first-page request fails.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        if (page > 1) page--;
    }
    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        // Flag 1 is the tag getOrderList passes with its request; replies with other flags are
        // ignored here.
        if(flag==1){
            List<SellerApplyBean> listByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerApplyBean>>() {
            });
            // Clearing only on page 1 makes a refresh replace the rows, while later pages are
            // added after the existing ones.
            if(page==1)beanList.clear();
            beanList.addAll(listByData);
            applyAdapter.notifyDataSetChanged();
            // The argument is true when the list holds at least one row after this reply.
            Tools.showLoading(loading,beanList.size()>0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void getOrderList(){
        HttpClient.getInstance(getContext()).managerApplyList(page,this,1);
    }

}
