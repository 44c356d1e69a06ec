/*
 * Shows a paged list of per-goods sales figures for one shop, filtered by a time key and ordered
 * by a sort key, each picked from a list. Every request goes through requestGoodsStatistics, which
 * sends nothing until setShopBean has supplied a shop. The pickers, pull-to-refresh and load-more
 * each set or advance the shared page counter before calling it. Replies arrive in dataBack under
 * code 1: page 1 replaces the list and later pages append to it. failBack and errorBack undo a
 * page advance, and finishBack stops the refresh animation.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.GoodsStatistical;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.adapter.GoodsStatisticsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_by_days)
    TextView tvByDays;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private List<GoodsStatistical> goodsStatisticalList;
    /**
     * Label and key lists run in parallel: the label at a picker index is shown, and the key at
     * the same index is sent to the server, so each pair of resource arrays must share order and
     * length.
     */
    private List<String> timeLabelList, sortLabelList, timeLabelKeyList, sortLabelKeyList;
    /**
     * These hold the current picker selections and are passed back in, so each picker reopens on
     * the last choice.
     */
    private int timeIndex = 0, sortIndex = 0;
    /**
     * These defaults stay until a picker choice replaces them with an entry from the matching key
     * list.
     */
    private String type = "date";
    private String orderby = "total_num";
    /**
     * This is the 1-based page of the current request; page 1 means the loaded rows are replaced
     * rather than extended.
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
        goodsStatisticalList = new ArrayList<>();
        goodsStatisticsAdapter = new GoodsStatisticsAdapter(getContext(), goodsStatisticalList);
        lvData.setAdapter(goodsStatisticsAdapter);
        timeLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time));
        sortLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort));
        timeLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time_key));
        sortLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort_key));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_statistics;
    }

    @OnClick({R.id.tv_by_days, R.id.tv_sale_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_days:
                // The last argument is the picker id that optionsBack switches on: 1 for the time
                // picker and 2 for the sort picker.
                PickerViewUtil.showOptionsList("商品统计", timeLabelList, getActivity(), this, timeIndex, 1);
                break;
            case R.id.tv_sale_count:
                PickerViewUtil.showOptionsList("商品统计", sortLabelList, getActivity(), this, sortIndex, 2);
                break;
        }
    }

    @Override
    public void optionsBack(String title, int index, int pickerId) {
        super.optionsBack(title, index, pickerId);
        switch (pickerId){
            case 1:
                tvByDays.setText(title);
                timeIndex = index;
                // The server key sits at the same index as the chosen label, so index 2 takes the
                // third entry of statistics_by_time_key.
                type = timeLabelKeyList.get(timeIndex);
                break;
            case 2:
                tvSaleCount.setText(title);
                sortIndex = index;
                orderby = sortLabelKeyList.get(sortIndex);
                break;
        }
        // A new filter or order makes the loaded pages stale, so loading starts again at page 1
        // with the full-screen loading view.
        page = 1;
        requestGoodsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passing false leaves the progress display to the pull-to-refresh header instead of the
        // loading view.
        requestGoodsStatistics(false);
    }
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request, so after a load of page 3 the next call asks
        // for page 4; a failed load gives it back (failBack, errorBack).
        page += 1;
        requestGoodsStatistics(false);
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only a load-more advance is undone, so page never drops below 1.
        if (page > 1) page--;
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        if (page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * Until this runs, every request only shows a prompt to pick a shop. Switching shops restarts
     * at page 1.
     */
    public void setShopBean(ShopBean shopBean){
        this.shopBean = shopBean;
        page = 1;
        requestGoodsStatistics(true);
    }

    private void requestGoodsStatistics(boolean showLoading){
        // With no shop, only a prompt is shown and no request is sent.
        if(shopBean==null){
            showInfo("请选择店铺");
        }else{
            if(showLoading)loading.showLoading();
            // The trailing 1 is the code that dataBack checks to recognise this reply.
            HttpClient.getInstance(getContext())
                    .getGoodsStatistics(shopBean.getShop_id(),type,orderby,page,this,1);
        }
    }

    @Override
    public void dataBack(Object o, int code) {
        super.dataBack(o, code);
        if(code==1){
            List<GoodsStatistical> goodsStatisticalListTemp =
                    MyGsonUtil.getBeanListByData(o,new TypeToken<List<GoodsStatistical>>(){});
            // Page 1 replaces the list and later pages append, so page 3's rows follow those of
            // pages 1 and 2.
            if(page==1){
                goodsStatisticalList.clear();
            }
            goodsStatisticalList.addAll(goodsStatisticalListTemp);
            goodsStatisticsAdapter.notifyDataSetChanged();
            // This passes whether any rows are now held, which decides between the list and the
            // empty layout set in initView.
            Tools.showLoading(loading,goodsStatisticalList.size()>0);
        }
    }
}
