package com.talmefen.merchants.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.bean.StatisticalBean;
import com.talmefen.merchants.mode.bean.StatisticsBody;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.talmefen.merchants.view.seller.adapter.IncomeStatisticsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 营收统计：the shop set through setShopBean, grouped by day, month or year (picked from
 * statistics_by_time), as a paged list; tapping a row shows that period's details in a popup.
 */
public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {

    @BindView(R.id.tv_by_days)
    TextView tvByDays;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private IncomeStatisticsAdapter incomeStatisticsAdapter;
    private List<StatisticalBean> statisticalList;
    /**
     * The label list and the key list line up index for index; the picked index reads the key.
     */
    private List<String> timeLabelList, timeLabelKeyList;
    /**
     * The picked grouping's index, passed back to the picker so it opens on the current choice.
     */
    private int timeIndex = 0;
    /**
     * Grouping sent as the type parameter; one of "date", "month", "year".
     */
    private String type = "date";
    /**
     * Period of the last tapped row, used as the title of the details popup.
     */
    private String formatDate;
    /**
     * Page number of the next request, starting at 1; page 1 replaces the list.
     */
    private int page = 1;
    private ShopBean shopBean;

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The adapter holds this same list instance, so updates clear and add to it in place.
        statisticalList = new ArrayList<>();
        incomeStatisticsAdapter = new IncomeStatisticsAdapter(getContext(), statisticalList);
        incomeStatisticsAdapter.setType(type);
        incomeStatisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(incomeStatisticsAdapter);
        timeLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time));
        timeLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time_key));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }

    @OnClick(R.id.tv_by_days)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_days:
                // The last argument, 1, comes back as pickerId in optionsBack.
                PickerViewUtil.showOptionsList("营收统计", timeLabelList, getActivity(), this, timeIndex, 1);
                break;
        }
    }

    @Override
    public void optionsBack(String title, int index, int pickerId) {
        super.optionsBack(title, index, pickerId);
        if (pickerId == 1) {
            tvByDays.setText(title);
            timeIndex = index;
            // A new grouping restarts at page 1 and shows the loading view, because the list will
            // be replaced.
            type = timeLabelKeyList.get(timeIndex);
            page = 1;
            requestEarningsStatistics(true);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh keeps the rows visible (no loading view) and replaces them from page 1.
        page = 1;
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Page advances before the request; failBack gives it back if the request fails.
        page += 1;
        requestEarningsStatistics(false);
    }

    @Override
    public void failBack(Object data, int type) {
        // Here type is the request code given to HttpClient (1 for the list, 2 for details), not
        // the grouping field. The guard keeps page from dropping below 1.
        super.failBack(data, type);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (type == 1 && page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * Setting the shop (the "all shops" entry has shop id 0) starts the first request with the
     * loading view.
     */
    public void setShopBean(ShopBean shopBean) {
        // Page is reset, so a new shop's first reply replaces the previous shop's rows.
        this.shopBean = shopBean;
        page = 1;
        requestEarningsStatistics(true);
    }

    private void requestEarningsStatistics(boolean showLoading) {
        // Without a shop no request is made, and page keeps whatever was just set.
        if (shopBean == null) {
            showInfo("请选择店铺");
        } else {
            if (showLoading) loading.showLoading();
            // The type is handed back as the extra object of dataBack, so each reply is drawn
            // with the grouping it was asked for.
            HttpClient.getInstance(getContext())
                    .getEarningsStatistics(shopBean.getShop_id(), type, page, this, 1);
        }
    }

    @Override
    public void itemClick(StatisticalBean statisticalBean, String type, String date) {
        // A tap before a shop is set does nothing.
        if (shopBean == null) return;
        // Kept for the popup title, because the details reply reaches dataBack without the date.
        formatDate = date;
        HttpClient.getInstance(getContext())
                .getSellerStatisticsInfo(shopBean.getShop_id(), type, date, this, 2);
    }

    @Override
    public void dataBack(Object o, int code, Object extra) {
        super.dataBack(o, code, extra);
        if (code == 1) {
            List<StatisticalBean> statisticalListTemp =
                    MyGsonUtil.getBeanListByData(o, new TypeToken<List<StatisticalBean>>() {
                    });
            if (page == 1) {
                statisticalList.clear();
            }
            // A reply that parses to null adds nothing. On page 1 the list is still cleared, so no
            // rows remain.
            if (statisticalListTemp != null) {
                statisticalList.addAll(statisticalListTemp);
            }
            // setType redraws the rows with the grouping of this reply.
            incomeStatisticsAdapter.setType((String) extra);
            // Passes whether any rows remain; the empty layout set in initView covers the no-rows
            // case.
            Tools.showLoading(loading, statisticalList.size() > 0);
        }
    }

    @Override
    public void dataBack(Object o, int code) {
        super.dataBack(o, code);
        if (code == 2) {
            List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<StatisticsBody>>() {
            });
            // A null parse still opens the popup, with no rows.
            if (bodyList == null) bodyList = new ArrayList<>();
            StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
            popupWindow.setDataBean(bodyList, formatDate);
            // Anchored to the bottom of the window; lvData only supplies the window token.
            popupWindow.showAtLocation(lvData, Gravity.BOTTOM, 0, 0);
        }
    }
}
