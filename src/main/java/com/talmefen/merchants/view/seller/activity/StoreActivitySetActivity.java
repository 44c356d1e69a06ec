/*
 * Lets a merchant view and edit a shop's promotions: a list of spend-threshold discounts (type 0)
 * sharing one date range, a gift-on-spend entry (type 1), and a first-order discount (type 2) that
 * is only displayed. The shop arrives in the intent under data_key1. initData requests its
 * promotions with tag 1, and dataBack parses the reply into storeActivity, which displayData then
 * shows. Adding, editing and deleting list rows go through dialogs that call back into this
 * activity, which changes beanList, the list handed to the adapter. The title's save button
 * validates the form, writes it into storeActivity and submits it with tag 2; success closes the
 * screen with RESULT_OK.
 */
package com.talmefen.merchants.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.bean.StoreActivity;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.customview.ShowAllListView;
import com.talmefen.merchants.view.common.dialog.AddStoreActivityDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.seller.adapter.StoreActivityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动设置
 */

public class StoreActivitySetActivity extends BaseActivity implements AddStoreActivityDialog.DialogClickListener,
        CompoundButton.OnCheckedChangeListener,
        StoreActivityAdapter.AdapterListener {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.cb_mj_activity_switch)
    CheckBox cbMjActivitySwitch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.cb_sd_switch)
    CheckBox cbSdSwitch;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.cb_gift_switch)
    CheckBox cbMzSwitch;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_send_gift)
    EditText editSendGift;
    @BindView(R.id.ll_mj_activity)
    LinearLayout llMjActivity;
    @BindView(R.id.ll_sd_activity)
    LinearLayout llSdActivity;
    @BindView(R.id.ll_mz_activity)
    LinearLayout llMzActivity;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;

    /**
     * Stays null until the tag-1 response is parsed, and save refuses to run while it is null.
     */
    private StoreActivity storeActivity;//店铺活动本地自定义数据类
    private ShopBean shopBean;
    /**
     * displayData refills this list in place rather than replacing it, so the reference given to
     * the adapter in initData stays the one being shown.
     */
    private List<StoreActivity.Type0Bean> beanList;//列表
    private StoreActivityAdapter activityAdapter;
    private AddStoreActivityDialog addStoreActivityDialog;
    /**
     * Set by editStoreActivity so that editStoreActivityByDialog replaces the same row the edit
     * started from.
     */
    private int currentEditPosition;


    @Override
    protected int getLayout() {
        return R.layout.activity_store_activity;
    }

    @Override
    public void initView() {
        setTitle("活动设置");
        showTitleRightBt("保存", this);
        // This screen needs the shop in the intent: it is used unchecked here, and its shop id
        // goes into every request and saved row.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        tvStoreName.setText(shopBean.getShop_name());
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(),imgStoreLogo);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        // The adapter must exist before getShopProm runs, because the reply refills beanList and
        // notifies this adapter.
        activityAdapter = new StoreActivityAdapter(getActivity(), beanList);
        lvData.setAdapter(activityAdapter);
        activityAdapter.setAdapterListener(this);
        getShopProm();
    }

    @Override
    public void initListener() {
        super.initListener();
        cbMjActivitySwitch.setOnCheckedChangeListener(this);
        cbSdSwitch.setOnCheckedChangeListener(this);
        cbMzSwitch.setOnCheckedChangeListener(this);
    }

    //活动开关
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A switch only shows or hides its panel; nothing reaches the server until the save button
        // is pressed.
        switch (buttonView.getId()) {
            case R.id.cb_mj_activity_switch://满减活动
                llMjActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_sd_switch://首单立减
                llSdActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_gift_switch://满赠活动
                llMzActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * tv_right is not in this list; its clicks arrive through the listener passed to
     * showTitleRightBt in initView.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_add})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_start_time://活动开始时间
                BoardUtil.closeBoardInActivity(getActivity());
                // Only the first three of the six picker flags are on, and tag 1 tells
                // optionsTimeBack to fill the start field (tag 2 the end field).
                PickerViewUtil.showTimePicker("活动开始时间",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_end_time://活动结束时间
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showTimePicker("活动结束时间",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this, 2);
                break;
            case R.id.tv_add:
                // A fresh dialog is built for each add, and its result comes back through
                // addStoreActivityByDialog.
                addStoreActivityDialog = new AddStoreActivityDialog(getContext());
                addStoreActivityDialog.setDialogClickListener(this);
                addStoreActivityDialog.setDataList(activityAdapter.getDataList());
                addStoreActivityDialog.show();
                break;
            case R.id.tv_right://保存
                // storeActivity is null until the tag-1 load succeeds, so pressing save before
                // then only shows a message.
                if (storeActivity == null) {
                    showInfo("活动为空");
                    return;
                }
                String startTime, endTime;
                if (cbMjActivitySwitch.isChecked()) {//开关打开
                    startTime = MyTextUtil.getValueByTextView(tvStartTime);
                    endTime = MyTextUtil.getValueByTextView(tvEndTime);
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        showInfo("请选择活动完整的开始时间和结束时间");
                        return;
                    }
                    // The dates are compared after parsing, and equal values pass, so a range that
                    // starts and ends on the same day is allowed.
                    if (MyTimeUtil.getYYMMDDLByString(startTime) > MyTimeUtil.getYYMMDDLByString(endTime)) {
                        showInfo("开始时间不能大于结束时间");
                        return;
                    }
                    List<StoreActivity.Type0Bean> beanList = activityAdapter.getDataList();
                    if (beanList.size() == 0) {
                        showInfo("请添加至少一个满减活动");
                        return;
                    }
                    // Every row gets the same status, type, shop id and date range, and its title
                    // is built from its own condition and money in the 满…减… pattern.
                    for (int j = 0; j < beanList.size(); j++) {
                        StoreActivity.Type0Bean bean = beanList.get(j);
                        bean.setStatus(1);//开启
                        bean.setType(0);//满减
                        bean.setTitle("满" + bean.getCondition() + "减" + bean.getMoney());
                        bean.setShop_id(shopBean.getShop_id());
                        bean.setStart_time(MyTimeUtil.getCompleteMinTimeStyleByString(startTime));
                        bean.setEnd_time(MyTimeUtil.getCompleteMaxTimeStyleByString(endTime));
                    }
                    // The edited rows replace the server's type-0 list. Rows deleted locally
                    // before they were saved are dropped, and rows loaded from the server keep
                    // their prom_id.
                    storeActivity.setType0(beanList);
                } else {
                    // With the switch off, the rows loaded from the server are sent back with
                    // status 0 rather than removed, and any rows added or edited on screen are not
                    // sent.
                    for (int i = 0; i < storeActivity.getType0().size(); i++) {
                        storeActivity.getType0().get(i).setStatus(0);//关闭
                    }
                }

                if (cbMzSwitch.isChecked()) {
                    String fullMoney = MyTextUtil.getValueByEditText(editFullMoney);
                    String sendGift = MyTextUtil.getValueByEditText(editSendGift);
                    if (TextUtils.isEmpty(fullMoney)) {
                        showInfo("请输入满赠金额");
                        return;
                    }
                    if (TextUtils.isEmpty(sendGift)) {
                        showInfo("请输入赠品");
                        return;
                    }
                    // When there is no gift entry yet, an empty one is created so the loop has
                    // something to fill; if entries exist, every one gets the same values.
                    if (storeActivity.getType1().size() == 0) {
                        storeActivity.getType1().add(new StoreActivity.Type1Bean());
                    }
                    for (int i = 0; i < storeActivity.getType1().size(); i++) {
                        storeActivity.getType1().get(i).setStatus(1);
                        // The input is parsed as a double and then truncated, so "99.9" is stored
                        // as 99; text that is not a number throws NumberFormatException here.
                        storeActivity.getType1().get(i).setCondition((int) Double.parseDouble(fullMoney));
                        storeActivity.getType1().get(i).setMoney((int) Double.parseDouble(fullMoney));
                        storeActivity.getType1().get(i).setTitle(sendGift);
                        storeActivity.getType1().get(i).setType(1);
                        storeActivity.getType1().get(i).setShop_id(shopBean.getShop_id());
                    }
                } else {
                    // As with type 0, turning the switch off disables the existing entries instead
                    // of deleting them.
                    for (int i = 0; i < storeActivity.getType1().size(); i++) {
                        storeActivity.getType1().get(i).setStatus(0);
                    }
                }

                Debug.logI("参数", "活动" + MyGsonUtil.toJson(storeActivity));

                // The reply comes back through dataBack with tag 2.
                HttpClient.getInstance(getContext()).editShopProm(storeActivity,this, 2);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long millis, int tag) {
        super.optionsTimeBack(millis, tag);
        // The tag is the one passed to showTimePicker. The millis are formatted as a date string,
        // and save later parses that string back.
        switch (tag) {
            case 1://活动开始时间
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(millis));
                break;
            case 2://活动结束时间
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(millis));
                break;
        }
    }

    //编辑
    @Override
    public void editStoreActivity(StoreActivity.Type0Bean type0Bean, int currentEditPosition) {
        // The position must be stored before the dialog opens, because the edit callback reads it.
        this.currentEditPosition = currentEditPosition;
        addStoreActivityDialog = new AddStoreActivityDialog(getContext());
        addStoreActivityDialog.setDataList(activityAdapter.getDataList());
        addStoreActivityDialog.setType0Bean(type0Bean);
        addStoreActivityDialog.setDialogClickListener(this);
        addStoreActivityDialog.show();
    }

    //删除
    @Override
    public void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int currentPosition) {
        // The row and its position travel with the dialog and come back as the arguments of
        // dialogSure.
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setTitle("是否删除该活动");
        dialog.setData(type0Bean);
        dialog.setOrder(currentPosition);
        dialog.show();
    }

    @Override
    public void dialogSure(Object object, int order) {
        super.dialogSure(object);
        StoreActivity.Type0Bean bean = (StoreActivity.Type0Bean) object;
        if (bean.getProm_id() == 0){
            beanList.remove(order);
            activityAdapter.notifyDataSetChanged();
        }else {
            HttpClient.getInstance(getContext()).deleteProm(bean.getShop_id(), bean.getProm_id(),this, 3);

        }

    }

    //添加完成回调
    @Override
    public void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean) {
        // New rows are added at the end and reach the server only when the form is saved.
        beanList.add(type0Bean);
        activityAdapter.notifyDataSetChanged();
    }

    //编辑完成回调
    @Override
    public void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean) {
        // Removing and then inserting at the same index keeps the row's place. This relies on the
        // list not changing between the start of the edit and this callback.
        beanList.remove(currentEditPosition);
        beanList.add(currentEditPosition, type0Bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataBack(Object object, int tag) {
        super.dataBack(object, tag);
        // The tags match the requests: 1 is the load, 2 is a successful save, 3 is a successful
        // delete.
        switch (tag) {
            case 1://店铺活动数据
                storeActivity = MyGsonUtil.getBeanByJson(object, StoreActivity.class);
                displayData();
                break;
            case 2://编辑活动数据
                showInfo("操作成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 3://删除活动返回
                getShopProm();
                break;
        }
    }

    //获取店铺活动
    private void getShopProm(){
        // Tag 1 sends the reply to the load case in dataBack.
        HttpClient.getInstance(getContext()).getShopProm(shopBean.getShop_id(), this, 1);
    }

    /**
     * Each type's switch and fields reflect only its first entry. For type 0, the first row's
     * status and dates stand for all rows, which matches save writing the same status and dates to
     * every row.
     */
    private void displayData() {
        beanList.clear();
        beanList.addAll(storeActivity.getType0());
        activityAdapter.notifyDataSetChanged();
        //满减
        if (storeActivity.getType0() != null && storeActivity.getType0().size() > 0) {
            StoreActivity.Type0Bean bean = storeActivity.getType0().get(0);
            cbMjActivitySwitch.setChecked(bean.getStatus() == 1);
            llMjActivity.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvStartTime.setText(MyTimeUtil.getYYMMDDL(bean.getStart_time()));
            tvEndTime.setText(MyTimeUtil.getYYMMDDL(bean.getEnd_time()));
        }
        //满赠
        if (storeActivity.getType1() != null && storeActivity.getType1().size() > 0) {
            StoreActivity.Type1Bean bean = storeActivity.getType1().get(0);
            cbMzSwitch.setChecked(bean.getStatus() == 1);
            llMzActivity.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // Drops a ".0" so that a value printed as "50.0" shows as "50".
            editFullMoney.setText(String.valueOf(bean.getCondition()).replace(".0", ""));
            editSendGift.setText(bean.getTitle());
        }
        //首单立减
        if (storeActivity.getType2() != null && storeActivity.getType2().size() > 0) {
            // The first-order section is visible only when the server returned a type-2 entry;
            // otherwise both of its rows are hidden and the amount reads 0.
            rlSd.setVisibility(View.VISIBLE);
            llSdActivity.setVisibility(View.VISIBLE);
            StoreActivity.Type2Bean bean = storeActivity.getType2().get(0);
            // The regex strips only a trailing ".0": "15.0" becomes "15", while "15.5" is left
            // unchanged.
            tvYhMoney.setText(String.valueOf(bean.getMoney()).replaceAll("\\.0$", ""));
        }else {
            rlSd.setVisibility(View.GONE);
            llSdActivity.setVisibility(View.GONE);
            tvYhMoney.setText(String.valueOf(0));
        }

    }
}
