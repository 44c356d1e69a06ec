/*
 * Fills list rows with a goods attribute's image, item text and price, and forwards row taps to a
 * listener. getView reuses a row's ViewHolder through the view tag and binds the AttributeBean at
 * that position. When a listener is set, it wires the delete icon to deleteAttributeBean and the
 * whole row to editAttributeBean. Rows bound while the listener is null get no click handlers from
 * that bind, so set it before the list is drawn.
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
import com.talmefen.merchants.mode.bean.AttributeBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAttributeBeanAdapter extends MyBaseAdapter<AttributeBean> {
    private AdapterListener adapterListener;

    public GoodsAttributeBeanAdapter(Context context, List<AttributeBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled. Its holder is stored as the tag so later
        // reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_bean_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttributeBean attributeBean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(attributeBean.getSpec_img(), holder.imgLogo);
        holder.tvAttribute.setText(attributeBean.getItem());
        // The price gets a yuan sign prefix, e.g. a price of 12.5 shows as ¥12.5.
        holder.tvPrice.setText("¥" + attributeBean.getPrice());
        if (adapterListener != null) {
            // The lambdas capture this position's bean, so each bind replaces the handlers a
            // recycled row held for an earlier item.
            holder.imgDelete.setOnClickListener(view -> adapterListener.deleteAttributeBean(attributeBean));
            convertView.setOnClickListener(view -> adapterListener.editAttributeBean(attributeBean));
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callbacks for the two row actions. Each receives the bean of the tapped row.
     */
    public interface AdapterListener{
        void deleteAttributeBean(AttributeBean attributeBean);
        void editAttributeBean(AttributeBean attributeBean);
    }


    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_attribute)
        TextView tvAttribute;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
