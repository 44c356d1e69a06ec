/*
 * Lets a seller fill up to six qualification photo slots for one shop and submit them. initData
 * reads the shop id from the intent, requests the shop info and sets up six empty slots; the reply
 * (request code 1) copies the stored photo URLs into the leading slots. Tapping a slot records its
 * index and opens the picture selector, and the picked image is uploaded (code 2) so that its
 * returned URL fills that slot. The load button sends the filled URLs as a JSON array (code 3),
 * and that reply closes the screen.
 */
package com.talmefen.merchants.view.seller.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PictureSelectorUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.talmefen.merchants.view.seller.adapter.SellerZzPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传商家资质
 */
public class SellerLoadZzActivity extends BaseActivity implements SellerZzPhotoAdapter.AdapterItemListener {

    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    private SellerZzPhotoAdapter photoAdapter;
    private List<String> photoList;
    private int shopId;

    @Override
    public void initView() {
        setTitle("上传资质");
    }

    @Override
    public void initData() {
        // Defaults to 0 when the caller put no "data_key1" extra.
        shopId = getIntent().getIntExtra("data_key1", 0);
        HttpClient.getInstance(getContext()).getShopInfo(shopId,this,1);
        initList();
        // dataBack edits photoList in place and then only calls notifyDataSetChanged, while
        // onViewClicked reads photoAdapter.getData(), so both rely on the adapter working on this
        // same list.
        photoAdapter = new SellerZzPhotoAdapter(getContext(),photoList);
        gvData.setAdapter(photoAdapter);
        photoAdapter.setItemListener(this);
    }

    @OnClick(R.id.bt_load)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_load) {
            // Only the filled slots are sent; with none filled nothing is sent.
            List<String> urlList = new ArrayList<>();
            for (String url : photoAdapter.getData()) {
                if (!TextUtils.isEmpty(url)) {
                    urlList.add(url);
                }
            }
            if(urlList.size()==0){
                showInfo("请上传图片");
                return;
            }
            // The URLs go as one JSON string, so two filled slots are sent as ["a","b"]; the reply
            // comes back to dataBack with code 3.
            HttpClient.getInstance(getContext()).editSellerZzPhoto(shopId,MyGsonUtil.toJson(urlList),this,3);
        }
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode){
            case 1:
                // Stored URLs fill the slots in order from index 0, so slot i shows the i-th
                // stored photo and any later slots stay empty.
                ShopBean shopBean = MyGsonUtil.getBeanByJson(object,ShopBean.class);
                List<String> urlList = shopBean.getIdentification_photo();
                for (int i = 0; i < urlList.size(); i++) {
                    photoList.set(i,urlList.get(i));
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case 2:
                List<String> photoUrlList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                if(photoUrlList!=null&&photoUrlList.size()>0){
                    // Only the first returned URL is used, and it goes into the slot recorded by
                    // itemClick; a null or empty reply leaves the slot unchanged.
                    photoList.set(currentPosition,photoUrlList.get(0));
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                showInfo("上传成功");
                finish();
                break;
        }
    }

    /**
     * Six empty strings mark six unfilled slots, and onViewClicked filters out exactly these empty
     * entries.
     */
    private void initList() {
        photoList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            photoList.add("");
        }
    }


    /**
     * Index of the slot last tapped, read only when the upload reply arrives, so a second tap
     * before that reply sends the URL to the newer slot.
     */
    private int currentPosition;
    @Override
    public void itemClick(int position) {
        currentPosition = position;
        PictureSelectorUtil.getInstance(this).openGallery(1, false);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request code
                case 188:
                    List<String> imageList = ImageUtil.getImageListByIntent(data);
                    // A null list stops here, so no upload is made.
                    if(imageList==null)return;
                    // Tagged with code 2, which dataBack handles by putting the first returned URL
                    // into the tapped slot.
                    HttpClient.getInstance(getContext()).upLoadImages(imageList,getCallBack(),2);
                    break;
            }
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_seller_load_zz;
    }
}
