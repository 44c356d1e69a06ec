/*
 * Lets a seller create or edit a goods item and, once the item exists, manage its specs and spec
 * items. Each server call goes through HttpClient with a request code, and dataBack, failBack and
 * optionsBack branch on that code. Editing loads the goods info with code 1 to fill the form and
 * specs. Later spec changes reload only the specs with code 9, so unsaved form edits survive. A
 * picked photo goes to the spec item dialog while it is showing, and otherwise to the goods.
 */
package com.talmefen.merchants.view.seller.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.Attribute;
import com.talmefen.merchants.mode.bean.AttributeBean;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.mode.bean.GoodsCategory;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.PictureSelectorUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.customview.ShowAllListView;
import com.talmefen.merchants.view.common.dialog.AddAttributeBeanDialog;
import com.talmefen.merchants.view.common.dialog.AddAttributeDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.seller.adapter.GoodsAttributeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑商品及其规格
 * Extras from GoodsFragment: data_key3 the shop, data_key4 the category, data_key5 the shop list,
 * data_key6 the goods item (absent when adding). Request codes: 1 goods info (form and specs),
 * 2 goods photo upload, 3 goods save, 4 categories, 5 spec save, 6 spec delete, 7 spec item save,
 * 8 spec item delete, 9 goods info (specs only), 10 spec item photo upload. Picker codes: 1 shop,
 * 2 category.
 */
