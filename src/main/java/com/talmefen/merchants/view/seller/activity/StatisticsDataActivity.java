/*
 * Shows a seller's statistics: a seven-day revenue line chart above two tabs holding the income
 * and goods fragments. initData requests the store list (code 1). When that list is not empty, an
 * "all shops" entry is put in front and selected: its name and logo are shown, it is passed to
 * both fragments, and the week statistics are requested (code 2), whose reply draws the chart.
 * Picking a store repeats this path for the chosen entry. Tab changes hide one fragment and show
 * the other in the same container.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.bean.StatisticalBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.LineChartManager;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.seller.fragment.GoodsStatisticsFragment;
import com.talmefen.merchants.view.seller.fragment.IncomeStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计数据
 */
public class StatisticsDataActivity extends BaseActivity {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private IncomeStatisticsFragment incomeStatisticsFragment;
    private GoodsStatisticsFragment goodsStatisticsFragment;
    private int currentTabIndex;
    private List<Fragment> fragments;

    @Override
    public void initView() {
        setTitle("统计数据");
        // Index 0 is the income fragment and 1 the goods fragment, matching tab positions 0 and 1
        // in onTabSelected.
        fragments = new ArrayList<>();
        incomeStatisticsFragment = new IncomeStatisticsFragment();
        goodsStatisticsFragment = new GoodsStatisticsFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Both fragments were just created, so both are added here and tab switches later only
        // hide and show them.
        if (!incomeStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, incomeStatisticsFragment);
            fragments.add(incomeStatisticsFragment);
        }
        if (!goodsStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, goodsStatisticsFragment);
            fragments.add(goodsStatisticsFragment);
        }
        // Starts on the income tab, which matches currentTabIndex starting at 0.
        transaction.show(incomeStatisticsFragment).hide(goodsStatisticsFragment);
        transaction.commit();
        tabLayout.addTab(tabLayout.newTab().setText("营收统计"));
        tabLayout.addTab(tabLayout.newTab().setText("商品统计"));
        setTabLayoutMargin(tabLayout, 60, 60);
        // Added after the tabs, so selecting the first tab as it is added does not reach
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    private List<ShopBean> shopBeanList;
    /**
     * Position of the shown store in shopBeanList, which is 0, the "all shops" entry, after
     * loading; it preselects that entry in the picker.
     */
    private int storeIndex = 0;
    private ShopBean currentShopBean;

    @OnClick(R.id.ll_store)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                // The picker labels follow shopBeanList order, so the position that comes back in
                // optionsBack indexes shopBeanList directly.
                List<String> storeList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    storeList.add(shopBeanList.get(i).getShop_name());
                }
                if (storeList.size() > 0) {
                    PickerViewUtil.showOptionsList("选择店铺", storeList, getActivity(), this, storeIndex);
                } else {
                    showInfo("暂无店铺");
                }
                break;
        }
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode) {
            case 1:
                List<ShopBean> dataList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopBean>>() {
                });
                if (dataList == null) return;
                shopBeanList.clear();
                if (dataList.size() > 0) {
                    // Only the name is set on this entry; it stands for all shops in the fragments
                    // and in the week request.
                    ShopBean allShopBean = new ShopBean();
                    allShopBean.setShop_name("全部店铺");
                    currentShopBean = allShopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    incomeStatisticsFragment.setShopBean(currentShopBean);
                    goodsStatisticsFragment.setShopBean(currentShopBean);
                    getWeekStatistics();
                    // Added first, so it sits at position 0 ahead of the real shops; an empty
                    // reply leaves the list empty and the picker shows "no shops".
                    shopBeanList.add(allShopBean);
                }
                shopBeanList.addAll(dataList);
                break;
            case 2:
                List<StatisticalBean> statisticalList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<StatisticalBean>>() {
                });
                if (statisticalList == null) return;
                initLineChart(statisticalList);
                break;
        }
    }

    @Override
    public void optionsBack(String name, int position) {
        super.optionsBack(name, position);
        tvStoreName.setText(name);
        storeIndex = position;
        // position comes from the picker built from shopBeanList, so it indexes that same list.
        currentShopBean = shopBeanList.get(position);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        incomeStatisticsFragment.setShopBean(currentShopBean);
        goodsStatisticsFragment.setShopBean(currentShopBean);
        getWeekStatistics();
    }

    private void loadShopLogo() {
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    private void getWeekStatistics() {
        HttpClient.getInstance(getContext()).getWeekStatistics(currentShopBean.getShop_id(), this, 2);
    }

    /**
     * Builds one point per entry in reply order: the y value is total_amount as a float, and the
     * label is the day field reformatted to month and day.
     */
    private void initLineChart(List<StatisticalBean> statisticalList) {
        int size = statisticalList.size();
        float[] dataArray = new float[size];
        for (int i = 0; i < size; i++) {
            dataArray[i] = (float) statisticalList.get(i).getTotal_amount();
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            nameList.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalList.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        LineData mLineData = LineChartManager.initSingleLineChart(this, size, nameList, dataArray);
        LineChartManager.initDataStyle(lineChart, mLineData);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Only positions 0 and 1 exist, so index mirrors the tab position.
        switch (tab.getPosition()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
        }
        // Reselecting the current tab leaves the fragments as they are.
        if (currentTabIndex != index) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            // Both fragments are added in initView, so this add only runs for a fragment that is
            // no longer attached.
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container4, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * Target tab position, only meaningful during onTabSelected.
     */
    private int index;

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_data;
    }
}
