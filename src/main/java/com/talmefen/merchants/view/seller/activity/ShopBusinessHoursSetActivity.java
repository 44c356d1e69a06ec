/*
 * Edits the business time ranges of the shop passed in as a serialized ShopBean. The ranges are
 * loaded from the server (dataBack code 1) and padded to at least three rows. Setting a row opens
 * two pickers in turn, start (optionsBack code 1) and then end (code 2), and the end must be later
 * before the row is changed locally. Clearing a row either blanks it locally or deletes it on the
 * server (dataBack code 2) and reloads. Submit sends only the rows that have both times (code 3)
 * and returns RESULT_OK.
 */
package com.talmefen.merchants.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.BusinessTimeParams;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.bean.TimesBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.seller.adapter.ShopBusinessTimeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺：营业时间设置
 */
public class ShopBusinessHoursSetActivity extends BaseActivity implements ShopBusinessTimeAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    private List<TimesBean> beanList;
    private ShopBusinessTimeAdapter timeAdapter;
    private ShopBean shopBean;

    @Override
    public void initView() {
        setTitle("营业时间");
        // Must be non-null: getData, submit and the padding rows all read its shop id.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        beanList = new ArrayList<>();
        timeAdapter = new ShopBusinessTimeAdapter(getContext(), beanList);
        timeAdapter.setAdapterListener(this);
        lvData.setAdapter(timeAdapter);
    }

    private List<String> hours;

    @Override
    public void initData() {
        // Each entry must be digits with a colon, because optionsBack strips the colon and parses
        // the rest as an int.
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_minute));
        getData();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                List<TimesBean> beans = timeAdapter.getData();
                List<TimesBean> saveBeans = new ArrayList<>();
                // A row with only one of its two times set is dropped, not rejected.
                for (int i = 0; i < beans.size(); i++) {
                    if (!TextUtils.isEmpty(beans.get(i).getStart_time()) && !TextUtils.isEmpty(beans.get(i).getEnd_time())) {
                        saveBeans.add(beans.get(i));
                    }
                }
                if (saveBeans.size() == 0) {
                    showInfo("请设置营业时间段");
                    return;
                }
                BusinessTimeParams businessTimeParams = new BusinessTimeParams();
                businessTimeParams.setShop_id(shopBean.getShop_id());
                businessTimeParams.setTimes(saveBeans);
                HttpClient.getInstance(getContext()).editBusinessTime(businessTimeParams, this, 3);
                break;
        }
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode) {
            case 1:
                List<TimesBean> dataList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<TimesBean>>() {
                });
                beanList.clear();
                beanList.addAll(dataList);
                // Pads with blank rows up to three, so two loaded ranges gain one blank row and
                // four gain none.
                for (int i = beanList.size(); i < 3; i++) {
                    TimesBean timesBean = new TimesBean();
                    timesBean.setShop_id(shopBean.getShop_id());
                    beanList.add(timesBean);
                }
                timeAdapter.notifyDataSetChanged();
                break;
            // A server delete finished; reloading replaces the whole list, and any unsaved local
            // edits go with it.
            case 2:
                getData();
                break;
            case 3:
                showInfo("保存成功");
                // RESULT_OK tells the caller that the hours were saved.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void delete(TimesBean timesBean, int position) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setDialogClickListener(this);
        commonDialog.setData(timesBean);
        commonDialog.setOrder(position);
        commonDialog.setTitle("是否要清除该营业时间");
        commonDialog.show();
    }

    @Override
    public void dialogSure(Object o, int position) {
        super.dialogSure(o);
        TimesBean timesBean = (TimesBean) o;
        // A time_id of 0 is taken to mean a row not yet stored on the server, so it is only
        // blanked at its position; otherwise the server delete runs and its reply triggers a
        // reload.
        if (timesBean.getTime_id() == 0) {
            beanList.get(position).setStart_time("");
            beanList.get(position).setEnd_time("");
            timeAdapter.notifyDataSetChanged();
        } else {
            HttpClient.getInstance(getContext()).deleteBusinessTime(timesBean.getShop_id(), timesBean.getTime_id(), this, 2);
        }
    }

    private TimesBean currentTimeBean;
    private int editPosition;

    @Override
    public void setTime(TimesBean timesBean, int position) {
        // Kept for optionsBack, which writes the chosen times into this bean and puts it back at
        // editPosition.
        currentTimeBean = timesBean;
        editPosition = position;
        // The start picker opens at startIndex and is tagged with optionsBack code 1.
        PickerViewUtil.showOptionsList("开始营业时间", "下一步", hours, getActivity(), this, startIndex, 1);
    }

    /**
     * Preselected start index, 48 at first; after each pick it holds the last chosen start, so the
     * next edit opens there.
     */
    private int startIndex = 48;

    @Override
    public void optionsBack(String time, int position, int requestCode) {
        super.optionsBack(time, position, requestCode);
        String startTime, endTime;
        switch (requestCode) {
            case 1:
                startIndex = position;
                // The end picker opens three entries after the start, so a start at index 48
                // preselects 51.
                int endIndex = startIndex + 3;
                PickerViewUtil.showOptionsList("结束营业时间", hours, getActivity(), this, endIndex, 2);
                break;
            case 2:
                // startIndex still holds this edit's start, because step 1 always runs before step
                // 2.
                startTime = hours.get(startIndex);
                endTime = hours.get(position);
                // Removing the colon makes "09:30" 930 and "18:00" 1800, so 930 < 1800 passes;
                // equal times fail as well.
                int sStartTime = Integer.parseInt(startTime.replace(":", ""));
                int sEndTime = Integer.parseInt(endTime.replace(":", ""));
                if (sStartTime >= sEndTime) {
                    showInfo("开始时间不能大于等于结束时间，请重新选择");
                    // On rejection the row stays as it was and the edit has to start again from
                    // the start picker.
                    return;
                }
                // Seconds are appended, so a chosen "09:30" is stored as "09:30:00".
                currentTimeBean.setStart_time(startTime + ":00");
                currentTimeBean.setEnd_time(endTime + ":00");
                beanList.set(editPosition, currentTimeBean);
                timeAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getBusinessTimeList(shopBean.getShop_id(), this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_business_hours_set;
    }
}
