/*
 * Manages a merchant's shops, the goods categories of the selected shop and the goods in the
 * selected category, and shows today's and yesterday's sales figures. Loading runs as a chain
 * keyed by request tags: the shop list (1) picks a shop and requests its categories (2), and the
 * category reply picks a category and requests goods from page 1 (3). Shelving toggles,
 * recommendation removal and deletes reply with tag 4, which reloads the categories and so
 * restarts the chain. The current shop, category, shelves status, recommend flag and page are
 * shared fields that getGoodsList reads to build each goods request.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.mode.bean.GoodsCategory;
import com.talmefen.merchants.mode.bean.HomeData;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.activity.CategoryManageActivity;
import com.talmefen.merchants.view.seller.activity.GoodsSetActivity;
import com.talmefen.merchants.view.seller.adapter.GoodsAdapter;
import com.talmefen.merchants.view.seller.adapter.MenuAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFragment extends BaseFragment implements GoodsAdapter.AdapterListener, MenuAdapter.AdapterListener {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_category_data)
    ListView lvCategoryData;
    @BindView(R.id.lv_data)
    ListView lvGoodsData;
    @BindView(R.id.loading_cate)
    LoadingLayout loadingCate;
    @BindView(R.id.loading)
    LoadingLayout loadingGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    private MenuAdapter menuAdapter;
    private GoodsAdapter goodsAdapter;
    private List<GoodsCategory.CateBean> menuList;
    private List<GoodsBean> goodsList;
    private List<ShopBean> shopBeanList;
    private String currentCateId;//当前的分类id
    private GoodsCategory.CateBean currentCateBean;//当前分类对象
    private ShopBean currentShopBean;//当前商家
    private GoodsBean currentGoodsBean;//用于当前删除商品对象
    private HomeData homeData;
    /**
     * Position of currentShopBean within shopBeanList. It is passed to the picker as the initial
     * selection.
     */
    private int index = 0;//店铺选中
    private int page = 1;
    /**
     * Each tab click leaves exactly one of currentRecommend and currentShelvesStatus non-null, so
     * a goods request filters either by recommendation or by shelves status.
     */
    private String currentRecommend = null;//是否推荐
    private String currentShelvesStatus = "1";//商品状态


    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initView() {
        menuList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        menuAdapter = new MenuAdapter(getContext(), menuList);
        lvCategoryData.setAdapter(menuAdapter);
        menuAdapter.setAdapterListener(this);

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getContext(), goodsList);
        lvGoodsData.setAdapter(goodsAdapter);
        goodsAdapter.setAdapterListener(this);

        loadingCate.setEmpty(R.layout.no_cate_layout);
        loadingGoods.setEmpty(R.layout.no_data_layout);

    }

    @Override
    public void initData() {
        XRefreshAddListener(refreshLayout);
        getStoreList();
    }

    public void reLoadData() {
        getStoreList();
    }

    /**
     * Returns false until a shop reply with at least one shop has arrived, and also before
     * initView has created the list.
     */
    public boolean isHaveShopList() {
        if (shopBeanList == null || shopBeanList.size() == 0) {
            return false;
        } else {
            return true;
        }

    }

    @OnClick({R.id.ll_top, R.id.tv_category_manage, R.id.rbt_sale, R.id.rbt_no_sale, R.id.img_add, R.id.rbt_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top://选择门店
                // Names are built in shopBeanList order, so the position the picker returns in
                // optionsBack indexes straight back into shopBeanList.
                List<String> names = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    names.add(shopBeanList.get(i).getShop_name());
                }
                if (names.size() == 0) {
                    showInfo("暂无店铺");
                    return;
                }
                PickerViewUtil.showOptionsList("选择店铺", names, getActivity(), this, index);
                break;
            case R.id.tv_category_manage://分类管理
                Intent intent = new Intent(getActivity(), CategoryManageActivity.class);
                intent.putExtra("data_key1", currentShopBean);
                // Request code 1 makes onActivityResult reload the categories when the activity
                // returns RESULT_OK.
                startActivityForResult(intent, 1);
                break;
            case R.id.rbt_sale://已上架
                page = 1;
                currentShelvesStatus = "1";
                currentRecommend = null;
                getGoodsList(true);
                break;
            case R.id.rbt_no_sale://未上架切换
                page = 1;
                currentShelvesStatus = "0";
                currentRecommend = null;
                getGoodsList(true);
                break;
            case R.id.rbt_recommend://推荐
                page = 1;
                currentShelvesStatus = null;
                currentRecommend = "1";
                getGoodsList(true);
                break;
            case R.id.img_add://添加商品
                if (currentShopBean != null) {
                    Intent intent1 = new Intent(getActivity(), GoodsSetActivity.class);
                    intent1.putExtra("data_key3", currentShopBean);
                    intent1.putExtra("data_key4", currentCateBean);
                    // shopBeanList is the ArrayList created in initView, which is what makes this
                    // Serializable cast valid. currentCateBean may be null when the shop has no
                    // categories.
                    intent1.putExtra("data_key5", (Serializable) shopBeanList);
                    startActivityForResult(intent1, 2);
                } else {
                    showInfo("请选择一个店铺");
                }
                break;
        }
    }

    @Override
    public void itemClick(GoodsCategory.CateBean bean) {
        // Picking a category starts its goods from page 1 and shows the loading overlay.
        page = 1;
        currentCateBean = bean;
        currentCateId = String.valueOf(bean.getCate_id());
        getGoodsList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getGoodsList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Advanced before the request; a failed load-more gives it back (failBack).
        page++;
        getGoodsList(false);
    }

    @Override
    public void goodsEdit(GoodsBean goodsBean) {
        // Same extras as adding a goods item, plus the goods to edit. It shares request code 2, so
        // a successful edit reloads the categories and goods.
        Intent intent = new Intent(getActivity(), GoodsSetActivity.class);
        intent.putExtra("data_key3", currentShopBean);
        intent.putExtra("data_key4", currentCateBean);
        intent.putExtra("data_key5", (Serializable) shopBeanList);
        intent.putExtra("data_key6", goodsBean);
        startActivityForResult(intent, 2);
    }

    @Override
    public void goodsWithDraw(GoodsBean goodsBean) {
        downAndUpDeal(goodsBean);
    }

    @Override
    public void goodsDelete(GoodsBean goodsBean) {
        // Kept in a field because dialogSure receives no argument and reads the goods to delete
        // from here.
        currentGoodsBean = goodsBean;
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("是否删除该商品");
        dialog.setDialogClickListener(this);
        dialog.show();
    }


    @Override
    public void cancelRecommend(GoodsBean goodsBean) {
        cancelRecommendDeal(goodsBean);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Tag 4 means a successful delete shows a message and reloads the categories, which in
        // turn reloads the goods.
        HttpClient.getInstance(getContext()).deleteGoods(currentGoodsBean.getShop_id(), currentGoodsBean.getGoods_id(), this, 4);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1://店铺
                List<ShopBean> shopList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });//店铺列表
                // An unparsed reply leaves the previous shop list and selection untouched.
                if (shopList == null) {
                    return;
                }
                shopBeanList.clear();
                shopBeanList.addAll(shopList);
                if (shopList.size() > 0) {//至少是一家
                    // A fresh shop list always resets the selection to the first shop.
                    currentShopBean = shopList.get(0);
                    index = 0;
                    displayShopInfo(currentShopBean);
                    refreshCategoryData();
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }

                break;
            case 2://商品分类列表
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                menuList.clear();
                menuList.addAll(goodsCategory.getCate());
                menuAdapter.notifyDataSetChanged();
                if (menuList.size() > 0) {
                    loadingCate.showContent();
                    // The adapter's remembered index is kept when it still fits the new list. For
                    // example, index 4 with only 3 categories now falls back to the first
                    // category.
                    if (menuAdapter.getIndex() >= menuList.size()) {
                        menuAdapter.addSelect(menuList.get(0));
                        currentCateId = String.valueOf(menuList.get(0).getCate_id());
                        currentCateBean = menuList.get(0);
                    } else {
                        currentCateBean = menuList.get(menuAdapter.getIndex());
                        menuAdapter.addSelect(menuList.get(menuAdapter.getIndex()));
                        currentCateId = String.valueOf(menuList.get(menuAdapter.getIndex()).getCate_id());
                    }
                    // Goods are only requested once a category is chosen, so the goods list always
                    // follows the category reply, from page 1.
                    page = 1;
                    getGoodsList(true);
                } else {
                    // With no categories, the category id and bean are cleared, so later goods
                    // requests and the add screen carry no category.
                    currentCateId = null;
                    currentCateBean = null;
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }

                break;
            case 3:
                List<GoodsBean> goodsBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsBean>>() {
                });
                // Page 1 replaces the goods list and later pages append, mirroring the paging in
                // onXLoadMore.
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(goodsBeanList);
                goodsAdapter.notifyDataSetChanged();
                Tools.showLoading(loadingGoods, goodsList.size() > 0);//刷新列表时
                break;
            case 4:
                showInfo("操作成功");
                // Reloading the categories rather than the goods directly means the category reply
                // re-requests goods from page 1, so the changed item shows in place.
                refreshCategoryData();
                break;
            case 5:
                Debug.logI("主店铺返回：" + data);
                break;
            case 9://首页
                homeData = (HomeData) MyGsonUtil.getJsonData(data, HomeData.class);
                // Today's figures show as bare numbers, while yesterday's are prefixed with a
                // label.
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));
                tvYesterdayTurnover.setText("昨日" + homeData.getYesterday().getTotal());
                tvYesterdayOrder.setText("昨日" + homeData.getYesterday().getNumber());
                tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday().getAverage());
                break;
            case 10://测试
                Debug.logI("测试返回：" + data);
                break;
        }
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Only the goods list request (tag 3) pages, so a failure on any other tag leaves page as
        // it is.
        if (type == 3 && page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh indicator after any request finishes.
        XRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, trigger no reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    refreshCategoryData();
                    break;
                case 2:
                    refreshCategoryData();
                    // After an add or edit, goods are requested at once with the current filters
                    // and page, besides the request that the category reply will make.
                    getGoodsList(true);
                    break;
            }
        }

    }

    /**
     * Selects a shop from outside this fragment. The index is found by matching shop_id, so if no
     * shop matches, index keeps its old value. Unlike optionsBack, the category selection index is
     * not reset here.
     */
    public void setCurrentShopBean(ShopBean bean) {
        this.currentShopBean = bean;
        displayShopInfo(currentShopBean);
        for (int i = 0; i < shopBeanList.size(); i++) {
            if (shopBeanList.get(i).getShop_id() == bean.getShop_id()) {
                index = i;
            }
        }
        refreshCategoryData();
    }

    /**
     * 获取店铺信息
     **/
    private void getStoreList() {
        // The two requests carry separate tags, so their replies may arrive in either order and
        // update unrelated views.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
        HttpClient.getInstance(getContext()).getHomeData(this, 9);
    }

    /**
     * 重新获取分类列表
     **/
    private void refreshCategoryData() {
        // This dereferences currentShopBean, so every caller runs only after a shop has been
        // chosen.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 2);
    }

    /**
     * 获取商品列表
     *
     * @param isFirst 是否第一次刷新（为了显示 LOADING）
     **/
    private void getGoodsList(boolean isFirst) {
        // Without a shop there is nothing to request, so the refresh indicator is stopped here
        // because no finishBack will follow.
        if (currentShopBean == null) {
            XRefreshComplete(refreshLayout);
            loadingGoods.showEmpty();
            return;
        }
        // Pull-to-refresh and load-more pass false, because their own indicator already shows
        // progress.
        if (isFirst) {
            loadingGoods.showLoading();
        }
        HttpClient.getInstance(getContext()).getStoreGoodsList(currentShopBean.getShop_id(), currentCateId, currentRecommend, currentShelvesStatus, page, this, 3);
    }


    /**
     * 上下架处理
     **/
    private void downAndUpDeal(GoodsBean goodsBean) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsBean.getGoods_id()));
        params.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Flips the status between 1 and 0. Any other status sends no shelves_status, so only
        // goods_id and shop_id go to the server.
        if (goodsBean.getShelves_status() == 1) {
            params.put("shelves_status", "0");
        } else if (goodsBean.getShelves_status() == 0) {
            params.put("shelves_status", "1");
        }
        HttpClient.getInstance(getContext()).editStoreGoods(params, this, 4);
    }

    /**
     * 取消推荐
     **/
    private void cancelRecommendDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Sends only the recommend flag set to 0, together with the goods and shop ids, through
        // the same edit call as the shelving toggle.
        map.put("shop_recommend", "0");
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    @Override
    public void optionsBack(String option, int position) {
        super.optionsBack(option, position);
        index = position;
        // Resets the category selection so the new shop's categories open on the first entry,
        // since the case 2 reply keeps any index that still fits.
        menuAdapter.setIndex(0);
        currentShopBean = shopBeanList.get(position);
        displayShopInfo(currentShopBean);
        refreshCategoryData();
        // The reply is tagged 5, which dataBack only logs, so the screen does not wait on it.
        HttpClient.getInstance(getContext()).setMainShop(currentShopBean.getShop_id(), this, 5);
    }


    private void displayShopInfo(ShopBean bean) {
        tvStoreName.setText(bean.getShop_name());
        ImageUtil.getInstance().loadCircle(bean.getLogo(), imgStoreLogo);
    }

}
