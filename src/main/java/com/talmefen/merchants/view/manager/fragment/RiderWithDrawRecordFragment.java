/*
 * Shows rider withdrawal records in a list, loading them page by page through
 * HttpClient.managerWithdrawalList with the chosen status and date filters. Pull-to-refresh and
 * every new filter reset page to 1, and the reply replaces the list. Load-more raises page, and
 * the reply is appended. A failed request steps page back, so the next load-more asks for the same
 * page again. Each picker callback updates its filter field before requesting, so a request
 * carries the latest filters.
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
import com.talmefen.merchants.view.manager.adapter.RiderWithdrawalRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Paged rider withdrawal records (third tab of RiderManagerActivity), filtered by an optional day
 * and withdrawal status.
 */
public class RiderWithDrawRecordFragment extends BaseFragment {

    /**
     * user_type of manage/withdrawal_list for riders (1 is sellers, see SellerWithDrawRecordFragment).
     */
    private static final int USER_TYPE_RIDER = 2;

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
     * 1-based page of the current request. dataBack clears the list only when this is 1.
     */
    private int page = 1;

    private List<ManagerWithDrawBean> beanList;

    private RiderWithdrawalRecordAdapter recordAdapter;

    /**
     * Day filter. It is null until a day is picked and set to an empty string by the reset button.
     */
    private String date;
    /**
     * Status filter sent to the server. -1 stands for all states.
     */
    private int status = -1;
    /**
     * Last picked index in the status picker, passed back so the picker reopens on that choice.
     */
    private int position = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_withdrawa_record;
    }

    @Override
    public void initView() {
        // Only this first load and filter changes show the loading view. Refresh and load-more
        // pass false and rely on refresh, which finishBack completes.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new RiderWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
    }

    @OnClick({R.id.tv_day, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // The reset button arrives as optionCancel with source 1.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_withdraw_status:
                PickerViewUtil.showOptionsList("提现状态", Arrays.asList(getResources().getStringArray(R.array.withDraw_state)), getActivity(), this, position);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Page 1 makes dataBack replace the list rather than append to it.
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
        // Undoes the page++ from onXLoadMore. For example, a failed request for page 3 leaves page
        // at 2, so the next load-more asks for 3 again. Page 1 never drops below 1.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        if (page > 1) page--;
    }

    @Override
    public void optionsTimeBack(long mill, int source) {
        super.optionsTimeBack(mill, source);
        // The picked time in milliseconds becomes the day string that is both shown and sent as
        // the filter.
        date = MyTimeUtil.getYYMMDDL(mill);
        tvDay.setText(date);
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void optionCancel(int source) {
        super.optionCancel(source);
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
        // position 0 is "全部状态"; the others map to status position - 1
        status = position == 0 ? -1 : position - 1;
        this.position = position;
        // A new filter starts over at page 1 so the reply replaces the rows from the old filter.
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void dataBack(Object data, int source) {
        super.dataBack(data, source);
        // Source 1 is the tag that requestWithdrawalList passes with every request.
        if (source == 1) {
            List<ManagerWithDrawBean> recordBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerWithDrawBean>>() {
            });
            if (page == 1) {
                beanList.clear();
            }
            // A reply that does not parse adds nothing. On page 1 this leaves the list empty.
            if (recordBeanList != null) {
                beanList.addAll(recordBeanList);
            }
            recordAdapter.notifyDataSetChanged();
            // Passes whether any record is held, so loading can switch between the content and the
            // empty layout set in initView.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends refresh's pull or load-more state once a request is done.
        XRefreshComplete(refresh);
    }

    private void requestWithdrawalList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Sends the current status, date and page. The reply comes back tagged with source 1.
        HttpClient.getInstance(getContext()).managerWithdrawalList(status, date, USER_TYPE_RIDER, 0, page, this, 1);
    }
}
