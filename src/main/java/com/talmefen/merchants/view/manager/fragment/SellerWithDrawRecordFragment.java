/*
 * Shows a paged list of withdrawal records that can be filtered by day and by withdrawal status.
 * The filters date and status and the page number are fields that requestWithdrawalList sends with
 * every call. Each filter change resets page to 1 and reloads while showing the loading view,
 * whereas pull-refresh and load-more reload without it. Replies come in through three callbacks:
 * the date picker's confirm button arrives in optionsTimeBack, its reset button in optionCancel
 * with source 1, and the status picker in optionsBack. A failed request lowers page again.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerWithDrawBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.manager.adapter.SellerWithdrawalRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SellerWithDrawRecordFragment extends BaseFragment {


    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * 1-based page number. Page 1 replaces the rows and higher pages are appended to them.
     */
    private int page = 1;

    private List<ManagerWithDrawBean> beanList;

    private SellerWithdrawalRecordAdapter recordAdapter;


    /**
     * Null until a day is picked, and set to an empty string by the picker's reset button. It is
     * sent to the server unchanged.
     */
    private String date;
    /**
     * Holds -1 until a status is picked, which is the same value the first status option sets.
     */
    private int status = -1;
    /**
     * Index of the last status chosen. The picker reopens on it.
     */
    private int position = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_withdrawa_recordl;
    }

    @Override
    public void initView() {
        // The first load shows the loading view. Later pull-refreshes do not.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new SellerWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
    }

    @OnClick({R.id.tv_day, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_withdraw_status:
                // Options come from a resource array. No tag is passed, and the choice arrives at
                // the two-argument optionsBack.
                PickerViewUtil.showOptionsList("提现状态", Arrays.asList(getResources().getStringArray(R.array.withDraw_state)), getActivity(), this, position);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithdrawalList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestWithdrawalList(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Undoes the load-more increment. For example, a failed load of page 2 returns page to 1,
        // so the next load-more asks for page 2 again.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        if (page > 1) page--;
    }

    @Override
    public void optionsTimeBack(long mill, int source) {
        super.optionsTimeBack(mill);
        // The picked time is formatted into the date string shown on screen and sent to the
        // server. Page goes back to 1 so the filtered list starts fresh.
        date = MyTimeUtil.getYYMMDDL(mill);
        tvDay.setText(date);
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void optionCancel(int source) {
        super.optionCancel(source);
        // Only the date picker's reset, source 1, clears the day filter.
        if (source == 1) {
            date = "";
            tvDay.setText(date);
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void optionsBack(String option, int position) {
        super.optionsBack(option, position);
        tvWithdrawStatus.setText(option);
        // the first option means "all states"; the others map to status position - 1
        status = option.contains("全部状态") ? -1 : position-1;
        this.position = position;
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void dataBack(Object data, int source) {
        super.dataBack(data, source);
        if (source == 1) {
            List<ManagerWithDrawBean> recordBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerWithDrawBean>>() {
            });
            // A filter change or refresh sends page 1, so the old rows are dropped before the new
            // ones are added.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(recordBeanList);
            recordAdapter.notifyDataSetChanged();
            // Passes whether any rows exist, so the loading layout can switch between the list and
            // its empty view.
            Tools.showLoading(loading, beanList.size() > 0);
        }

    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void requestWithdrawalList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Sends the current status, date and page. The trailing 1 is the tag that dataBack checks
        // before it parses the reply.
        HttpClient.getInstance(getContext()).managerWithdrawalList(status,date,1,0,page,this,1);
    }
}
