/*
 * Shows an order's promotions in the shared dishes row layout. The title goes in the name field,
 * while the label, count and price fields depend on prom_type. Types 0 and 2 show the deduction as
 * a negative amount with an empty count. Type 1 shows a count of one at a price of zero. Rows
 * reuse their ViewHolder through the view tag.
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
import com.talmefen.merchants.mode.bean.OrderShopProm;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderPromAdapter extends MyBaseAdapter<OrderShopProm> {

    public OrderPromAdapter(Context context, List<OrderShopProm> list) {
        super(context, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderShopProm prom = dataList.get(i);
        viewHolder.tvFoodName.setText(prom.getProm_title());
        // Type 0 prints "- ¥" with a space, so a deduction_money of 5 shows "- ¥5", while type 2
        // below gives "-¥5".
        if (prom.getProm_type() == 0) {
            viewHolder.tvFoodLabel.setText("满减");
            viewHolder.tvFoodCount.setText("");
            viewHolder.tvDishesPrice.setText("- ¥" + prom.getDeduction_money());
        } else if (prom.getProm_type() == 1) {
            viewHolder.tvFoodLabel.setText("赠品");
            viewHolder.tvFoodCount.setText("X 1");
            viewHolder.tvDishesPrice.setText("¥0");
        } else if (prom.getProm_type() == 2) {
            viewHolder.tvFoodLabel.setText("优惠");
            viewHolder.tvFoodCount.setText("");
            viewHolder.tvDishesPrice.setText("-¥" + prom.getDeduction_money());
        }

        // For types other than 0, 1 and 2 only the title is written, so a recycled row keeps the
        // previous promotion's label, count and price.
        return view;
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

    /**
     * Set through setItemListener and null until then.
     */
    private HomeItemListener itemListener;

    public void setItemListener(HomeItemListener listener) {
        this.itemListener = listener;
    }

    public interface HomeItemListener {
        void itemClick(int type);
    }
}
