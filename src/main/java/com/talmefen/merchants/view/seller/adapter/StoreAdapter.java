/*
 * A list adapter builds one management row per shop. Each row shows the logo, name, open or
 * resting state, notice, pickup support, meal preparation time, whether scheduled opening hours
 * are on, and how many kinds of promotion are active. getView reuses a recycled row's holder when
 * it can, otherwise it inflates and binds one. It fills every field from the ShopBean at that
 * position. When a listener is set, it wires each control to the matching callback with that shop.
 * Status, pickup and opening-time flags count as on only when they equal 1; any other value shows
 * the off text.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.PromBean;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class StoreAdapter extends MyBaseAdapter<ShopBean> {
    /**
     * Each callback gets the shop bound to the row that was clicked. The receiver does the actual
     * upload, dialog or request.
     */
    public interface AdapterListener {
        void upLoadLogo(ShopBean item);
        /*店铺状态*/
        void setStoreState(ShopBean item, Boolean isSelect);
        /*店铺公告*/
        void setStoreNotice(ShopBean item);
        /*打开和店铺时间*/
        void setStoreOpenAndDownTime(ShopBean item);
        /*店铺自取*/
        void setStoreZq(ShopBean item);
        /*店铺活动*/
        void setStoreActivity(ShopBean item);
        /*商品管理*/
        void storeGoodsManage(ShopBean item);
        /*设置备餐时长*/
        void setMealTime(ShopBean item);
        /*自动开关营业*/
        void autoOpenCloseStore(ShopBean item);
        void upLoadZZ(ShopBean item);
    }

    /**
     * Null until setAdapterListener is called, and while it is null getView attaches no click
     * handlers.
     */
    private AdapterListener adapterListener;

    public StoreAdapter(Context context, List<ShopBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_manage_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ShopBean item = dataList.get(position);

        // The default shop drawable is passed as the fallback image for a missing or failed logo.
        ImageUtil.getInstance().loadCircle(item.getLogo(), viewHolder.imgStoreLogo, R.drawable.ic_shop_default);

        viewHolder.tvStoreName.setText(item.getShop_name());
        // A status of 1 means open: the checkbox is checked and the label shows "营业中" in its
        // selected style. Any other value shows "休息中".
        viewHolder.cbShopState.setChecked(item.getStatus() == 1);
        viewHolder.tvStoreState.setText(item.getStatus() == 1 ? "营业中" : "休息中");
        viewHolder.tvStoreState.setSelected(item.getStatus() == 1);
        viewHolder.tvStoreNotice.setText(item.getAnnouncement());
        // Pickup shows "支持" only when the flag is 1; otherwise the text is left blank instead of
        // showing a "no" label.
        viewHolder.tvStoreZq.setText(item.getPicked_up() == 1 ? "支持" : "");
        // The meal preparation time is shown with a minutes suffix, so 15 becomes "15分钟".
        viewHolder.tvCcTime.setText(item.getSell_time()+"分钟");
        viewHolder.tvStoreOpenTime.setText(item.getOpening_time_count() == 1 ? "已开启" : "未开启");
        viewHolder.tvStoreOpenTime.setSelected(item.getOpening_time_count() == 1);

        List<String> hdList = new ArrayList<>();//活动列表
        boolean isMj = false;//是否有满减
        boolean hasShou = false;//是否有首单
        boolean hasZp = false;//是否有赠品

        // A null promotion list is treated like an empty one, so the row shows "无活动".
        if(item.getProm()!=null){
            for (int i = 0; i < item.getProm().size(); i++) {
                PromBean prom = item.getProm().get(i);
                // Only promotions with status 1 count. Each type only sets a flag, so any number
                // of active promotions of one type count once, and types other than 0, 1 and 2 are
                // ignored.
                if(item.getProm().get(i).getStatus()==1){
                    if(prom.getType() == 0){
                        isMj = true;      //满减
                    }else if(prom.getType() == 2){
                        hasShou = true;      //首单
                    }else if(prom.getType() == 1){
                        hasZp = true;        //赠品
                    }
                }
            }
        }

        // The labels are added in a fixed order, and the list holds at most three entries, one per
        // kind.
        if(isMj){
            hdList.add("满减");
        }

        if(hasShou){
            hdList.add("首单");
        }

        if(hasZp){
            hdList.add("赠品");
        }

        // Only the number of kinds is shown: two active type-0 promotions and one active type-1
        // promotion set two flags and give "2项活动进行中".
        viewHolder.tvStoreActivity.setText(hdList.size()>0 ? hdList.size() + "项活动进行中" : "无活动");
        viewHolder.tvStoreActivity.setSelected(hdList.size()>0);

        if (adapterListener != null) {
            // A CheckBox toggles itself before its click listener runs, so isChecked already gives
            // the new state. The row shows that state until it is rebound from the item's status.
            viewHolder.cbShopState.setOnClickListener(v ->
                    adapterListener.setStoreState(item, viewHolder.cbShopState.isChecked()));
            viewHolder.tvStoreNotice.setOnClickListener(v ->
                    adapterListener.setStoreNotice(item));
            viewHolder.tvStoreOpenTime.setOnClickListener(v ->
                    adapterListener.setStoreOpenAndDownTime(item));
            viewHolder.tvStoreActivity.setOnClickListener(v ->
                    adapterListener.setStoreActivity(item));
            viewHolder.tvStoreZq.setOnClickListener(v ->
                    adapterListener.setStoreZq(item));
            viewHolder.imgStoreLogo.setOnClickListener(v ->
                    adapterListener.upLoadLogo(item));
            viewHolder.tvCcTime.setOnClickListener(v ->
                    adapterListener.setMealTime(item));

            viewHolder.tvGoodsManage.setOnClickListener(v ->
                    adapterListener.storeGoodsManage(item));
            viewHolder.tvAutoOpenClose.setOnClickListener(v ->
                    adapterListener.autoOpenCloseStore(item));
            viewHolder.tvUpLoadZz.setOnClickListener(v ->
                    adapterListener.upLoadZZ(item));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        CircleImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_state)
        TextView tvStoreState;
        @BindView(R.id.tv_store_notice)
        TextView tvStoreNotice;
        @BindView(R.id.tv_store_open_time)
        TextView tvStoreOpenTime;
        @BindView(R.id.tv_store_activity)
        TextView tvStoreActivity;
        @BindView(R.id.tv_store_zq)
        TextView tvStoreZq;
        @BindView(R.id.tv_cc_time)
        TextView tvCcTime;
        @BindView(R.id.tv_goods_manage)
        TextView tvGoodsManage;
        @BindView(R.id.tv_auto_open_close)
        TextView tvAutoOpenClose;
        @BindView(R.id.tv_upLoad_zz)
        TextView tvUpLoadZz;
        @BindView(R.id.cb_shop_state)
        CheckBox cbShopState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows bound before this call keep whatever listeners they had, so set it before the list is
     * first drawn.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
