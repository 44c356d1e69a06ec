/*
 * Lists the seller's shops and lets each one's settings be changed from its row. initData builds
 * the adapter over storeBeanList and requests the list (request code 1), which dataBack copies
 * into that list. Each adapter callback first stores the row's bean in currentShopBean. It then
 * either changes a field and calls editStore at once, or opens a picker, dialog, gallery or screen
 * whose callback (optionsBack, inputNoticeByDialog, onActivityResult) changes that same bean and
 * calls editStore. editStore uses request code 2, and both its success and its failure reload the
 * list.
 */
package com.talmefen.merchants.view.seller.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.PictureSelectorUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.dialog.AddNoticeDialog;
import com.talmefen.merchants.view.seller.adapter.StoreAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺管理
 */
public class StoreManageActivity extends BaseActivity implements StoreAdapter.AdapterListener,
        AddNoticeDialog.DialogClickListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Backing list of the adapter; dataBack clears and refills this same list object and then
     * calls notifyDataSetChanged, instead of assigning a new list.
     */
    private List<ShopBean> storeBeanList;
    /**
     * Shop being edited, shared by the callbacks below: optionsBack, inputNoticeByDialog and
     * dataBack case 3 write to it, so it must be set before the picker, gallery or upload reply
     * arrives.
     */
    private ShopBean currentShopBean;
    private StoreAdapter storeAdapter;

    /**
     * Last chosen meal-time option, used as the picker's starting selection; it is one value for
     * the whole screen, not one per shop.
     */
    private int mealIndex = 0;
    /**
     * Parallel to R.array.meal_time_title: the picker returns an index into the titles and
     * optionsBack case 5 stores the value at that index, e.g. choosing the third title stores
     * mealTimeList[2] as sell_time.
     */
    private int[] mealTimeList;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");
        // Loaded here, before any picker can open, because optionsBack case 5 indexes it.
        mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }

    @Override
    public void initData() {
        storeBeanList = new ArrayList<>();
        storeAdapter = new StoreAdapter(this, storeBeanList);
        lvData.setAdapter(storeAdapter);
        storeAdapter.setAdapterListener(this);
        // First load; the reply reaches dataBack with request code 1.
        getStoreList();
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Request codes: 1 is the shop list, 2 a finished edit, 3 the logo upload.
        switch (requestCode) {
            //数据回调中的 店铺列表
            case 1:
                List<ShopBean> beanList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // Clear before addAll so a reload replaces the rows instead of appending
                // duplicates.
                storeBeanList.clear();
                storeBeanList.addAll(beanList);
                storeAdapter.notifyDataSetChanged();
                break;
            case 2:
                //店铺信息修改后的回调
                getStoreList();
                break;
            case 3:
                //单个店铺 logo上传 后的回调
                List<String> logoList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // A null or empty upload result stops here: the logo stays unchanged and no edit
                // is sent.
                if (logoList == null || logoList.size() < 1) {
                    return;
                }
                //设置 头像
                currentShopBean.setLogo(logoList.get(0));
                //提交店铺修改
                editStore(currentShopBean);
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // The bean was changed locally before the edit was sent, so reloading after a failed edit
        // shows the server's values again.
        switch (requestCode) {
            case 2:
                getStoreList();
                break;
        }
    }

    /**
     * 获取 商家信息
     */
    private void getStoreList() {
        // The reply arrives in dataBack case 1.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    /**
     * 店铺状态设置
     */
    @Override
    public void setStoreState(ShopBean bean, Boolean isOpen) {
        currentShopBean = bean;
        // Opening sets only status to 1; closing sets status to 0 and also sets is_timing to 0, so
        // both fields go out in the same edit.
        if (isOpen) {
            currentShopBean.setStatus(1);
        } else {
            currentShopBean.setStatus(0);
            currentShopBean.setIs_timing(0);
        }
        //提交店铺修改
        editStore(currentShopBean);
    }


    /**
     * 上传 logo
     */
    @Override
    public void upLoadLogo(ShopBean bean) {
        currentShopBean = bean;
        //选择图片
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    /**
     * 出餐时间
     */
    @Override
    public void setMealTime(ShopBean bean) {
        currentShopBean = bean;
        // The chosen option comes back to optionsBack with request code 5; mealIndex preselects
        // the previous choice.
        PickerViewUtil.showOptionsList("出餐时间", Arrays.asList(getResources().getStringArray(R.array.meal_time_title))
                , this, this, mealIndex, 5);
    }

    /**
     * 商品管理
     */
    @Override
    public void storeGoodsManage(ShopBean bean) {
        // Opens the goods screen for this shop, passing the bean and MainActivity.FROM_SHOP;
        // nothing is returned here.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, bean, MainActivity.FROM_SHOP);
    }

    /**
     * 自动启用关闭店铺
     */
    @Override
    public void autoOpenCloseStore(ShopBean bean) {
        currentShopBean = bean;
        // Request code 6 is handled in optionsBack; the index is the is_timing value.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close))
                , this, this, bean.getIs_timing(), 6);
    }

    /**
     * 上传资质
     */
    @Override
    public void upLoadZZ(ShopBean bean) {
        // Only the shop id is passed, and no result is awaited.
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class,
                bean.getShop_id());
    }

    /**
     * 设置 公告
     */
    @Override
    public void setStoreNotice(ShopBean bean) {
        // The dialog carries the bean itself and hands it back to inputNoticeByDialog, so the
        // notice flow does not depend on currentShopBean being set beforehand.
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setObject(bean);
        dialog.initEditValue(bean.getAnnouncement());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    /**
     * 回调输入 店铺的 公告
     */
    @Override
    public void inputNoticeByDialog(String input, Object object) {
        // The bean returned by the dialog becomes the shop being edited; the typed text replaces
        // the announcement as is.
        currentShopBean = (ShopBean) object;
        currentShopBean.setAnnouncement(input);
        //设置公告
        editStore(currentShopBean);
    }

    /**
     * 营业时间设置
     */
    @Override
    public void setStoreOpenAndDownTime(ShopBean bean) {
        currentShopBean = bean;
        // Activity request code 1 is separate from the network request code 1; onActivityResult
        // reloads the list when this screen returns RESULT_OK.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(ShopBusinessHoursSetActivity.class,
                currentShopBean, 1);
    }

    /**
     * 店铺优惠活动
     */
    @Override
    public void setStoreActivity(ShopBean bean) {
        currentShopBean = bean;
        // Same return path as business hours: an OK result reloads the list.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(StoreActivitySetActivity.class,
                currentShopBean, 1);
    }

    /**
     * 自取设置
     */
    @Override
    public void setStoreZq(ShopBean bean) {
        currentShopBean = bean;
        // The current picked_up value serves as the picker's starting index; the choice returns to
        // optionsBack with code 4.
        PickerViewUtil.showOptionsList("到店自取", Arrays.asList(getResources().getStringArray(R.array.store_picked))
                , getActivity(), this, currentShopBean.getPicked_up(), 4);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 结果回调
        switch (requestCode) {
            //图片选择后的回调
            case 188:
                // Only a null list is rejected here; the list is passed to the upload otherwise.
                List<String> fileList = ImageUtil.getImageListByIntent(data);
                if (fileList == null) {
                    return;
                }
                // The upload result is delivered with request code 3, which dataBack turns into a
                // logo change and an edit.
                HttpClient.getInstance(getContext()).upLoadImages(fileList, getCallBack(), 3);
                break;
            case 1:
                //店铺信息发生变化时的回调
                getStoreList();
                break;
        }
    }


    @Override
    public void optionsBack(String optionsStr, int index, int requestCode) {
        // The parent receives only the text and the index; requestCode is dispatched here.
        super.optionsBack(optionsStr, index);
        switch (requestCode) {
            case 4:
                //设置 自取
                if (optionsStr.equals("支持")) {
                    currentShopBean.setPicked_up(1);
                } else if (optionsStr.equals("不支持")) {
                    currentShopBean.setPicked_up(0);
                }
                //自取 设置
                editStore(currentShopBean);
                break;

            case 5:
                //出餐时间
                mealIndex = index;
                currentShopBean.setSell_time(mealTimeList[index]);
                editStore(currentShopBean);
                break;
            case 6:
                //自动开关店
                currentShopBean.setIs_timing(index);
                editStore(currentShopBean);
                break;
        }
    }

    /**
     * Each edit resends the shop id and all seven editable fields from the bean, not only the
     * changed one; the reply returns with code 2, and both success and failure trigger a reload.
     */
    private void editStore(ShopBean bean) {
        HttpClient.getInstance(getContext()).editStore(bean.getShop_id(),
                bean.getAnnouncement(), bean.getPicked_up(), bean.getIs_timing(),
                bean.getBusiness_hours(), bean.getStatus(), bean.getLogo(),
                bean.getSell_time(), this, 2);
    }
}
