package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Slots for the qualification photos. An empty string is an empty slot and shows the add cell;
 * any other string is a photo URL. Tapping a slot, empty or not, reports its position so the
 * caller can fill or replace it.
 */
public class SellerZzPhotoAdapter extends MyBaseAdapter<String> {

    private AdapterItemListener itemListener;

    public SellerZzPhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    /**
     * The slot list itself, empty slots included.
     */
    public List<String> getData() {
        // Writes to this list show once the adapter is refreshed.
        return dataList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_zz_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String url = dataList.get(position);
        // Both views are set on every bind, because a recycled cell may have shown the other kind.
        if (TextUtils.isEmpty(url)) {
            holder.imgPhoto.setVisibility(View.GONE);
            // Clearing the drawable keeps a recycled cell from holding on to the previous photo.
            holder.imgPhoto.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(url, holder.imgPhoto);
        }
        // The whole cell is clickable, not only the add text. The listener is replaced on each
        // bind, so the captured position is this slot's.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) {
                // The position indexes getData(), so the caller can fill or replace that entry.
                itemListener.itemClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(AdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface AdapterItemListener {
        void itemClick(int position);
    }
}
