package com.talmefen.merchants.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.adapter.StoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户: MainActivity's tab 1, the seller's shops (shop list from HttpClient.getStoreList) shown
 * with StoreAdapter. It only shows them; changes are made in StoreManageActivity.
 */
public class MerchantsFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Held by the adapter too, so it is cleared and refilled in place.
     */
    private List<ShopBean> shopBeanList;
    private StoreAdapter storeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_merchants;
    }

    @Override
    public void initView() {
        shopBeanList = new ArrayList<>();
        storeAdapter = new StoreAdapter(getContext(), shopBeanList);
        lvData.setAdapter(storeAdapter);
    }

    @Override
    public void initData() {
        getStoreList();
    }

    /**
     * MainActivity switches tabs by show and hide: the list is reloaded each time the tab is shown
     * again, so changes made meanwhile (e.g. in StoreManageActivity) appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getStoreList();
        }
    }

    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1://店铺列表
                List<ShopBean> shopList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                if (shopList == null) {
                    return;
                }
                shopBeanList.clear();
                shopBeanList.addAll(shopList);
                storeAdapter.notifyDataSetChanged();
                break;
        }
    }
}
