/*
 * Pages the riders' money records the way RiderListFragment pages riders, adding a day filter held
 * in date. Tapping tv_day opens a date picker: its confirm goes to optionsTimeBack and its reset
 * button goes to optionCancel, and both restart from page 1 with the loading view. Every request
 * sends the current date, page and tag 1. dataBack replaces the rows on page 1 and appends them on
 * later pages, while failBack and errorBack step page back after a failed load-more.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerMoneyRecordBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.manager.adapter.RiderMoneyRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged money changes of all riders (second tab of RiderManagerActivity), filtered by an optional
 * day.
 */
public class RiderMoneyRecordFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private int page = 1;

    private List<ManagerMoneyRecordBean> beanList;

    /**
     * Adapter over beanList; the list is changed in place, so notifyDataSetChanged is enough to
     * redraw it.
     */
    private RiderMoneyRecordAdapter recordAdapter;

    /**
     * The day sent with each request. It is null until a day is picked, then the formatted day,
     * and an empty string after a reset.
     */
    private String date;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_money_record;
    }

    @Override
    public void initView() {
        requestMoneyRecordList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new RiderMoneyRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
    }

    @OnClick(R.id.tv_day)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes this as the callback and 1 as the source. The six flags switch on the first
            // three picker fields and switch off the other three.
            case R.id.tv_day:
                // The reset button arrives as optionCancel with source 1.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestMoneyRecordList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more advances page, and a failure steps it back in failBack or errorBack.
        page++;
        requestMoneyRecordList(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Keeps page at the last page that loaded: from 3, a failed load-more to 4 leaves page at
        // 3 again.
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
        // MyTimeUtil turns the picked moment into the day string, which is shown as-is on tv_day,
        // so the label and the request always carry the same value.
        date = MyTimeUtil.getYYMMDDL(mill);
        tvDay.setText(date);
        // A new day starts over from page 1, so dataBack drops the rows of the previous day
        // instead of appending to them.
        page = 1;
        requestMoneyRecordList(true);
    }

    @Override
    public void optionCancel(int source) {
        super.optionCancel(source);
        // Only the picker opened with source 1 resets the filter.
        if (source == 1) {
            // Clearing date and the label together removes the filter from later requests and from
            // the screen at once.
            date = "";
            tvDay.setText(date);
            page = 1;
            requestMoneyRecordList(true);
        }
    }

    @Override
    public void dataBack(Object data, int source) {
        super.dataBack(data, source);
        if (source == 1) {
            List<ManagerMoneyRecordBean> recordBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerMoneyRecordBean>>() {
            });
            // Page 1 comes from a first load, a refresh or a new filter, so the old rows must go.
            if (page == 1) {
                beanList.clear();
            }
            // A null result adds nothing; on page 1 that leaves the list empty.
            if (recordBeanList != null) {
                beanList.addAll(recordBeanList);
            }
            recordAdapter.notifyDataSetChanged();
            // Passes whether any record is held, so an empty result can switch to the
            // no_data_layout set in initView.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator once the request finishes.
        XRefreshComplete(refresh);
    }

    private void requestMoneyRecordList(boolean showLoading) {
        // Filter changes and the first load show the full loading view; pull actions pass false.
        if (showLoading) {
            loading.showLoading();
        }
        // Rider id 0 leaves out user_id, so the records of every rider come back.
        HttpClient.getInstance(getContext()).managerRiderMoneyList(0, date, page, this, 1);
    }
}
