/*
 * Shows the goods of an order, one row per OrderGoodsBean, with its name, spec text, quantity,
 * image and price. Rows reuse their ViewHolder through the view tag. Every field is rewritten on
 * each bind, so recycled rows show only the current item. The AdapterListener stored through
 * setAdapterListener declares goodsEdit, goodsDelete, goodsWithDraw and cancelRecommend, all with
 * no arguments.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderGoodsBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {


    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> list) {
        super(context, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent ignores the root layout params from the row XML. The
            // holder is kept on the tag for reuse.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderGoodsBean data = dataList.get(i);
        viewHolder.tvFoodName.setText(data.getGoods_name());
        viewHolder.tvFoodGg.setText(data.getSpec_key_name());
        viewHolder.tvFoodCount.setText("数量：" + data.getGoods_num());
        ImageUtil.loadImageByStringRes(data.getDetails_figure(), viewHolder.imgFood);
        // The parentheses combine the two prices before "¥" is joined. If both values are numeric
        // they are added, so 12.5 and 3 show "¥15.5" rather than the two values side by side.
        viewHolder.tvFoodPrice.setText("¥" + (data.getGoods_price() + data.getSpec_price()));
        return view;
    }

    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_gg)
        TextView tvFoodGg;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_food_price)
        TextView tvFoodPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public interface AdapterListener {
        void goodsEdit();

        void goodsDelete();

        void goodsWithDraw();

        void cancelRecommend();
    }
}