public class GoodsSetActivity extends BaseActivity implements GoodsAttributeAdapter.AdapterListener,
        AddAttributeDialog.DialogClickListener, AddAttributeBeanDialog.DialogClickListener {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.edit_goods_name)
    EditText editGoodsName;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.cb_shelves)
    CheckBox cbShelves;
    @BindView(R.id.cb_recommend)
    CheckBox cbRecommend;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;

    private ShopBean shopBean;//当前店铺
    private GoodsCategory.CateBean cateBean;//当前分类
    /**
     * Shops offered in the shop picker. The list is empty when no list was passed.
     */
    private List<ShopBean> shopBeanList;
    /**
     * Categories of shopBean, refilled from getCategoryList's reply (code 4).
     */
    private List<GoodsCategory.CateBean> cateList;
    /**
     * 0 while adding: the save then sends no goods_id, and specs can only be added once the goods
     * item exists.
     */
    private int goodsId;
    private String photoUrl;//商品图片
    /**
     * Specs shown by attributeAdapter. displaySpecList refills this same list in place, so the
     * adapter never needs a new one.
     */
    private List<Attribute> attributeList;
    private GoodsAttributeAdapter attributeAdapter;
    /**
     * The spec whose item is being added or edited; its spec_id goes with the item save.
     */
    private Attribute currentAttribute;
    /**
     * The open spec item dialog; while it shows, a picked photo belongs to it, not to the goods.
     */
    private AddAttributeBeanDialog itemDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key3");
        // Without a shop extra an empty ShopBean is used, so later getShop_id and getShop_name
        // calls do not hit null.
        if (shopBean == null) {
            shopBean = new ShopBean();
        }
        cateBean = (GoodsCategory.CateBean) getIntent().getSerializableExtra("data_key4");
        shopBeanList = (List<ShopBean>) getIntent().getSerializableExtra("data_key5");
        if (shopBeanList == null) {
            shopBeanList = new ArrayList<>();
        }
        // Present only when editing. Its id becomes goodsId, which puts the rest of the screen in
        // edit mode.
        GoodsBean goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key6");
        tvStoreName.setText(shopBean.getShop_name());
        if (cateBean != null) {
            tvCategory.setText(cateBean.getCate_name());
        }
        if (goodsBean != null) {
            setTitle("编辑商品");
            goodsId = goodsBean.getGoods_id();
            // Fills the form at once from the passed item. The server copy from code 1 overwrites
            // it when it arrives.
            displayGoods(goodsBean);
        } else {
            setTitle("添加商品");
            // New goods start as on shelves.
            cbShelves.setChecked(true);
        }
    }

    @Override
    public void initData() {
        cateList = new ArrayList<>();
        attributeList = new ArrayList<>();
        attributeAdapter = new GoodsAttributeAdapter(this, attributeList);
        attributeAdapter.setAdapterListener(this);
        lvData.setAdapter(attributeAdapter);
        // Categories load in both modes so the category picker has entries.
        getCategoryList();
        // Relies on goodsId having been set in initView. With 0, no goods info is requested and
        // the spec list stays empty.
        if (goodsId != 0) {
            HttpClient.getInstance(getContext()).getGoodsInfo(goodsId, this, 1);
        }
    }

    @OnClick({R.id.tv_store_name, R.id.tv_category, R.id.img_goods, R.id.tv_add_spec, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_store_name://选择店铺（仅添加时）
                // The shop is fixed once the goods item exists.
                if (goodsId != 0) {
                    return;
                }
                List<String> shopNames = new ArrayList<>();
                int shopIndex = 0;
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopNames.add(shopBeanList.get(i).getShop_name());
                    // Preselects the current shop. With no match, the picker opens on the first
                    // shop.
                    if (shopBeanList.get(i).getShop_id() == shopBean.getShop_id()) {
                        shopIndex = i;
                    }
                }
                if (shopNames.size() == 0) {
                    showInfo("暂无店铺");
                    return;
                }
                PickerViewUtil.showOptionsList("选择店铺", shopNames, this, this, shopIndex, 1);
                break;
            case R.id.tv_category://选择分类
                List<String> cateNames = new ArrayList<>();
                int cateIndex = 0;
                for (int i = 0; i < cateList.size(); i++) {
                    cateNames.add(cateList.get(i).getCate_name());
                    // cateBean is null after a shop change or when no category was passed. The
                    // picker then opens on index 0.
                    if (cateBean != null && cateList.get(i).getCate_id() == cateBean.getCate_id()) {
                        cateIndex = i;
                    }
                }
                if (cateNames.size() == 0) {
                    showInfo("暂无分类，请先添加分类");
                    return;
                }
                PickerViewUtil.showOptionsList("选择分类", cateNames, this, this, cateIndex, 2);
                break;
            case R.id.img_goods://商品图片
                // The chosen photo comes back through onActivityResult.
                PictureSelectorUtil.getInstance(this).openGallery(1, true);
                break;
            case R.id.tv_add_spec://添加规格
                // Specs need the goods_id the server assigns, so new goods must be saved first.
                if (goodsId == 0) {
                    showInfo("请先保存商品，再添加规格");
                    return;
                }
                AddAttributeDialog dialog = new AddAttributeDialog(this);
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.bt_save:
                saveGoods();
                break;
        }
    }

    /**
     * 保存商品：goods_id is left out when adding, as the other edit endpoints do for their ids.
     */
    private void saveGoods() {
        String nameStr = MyTextUtil.getValueByEditText(editGoodsName);
        String priceStr = MyTextUtil.getValueByEditText(editPrice);
        if (TextUtils.isEmpty(nameStr)) {
            showInfo("请输入商品名称");
            return;
        }
        // The price text is sent as typed. Only emptiness is checked here.
        if (TextUtils.isEmpty(priceStr)) {
            showInfo("请输入商品价格");
            return;
        }
        if (cateBean == null) {
            showInfo("请选择商品分类");
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (goodsId != 0) {
            params.put("goods_id", String.valueOf(goodsId));
        }
        params.put("shop_id", String.valueOf(shopBean.getShop_id()));
        params.put("cate_id", String.valueOf(cateBean.getCate_id()));
        params.put("title", nameStr);
        params.put("price", priceStr);
        // Without a photo, details_figure is left out of the request.
        if (!TextUtils.isEmpty(photoUrl)) {
            params.put("details_figure", photoUrl);
        }
        // Each check box becomes "1" when checked and "0" otherwise.
        params.put("shelves_status", cbShelves.isChecked() ? "1" : "0");
        params.put("shop_recommend", cbRecommend.isChecked() ? "1" : "0");
        HttpClient.getInstance(getContext()).editStoreGoods(params, this, 3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://商品信息
                // Code 1 fills both the form and the spec list from the same reply.
                GoodsBean goodsBean = MyGsonUtil.getBeanByJson(data, GoodsBean.class);
                if (goodsBean != null) {
                    displayGoods(goodsBean);
                }
                displaySpecList(data);
                break;
            case 9://规格变化后只刷新规格，不覆盖未保存的表单
                displaySpecList(data);
                break;
            case 2://商品图片上传
                List<String> urlList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // An empty upload reply leaves the current photo unchanged.
                if (urlList == null || urlList.size() < 1) {
                    return;
                }
                photoUrl = urlList.get(0);
                ImageUtil.loadImageByStringRes(photoUrl, imgGoods);
                break;
            case 10://规格项图片上传
                List<String> itemUrlList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // If the item dialog was never opened, the uploaded URL is dropped.
                if (itemUrlList == null || itemUrlList.size() < 1 || itemDialog == null) {
                    return;
                }
                itemDialog.setLogoUrl(itemUrlList.get(0));
                break;
            case 3://商品保存
                showInfo("保存成功");
                // The screen closes after any save. A new item therefore gets its specs only when
                // it is reopened for editing.
                setResult(RESULT_OK);
                finish();
                break;
            case 4://分类列表
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                // Cleared before refilling so a shop change never mixes old and new categories.
                cateList.clear();
                if (goodsCategory != null && goodsCategory.getCate() != null) {
                    cateList.addAll(goodsCategory.getCate());
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                showInfo("操作成功");
                // The goods item changed, so the list behind this screen reloads on return.
                setResult(RESULT_OK);
                // Fetches the goods info again with code 9, which replaces only the spec list.
                reloadSpecList();
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        switch (requestCode) {
            // The dialogs write into the shown spec or item before sending, so a failed save
            // reloads the specs to drop that change.
            case 5:
            case 7:
                // Deletes (6 and 8) change nothing on screen before sending, so only failed saves
                // need this reload.
                reloadSpecList();
                break;
        }
    }

    @Override
    public void optionsBack(String optionsStr, int index, int requestCode) {
        super.optionsBack(optionsStr, index, requestCode);
        switch (requestCode) {
            case 1://店铺：分类属于店铺，换店后重新选择分类
                // index follows shopNames, which was built in the same order as shopBeanList.
                shopBean = shopBeanList.get(index);
                tvStoreName.setText(shopBean.getShop_name());
                // The old category belongs to the previous shop. It is cleared so the user picks
                // again from the new list (code 4).
                cateBean = null;
                tvCategory.setText("");
                cateList.clear();
                getCategoryList();
                break;
            case 2://分类
                // index matches cateList because the picker names were built from it in order.
                cateBean = cateList.get(index);
                tvCategory.setText(cateBean.getCate_name());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery leaves both the goods photo and the item photo unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request code
                case 188:
                    List<String> fileList = ImageUtil.getImageListByIntent(data);
                    if (fileList == null) {
                        return;
                    }
                    // The spec item dialog opens the gallery on this activity too.
                    if (itemDialog != null && itemDialog.isShowing()) {
                        // Code 10 sends the uploaded URL to the item dialog, and code 2 sends it
                        // to the goods photo.
                        HttpClient.getInstance(getContext()).upLoadImages(fileList, getCallBack(), 10);
                    } else {
                        HttpClient.getInstance(getContext()).upLoadImages(fileList, getCallBack(), 2);
                    }
                    break;
            }
        }
    }

    /**
     * 规格列表回调
     */
    @Override
    public void editAttribute(Attribute attribute) {
        // Opens the spec dialog preset with this spec. Its save goes through saveSpec, the same as
        // an add.
        AddAttributeDialog dialog = new AddAttributeDialog(this);
        dialog.setAttribute(attribute);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void addAttributeBean(Attribute attribute) {
        // Remembered so saveSpecItem can send this spec's id with the new item.
        currentAttribute = attribute;
        itemDialog = new AddAttributeBeanDialog(this);
        itemDialog.setDialogClickListener(this);
        itemDialog.show();
    }

    @Override
    public void editAttributeBean(AttributeBean bean) {
        // The item holds no spec reference here, so the owning spec is searched in attributeList.
        // If none is found, saveSpecItem sends nothing.
        currentAttribute = findAttribute(bean);
        itemDialog = new AddAttributeBeanDialog(this);
        itemDialog.setAttributeBean(bean);
        itemDialog.setDialogClickListener(this);
        itemDialog.show();
    }

    @Override
    public void deleteAttribute(Attribute attribute) {
        CommonDialog dialog = new CommonDialog(getContext());
        // The spec itself is the dialog data, so dialogSure can tell a spec from an item by its
        // type.
        dialog.setData(attribute);
        dialog.setTitle("是否删除该规格");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void deleteAttributeBean(AttributeBean bean) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setData(bean);
        dialog.setTitle("是否删除该规格项");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    /**
     * 删除确认
     */
    @Override
    public void dialogSure(Object data) {
        super.dialogSure(data);
        if (data instanceof Attribute) {
            // An Attribute from deleteAttribute is deleted with code 6. An AttributeBean from
            // deleteAttributeBean is deleted with code 8.
            HttpClient.getInstance(getContext()).deleteSpec(shopBean.getShop_id(), ((Attribute) data).getSpec_id(), this, 6);
        } else if (data instanceof AttributeBean) {
            HttpClient.getInstance(getContext()).deleteSpecItem(((AttributeBean) data).getItem_id(), shopBean.getShop_id(), this, 8);
        }
    }

    /**
     * 规格弹框回调：spec_id 0 adds a spec, any other edits it.
     */
    @Override
    public void addAttributeByDialog(Attribute attribute) {
        saveSpec(attribute);
    }

    @Override
    public void editAttributeByDialog(Attribute attribute) {
        saveSpec(attribute);
    }

    /**
     * 规格项弹框回调：item_id 0 adds an item to currentAttribute, any other edits that item.
     */
    @Override
    public void addAttributeBeanByDialog(AttributeBean attribute) {
        saveSpecItem(attribute);
    }

    @Override
    public void editAttributeBeanByDialog(AttributeBean attribute) {
        saveSpecItem(attribute);
    }

    private void saveSpec(Attribute attribute) {
        // Sends the shop and goods ids with the spec's name, select type and spec_id. The reply
        // arrives as code 5.
        HttpClient.getInstance(getContext()).editGoodsSpec(shopBean.getShop_id(), goodsId, attribute.getName(),
                attribute.getSelect_type(), attribute.getSpec_id(), this, 5);
    }

    private void saveSpecItem(AttributeBean bean) {
        // Without an owning spec, the item cannot be saved and nothing happens.
        if (currentAttribute == null) {
            return;
        }
        int sort;
        try {
            // The sort field must be an integer. "3" gives 3, while "" or "3a" shows the message
            // below.
            sort = Integer.parseInt(bean.getSort());
        } catch (NumberFormatException e) {
            showInfo("请输入正确的排序");
            // The dialog may already have written the bad value into the shown item, so the specs
            // are reloaded to undo it.
            reloadSpecList();
            return;
        }
        // An empty price difference means the item costs nothing extra.
        String priceStr = TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice();
        // The item is saved under currentAttribute's spec_id, and the reply arrives as code 7.
        HttpClient.getInstance(getContext()).editSpecItem(bean.getItem(), goodsId, bean.getItem_id(), priceStr,
                currentAttribute.getSpec_id(), shopBean.getShop_id(), sort, bean.getSpec_img(), this, 7);
    }

    /**
     * The spec that holds this item.
     */
    private Attribute findAttribute(AttributeBean bean) {
        for (Attribute attribute : attributeList) {
            // Returns the first spec whose item list contains bean, as List.contains decides.
            if (attribute.getItem() != null && attribute.getItem().contains(bean)) {
                return attribute;
            }
        }
        return null;
    }

    private void displayGoods(GoodsBean bean) {
        editGoodsName.setText(bean.getTitle());
        editPrice.setText(bean.getPrice());
        // The loaded photo URL is kept, so a save without a new photo sends the same URL back.
        photoUrl = bean.getDetails_figure();
        ImageUtil.loadImageByStringRes(photoUrl, imgGoods);
        // A status of 1 checks the box, and any other value unchecks it.
        cbShelves.setChecked(bean.getShelves_status() == 1);
        cbRecommend.setChecked(bean.getShop_recommend() == 1);
    }

    /**
     * The goods info carries its specs, each with its items, in "spec".
     */
    private void displaySpecList(Object data) {
        JsonObject goodsJson = MyGsonUtil.getBeanByJson(data, JsonObject.class);
        // If the reply does not parse as an object, specList is null and the shown specs are
        // emptied.
        List<Attribute> specList = goodsJson == null ? null
                : MyGsonUtil.getBeanListByJson(goodsJson.get("spec"), new TypeToken<List<Attribute>>() {
        });
        attributeList.clear();
        if (specList != null) {
            attributeList.addAll(specList);
        }
        attributeAdapter.notifyDataSetChanged();
    }

    private void reloadSpecList() {
        // goodsId is nonzero here because specs can be added or changed only after the item
        // exists.
        HttpClient.getInstance(getContext()).getGoodsInfo(goodsId, this, 9);
    }

    private void getCategoryList() {
        // Categories belong to a shop, so the current shopBean's id selects them. The reply
        // arrives as code 4.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 4);
    }
}
