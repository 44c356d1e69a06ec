/*
 * Shows per-goods sales figures in a list: title, sales count, bad-review count, sales amount and
 * a picture. getView reuses each row's ViewHolder through the view tag and fills it from the
 * GoodsStatistical at that position. The image is loaded from the details_figure string on every
 * bind.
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
import com.talmefen.merchants.mode.bean.GoodsStatistical;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsStatisticsAdapter extends MyBaseAdapter<GoodsStatistical> {
    private AdapterListener adapterListener;

    public GoodsStatisticsAdapter(Context context, List<GoodsStatistical> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and ButterKnife binding happen once per new row. Recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_statistics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsStatistical goodsStatistical = dataList.get(position);
        holder.tvFoodName.setText(goodsStatistical.getTitle());
        // Each figure follows a fixed Chinese label, e.g. a total of 8 shows as 销量：8. The
        // bad-review and amount lines work the same way.
        holder.tvSaleCount.setText("销量：" + goodsStatistical.getTotal_num());
        holder.tvBadCommentBad.setText("差评：" + goodsStatistical.getConut_stamp());
        holder.tvSaleMoney.setText("销售额：" + goodsStatistical.getTotal_amount());
        ImageUtil.loadImageByStringRes(goodsStatistical.getDetails_figure(),holder.imgFood);
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callback carrying the tapped row's position.
     */
    public interface AdapterListener{
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_bad_comment_bad)
        TextView tvBadCommentBad;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
