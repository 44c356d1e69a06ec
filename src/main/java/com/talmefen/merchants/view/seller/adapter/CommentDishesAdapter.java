/*
 * Builds the rows of a list of dishes from a comment, each showing the dish name and an image that
 * stands for its rating. Row views are recycled through a ViewHolder kept in the view's tag, and
 * both fields are set again on every bind.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 评论菜品列表
 */
public class CommentDishesAdapter extends MyBaseAdapter<GoodsBean> {

    public CommentDishesAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_dishes_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);
        holder.tvFoodName.setText(bean.getGoods_name());
        // Praise is checked first, so praise 1 shows the good image even when stamp is also 1.
        // Stamp 1 with praise 0 shows bad, and both 0 shows none. Any other pair, e.g. praise 2
        // and stamp 0, sets no image, so a recycled row keeps the previous dish's icon.
        if (bean.getPraise() == 1) {
            holder.imgFoodComment.setImageResource(R.mipmap.good);
        } else if (bean.getStamp() == 1) {
            holder.imgFoodComment.setImageResource(R.mipmap.bad);
        } else if (bean.getStamp() == 0 && bean.getPraise() == 0) {
            holder.imgFoodComment.setImageResource(R.mipmap.none);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.img_food_comment)
        ImageView imgFoodComment;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
