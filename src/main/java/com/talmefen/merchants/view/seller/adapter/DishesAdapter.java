/*
 * Fills a list of ordered dishes, one row per OrderGoodsBean, with the name, spec label, quantity
 * and amount. getView inflates a row only when no recycled view is offered and keeps its
 * ViewHolder in the view's tag. A reused row takes its holder back from that tag, and every field
 * is rewritten for the new position.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderGoodsBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class DishesAdapter extends MyBaseAdapter<OrderGoodsBean> {
    private HomeItemListener itemListener;


    public DishesAdapter(Context context, List<OrderGoodsBean> mDatas) {
        super(context, mDatas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView is the only case where a row is inflated and bound. Every other call
        // reuses the holder stored in the tag, which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderGoodsBean bean = dataList.get(position);
        holder.tvFoodName.setText(bean.getGoods_name());
        holder.tvFoodLabel.setText(bean.getSpec_key_name());
        // The quantity is coloured by a threshold. For example, goods_num 2 takes theme_color and
        // goods_num 1 takes text_color_deep_black, so only quantities above one stand out.
        holder.tvFoodCount.setTextColor(bean.getGoods_num() > 1 ?
                getActivity().getResources().getColor(R.color.theme_color) :
                getActivity().getResources().getColor(R.color.text_color_deep_black));
        // Renders as "X " plus the count, so a quantity of 3 shows "X 3".
        holder.tvFoodCount.setText("X " + bean.getGoods_num());
        holder.tvDishesPrice.setText("¥" + bean.getGoods_amount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_dishes_price)
        TextView tvDishesPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
