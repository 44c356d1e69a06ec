/*
 * Lists a shop's goods, one row per GoodsBean, with the title, price, sold count, image, a shelf
 * toggle and a recommendation tag. getView recycles rows through the ViewHolder stored in the view
 * tag. Row buttons report the clicked bean through AdapterListener, which the hosting screen
 * registers with setAdapterListener.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAdapter extends MyBaseAdapter<GoodsBean> {
    private AdapterListener adapterListener;


    public GoodsAdapter(Context context, List<GoodsBean> mDatas) {
        super(context, mDatas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);
        holder.tvFoodName.setText(bean.getTitle());
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvSaleCount.setText("销量：" + bean.getSold_num());
        // A shelves_status of 1 marks the toggle as selected and labels it with the take-down
        // action. Any other value shows the put-on-shelf label, so the text always offers the
        // opposite of the current state.
        holder.tvFoodDown.setSelected(bean.getShelves_status() == 1);
        holder.tvFoodDown.setText(bean.getShelves_status() == 1 ? "下架" : "上架");
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), holder.imgFood);
        // The recommend badge and its cancel button share one rule: both are visible only when
        // shop_recommend is 1, and both are GONE otherwise.
        holder.tvRecommend.setVisibility(bean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        holder.tvCancelRecommend.setVisibility(bean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        // Click handlers are attached only if a listener is already set. The listener must be
        // registered before rows are bound, because a row bound while it is null gets no handlers.
        // Each bind replaces the lambdas, so a recycled row reports its current bean rather than
        // the earlier one.
        if (adapterListener != null) {
            holder.tvEdit.setOnClickListener(v -> adapterListener.goodsEdit(bean));
            holder.tvFoodDown.setOnClickListener(v -> adapterListener.goodsWithDraw(bean));
            holder.tvDelete.setOnClickListener(v -> adapterListener.goodsDelete(bean));
            holder.tvCancelRecommend.setOnClickListener(v -> adapterListener.cancelRecommend(bean));
        }
        return convertView;
    }

    /**
     * The field names match the ones the binding class assigns, and each annotation's id matches
     * the id used in that lookup.
     */
    class ViewHolder {
        @BindView(R.id.left)
        FrameLayout left;
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cancel_recommend)
        TextView tvCancelRecommend;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_food_down)
        TextView tvFoodDown;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only affects rows bound after this call. Rows already on screen keep the handlers they had.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void goodsEdit(GoodsBean bean);

        void goodsWithDraw(GoodsBean bean);

        void goodsDelete(GoodsBean bean);

        void cancelRecommend(GoodsBean bean);
    }
}
