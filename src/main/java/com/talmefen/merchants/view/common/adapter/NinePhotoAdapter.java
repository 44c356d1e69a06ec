package com.talmefen.merchants.view.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.activity.PagerImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the photos of a comment: one cell per photo URL.
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    /**
     * The click listener is set again on every call so a recycled cell opens at its current
     * position. The list is copied into an ArrayList because the extra must be Serializable.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_nine_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled cell keeps its holder in the tag, so the view lookup runs once per cell.
            holder = (ViewHolder) convertView.getTag();
        }
        // A relative path is loaded from the image server, as everywhere else in the app.
        ImageUtil.getInstance().loadDefault(dataList.get(position), holder.imgPhoto);
        // A tap shows the photos full screen, starting at this one.
        holder.imgPhoto.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), PagerImageActivity.class)
                .putExtra("data_key1", new ArrayList<>(dataList)).putExtra("value_position", position)));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
