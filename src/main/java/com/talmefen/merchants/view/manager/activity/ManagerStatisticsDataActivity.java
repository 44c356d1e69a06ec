/*
 * Shows a manager's revenue statistics for a chosen area and shop, grouped by day, month or year,
 * as a seven-point line chart plus a paged list whose rows open a detail popup. Replies are told
 * apart by request code: 1 is a statistics page, 2 the area list, 3 a row's details and 4 the
 * shops of one area. Picker choices return through optionsBack with requestCode 1 for an area and
 * 2 for a shop. areaId, shopId, type and page are shared state read by every statistics request,
 * and id 0 marks the all entry put first in both pickers.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerArea;
import com.talmefen.merchants.mode.bean.ManagerShopBean;
import com.talmefen.merchants.mode.bean.ManagerStatistics;
import com.talmefen.merchants.mode.bean.StatisticalListBean;
import com.talmefen.merchants.mode.bean.StatisticsBody;
import com.talmefen.merchants.mode.utils.LineChartManager;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.talmefen.merchants.view.manager.adapter.ManagerStatisticsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatisticsDataActivity extends BaseActivity implements ManagerStatisticsAdapter.AdapterListener {

    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.line_chart)
    LineChart  lineChart;
    @BindView(R.id.lv_data)
    ListView  lvData;
    @BindView(R.id.ll_root)
    LinearLayout  llRoot;
    @BindView(R.id.loading)
    LoadingLayout  loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout  refresh;

    /**
     * Rows shown by statisticsAdapter; cleared and refilled in place for page 1 and appended to
     * for later pages.
     */
    private List<StatisticalListBean> beanList;
    private ManagerStatisticsAdapter statisticsAdapter;

    /**
     * Areas of type 0 from the area list, with an all-areas entry of id 0 at index 0 when any
     * exist.
     */
    private List<ManagerArea> schoolList;
    /**
     * Null until a shop list arrives, and again after the all-areas entry is chosen; the shop
     * picker treats null as no area chosen yet.
     */
    private List<ManagerShopBean> shopBeanList;
    /**
     * Picker position of the selected area, passed back in so the picker opens on the current
     * choice.
     */
    private int index = 0;
    /**
     * Starts at 0, the same id as the all-areas entry, so the first request covers all areas.
     */
    private int areaId;
    private int shopId;
    private int page = 1;
    private int shopIndex = 0;
    private String type = "date";//按日 month  按月 year  按年
    /**
     * Date label of the last tapped row, held until its detail reply arrives so the popup can show
     * it.
     */
    private String format_date;
    @Override
    protected int getLayout() {
        return R.layout.activity_manager_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        statisticsAdapter = new ManagerStatisticsAdapter(getContext(),beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
       loading.setEmpty(R.layout.no_data_layout); 
    }

    @Override
    public void initData() {
        // The first statistics request uses areaId 0, shopId 0 and day grouping, and the area list
        // for the picker is requested right after it.
        requestStatisticsData(true);
        HttpClient.getInstance(getContext()).managerAreaList(this,2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.rl_area, R.id.rl_shop,R.id.rbt_by_day,R.id.rbt_by_month,R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                if (schoolList == null){return;}
                List<String> schoolNames = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    schoolNames.add(schoolList.get(i).getAddress());
                }
                // Request code 1 marks this choice as an area in optionsBack.
                PickerViewUtil.showOptionsList("选择区域",schoolNames,getActivity(), this,index,1);
                break;
            case R.id.rl_shop:
                // Null means no specific area has been chosen, or all areas was chosen, so there
                // is no shop list to pick from.
                if(shopBeanList == null){
                    showInfo("请先选择校区");
                    return;
                }
                if(shopBeanList.size() < 1){
                    showInfo("该校区暂无店铺");
                    return;
                }
                List<String> shopNames = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size() ; i++) {
                    shopNames.add(shopBeanList.get(i).getShop_name());
                }
                // Request code 2 marks this choice as a shop in optionsBack.
                PickerViewUtil.showOptionsList("选择店铺",shopNames,getActivity(), this,shopIndex,2);
                break;
                case R.id.rbt_by_day:
                    // Each grouping button restarts at page 1 and shows the loading overlay; area
                    // and shop stay as chosen.
                    type = "date";
                    page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestStatisticsData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page ++;
        requestStatisticsData(false);
    }

    private void requestStatisticsData(boolean showLoading){
        if(showLoading){
            loading.showLoading();
        }
        // Sends the current areaId, shopId, type and page, so callers set these fields before
        // calling.
        HttpClient.getInstance(getContext()).managerStatistics(areaId,shopId,type,page,this,1);
    }

    private void requestShopList(){
        // Request code 4; its reply replaces shopBeanList in dataBack.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(areaId,1000,1,this,4);
    }

    @Override
    public void itemClick(StatisticalListBean bean,String type,String format_date) {
        // Stored because dataBack receives only the reply data, and the popup built there needs
        // this label.
        this.format_date = format_date;
       // The type used here is the row's own grouping handed over by the adapter, which hides the
       // field of the same name.
       HttpClient.getInstance(getContext()).getManagerStatisticsInfo(areaId,shopId,type,format_date,this,3);
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 2:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                }
                );
                // A null parse leaves the previous area list as it was.
                if(areaList == null) return;
                schoolList.clear();
                for(ManagerArea managerArea : areaList){
                    // Only areas of type 0 are offered in the picker.
                    if(managerArea.getType() == 0)
                        schoolList.add(managerArea);
                }
                // The all-areas entry is added only when at least one area passed the filter, so
                // an empty list stays empty.
                if(schoolList.size()>0){
                    ManagerArea allArea = new ManagerArea();
                    allArea.setArea_id(0);
                    allArea.setAddress("全部校区");
                    schoolList.add(0,allArea);
                    tvSchoolName.setText("全部校区");
                }
                break;
            case 3:
                List<StatisticsBody> bodyBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {
                }
                );
                // Code 3 is the detail reply for a tapped row, shown in a popup at the bottom of
                // llRoot.
                StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
                popupWindow.setDataBean(bodyBeans,format_date);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
                break;
            case 4:
                // Code 4 is the shop list for areaId.
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                }
                );
                // A null parse becomes an empty list, so the shop picker reports no shops instead
                // of asking for an area.
                if(shopBeanList == null){
                    shopBeanList = new ArrayList<>();
                }
                shopId = 0;
                // The label reads all shops when shops exist and no shops otherwise; e.g. 3 shops
                // become 4 picker entries, with all shops (id 0) first.
                tvShopName.setText(shopBeanList.size()>0?"全部店铺":"暂无店铺");
                if(shopBeanList.size()>0){
                    ManagerShopBean allShopBean = new ManagerShopBean();
                    allShopBean.setShop_id(0);
                    allShopBean.setShop_name("全部店铺");
                    shopBeanList.add(0,allShopBean);
                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int code, Object extra) {
        super.dataBack(data, code, extra);
        // Statistics responses use the three-argument callback; extra carries the grouping type
        // that goes to the adapter.
        if(code == 1){
            ManagerStatistics statistics = MyGsonUtil.getBeanByJson(data,ManagerStatistics.class);
            // The chart is redrawn from every page's reply, not only from page 1.
            initLineChart(statistics.getStatistical_chart());
            // Page 1 replaces the list; page 2 onward appends.
            if(page == 1)
                beanList.clear();
            List<StatisticalListBean> statisticalListBeans = MyGsonUtil.getBeanListByJson(statistics.getStatistical_list().getData(), new TypeToken<List<StatisticalListBean>>() {
            }
            );
            beanList.addAll(statisticalListBeans);
            statisticsAdapter.notifyDataSetChanged();
            // The grouping type from extra reaches the adapter after the new rows are added.
            statisticsAdapter.setType((String) extra);
            // The second argument is true only when at least one row is listed.
            Tools.showLoading(loading,beanList.size()>0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    public void optionsBack(String options1, int i, int requestCode) {
        // Every picker choice restarts the statistics at page 1.
        super.optionsBack(options1, i);
        page = 1;
        switch (requestCode) {
            case 1:
                index = i;
                tvSchoolName.setText(schoolList.get(i).getAddress());
                areaId = schoolList.get(i).getArea_id();
                // All areas has no shop list, so shopBeanList becomes null and the shop picker
                // will ask for an area first.
                if(areaId == 0){
                    shopId = 0;
                    requestStatisticsData(true);
                    shopBeanList = null;
                    tvShopName.setText("全部店铺");
                    shopIndex = i;
                }else{
                    // A shop of the previous area does not belong to this one.
                    shopId = 0;
                    requestStatisticsData(true);
                    // The statistics request goes out before the shop list, with shopId already 0,
                    // so it covers all shops of the new area.
                    requestShopList();
                }
                break;
            case 2:
                shopIndex = i;
                // i indexes shopBeanList with the all-shops entry at 0, whose id 0 requests all
                // shops.
                tvShopName.setText(shopBeanList.get(i).getShop_name());
                shopId = shopBeanList.get(i).getShop_id();
                requestStatisticsData(true);
                break;
        }
    }
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> beanList){
       float[] values = new float[7];
        // With fewer than 7 chart points the chart is left as it was; with more, only the first 7
        // are used.
        if(beanList.size() < 7) return;
            for (int i = 0; i <7 ; i++) {
                values[i] = (float) beanList.get(i).getTotal_amount();
            }

        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each point's day string is passed through MyTimeUtil to form its x-axis label.
            xValues.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(beanList.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        // 7 is the point count, matching the 7 values and 7 labels built above.
        LineData lineData = LineChartManager.initSingleLineChart(this,7,xValues,values);
        LineChartManager.initDataStyle(lineChart,lineData);
    }
}
