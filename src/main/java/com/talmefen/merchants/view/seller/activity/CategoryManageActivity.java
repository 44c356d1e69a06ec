/*
 * Manages a shop's goods categories. It lists them in a RecyclerView, adds and renames them
 * through AddCategoryDialog, deletes them after a CommonDialog confirmation, and reorders them by
 * drag. Every server call passes this activity as its callback with a request code, and dataBack
 * branches on that code. Code 1 reloads the list; codes 2 to 4 report a delete, add or edit,
 * reload and set RESULT_OK; code 5 confirms the saved order and finishes. A drag rebuilds beanList
 * and clears the finish flag, so the next back press goes through dealDataThenFinishActivity,
 * which uploads the order instead of closing at once.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.CateSortBean;
import com.talmefen.merchants.mode.bean.GoodsCategory;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.dialog.AddCategoryDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.seller.adapter.GoodsCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理
 */
public class CategoryManageActivity extends BaseActivity implements AddCategoryDialog.DialogClickListener, OnStartDragListener, GoodsCategoryAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    RecyclerView lvData;

    private GoodsCategoryAdapter categoryAdapter;
    /**
     * The same list object is given to the adapter in initData, and dataBack refills it in place
     * rather than assigning a new list.
     */
    private List<GoodsCategory.CateBean> categoryList;
    private ItemTouchHelper itemTouchHelper;
    private ShopBean shopBean;
    /**
     * Category picked for editing; byDialogAddCategory reads its shop and category ids when the
     * type-2 dialog returns.
     */
    private GoodsCategory.CateBean currentCateBean;
    /**
     * Order to upload, one entry per adapter row paired with its position; cateSortMove rebuilds
     * it after every move.
     */
    private List<CateSortBean> beanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }

    @Override
    public void initView() {
        setTitle("分类管理");
        // Shop passed in under "data_key1". A blank ShopBean stands in when the extra is absent,
        // so the getShop_id calls below never run on a null shopBean.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        if (shopBean == null) {
            shopBean = new ShopBean();
        }
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its items do not change its own size.
        lvData.setHasFixedSize(true);
        categoryList = new ArrayList<>();
        categoryAdapter = new GoodsCategoryAdapter(this, categoryList, R.layout.adapter_category_layout);
        categoryAdapter.setOnStartDragListener(this);
        lvData.setAdapter(categoryAdapter);
        // The drag helper is built over the adapter and kept in a field, because onStartDrag must
        // call startDrag on this same attached helper.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(categoryAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(lvData);
        // First load of the list, answered in dataBack case 1.
        refreshCategoryData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs categoryAdapter, which initData creates.
        categoryAdapter.setAdapterListener(this);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Type 1 marks an add; byDialogAddCategory switches on the type it gets back.
                AddCategoryDialog cdialog = new AddCategoryDialog(this, 1);
                cdialog.setDialogClickListener(this);
                cdialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 添加或者编辑 分类回调
     *
     * @param type type
     */
    @Override
    public void byDialogAddCategory(String contentStr, int type) {
        switch (type) {
            case 1:
                // Request code 3 leads to the "added" branch of dataBack.
                HttpClient.getInstance(getContext()).addStoreGoodsCategory(shopBean.getShop_id(), contentStr, this, 3);
                break;
            case 2:
                // Relies on currentCateBean, which editCategory sets before it opens the type-2
                // dialog; code 4 leads to the "edited" branch.
                HttpClient.getInstance(getContext()).editStoreGoodsCategory(contentStr, currentCateBean.getShop_id(), currentCateBean.getCate_id(), this, 4);
                break;
            default:
                break;
        }
    }

    /**
     * adapter监听回调
     */

    @Override
    public void deleteCategory(GoodsCategory.CateBean data) {
        CommonDialog dialog = new CommonDialog(getContext());
        // The row's bean goes with the dialog, and dialogSure casts its argument back to CateBean.
        dialog.setData(data);
        dialog.setTitle("是否删除该分类");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void editCategory(GoodsCategory.CateBean data) {
        this.currentCateBean = data;
        AddCategoryDialog editCategory = new AddCategoryDialog(this, 2);
        editCategory.initEditValue(data.getCate_name());
        editCategory.setDialogClickListener(this);
        editCategory.show();
    }

    @Override
    public void reLoadData() {
        refreshCategoryData();
    }

    @Override
    public void cateSortMove() {
        // The whole order is rebuilt from the adapter's current rows after each move, with
        // positions from 0. For example, rows with cate ids 7, 3 and 9 give (0,7), (1,3) and
        // (2,9).
        beanList.clear();
        List<GoodsCategory.CateBean> datas = categoryAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            CateSortBean cateSortBean = new CateSortBean(i, datas.get(i).getCate_id());
            beanList.add(cateSortBean);
        }
        // An empty list leaves the finish flag unchanged.
        if (beanList.size() > 0) {
            setFinish(false);
        }
    }

    /**
     * 删除分类
     *
     * @param data d
     */
    @Override
    public void dialogSure(Object data) {
        super.dialogSure(data);
        // Category deletion is the only thing that opens a CommonDialog here, so data is taken to
        // be a CateBean.
        GoodsCategory.CateBean cateBean = (GoodsCategory.CateBean) data;
        // Code 2 leads to the "deleted" branch of dataBack.
        HttpClient.getInstance(getContext()).deleteStoreGoodsCategory(cateBean.getShop_id(), cateBean.getCate_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                GoodsCategory categoryBackData = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                // Replaces the rows in place with the server's list and redraws.
                categoryList.clear();
                categoryList.addAll(categoryBackData.getCate());
                categoryAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("删除成功");
                refreshCategoryData();
                // Tells the calling screen that the categories changed.
                setResult(RESULT_OK);
                break;
            case 3:
                showInfo("添加成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 4:
                showInfo("修改成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 5:
                Debug.logI("排序", "成功：" + data);
                setResult(RESULT_OK);
                // The screen closes only after the sort upload reports success.
                finish();
                break;
            default:
                break;
        }
    }

    private void refreshCategoryData() {
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter when a row's drag starts; it hands the holder to the attached
        // helper.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void dealDataThenFinishActivity() {
        super.dealDataThenFinishActivity();
        // Sends the rows' order as JSON; the activity closes in dataBack case 5.
        HttpClient.getInstance(getContext()).cateSort(MyGsonUtil.toJson(beanList), this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the order is unsaved, back uploads it and consumes the key event; otherwise back
        // behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish) {
            dealDataThenFinishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
