/*
 * Lists home menu entries, each an icon resource and a name, and reports taps by position to a
 * HomeItemListener. getView reuses the tag-held ViewHolder, sets the text and image from the
 * HomeItem, and attaches a fresh click handler on every bind.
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
import com.talmefen.merchants.mode.bean.HomeItem;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class HomeItemAdapter extends MyBaseAdapter<HomeItem> {
    private HomeItemListener itemListener;

    public HomeItemAdapter(Context context, List<HomeItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeItem homeItem = dataList.get(position);
        holder.tvItemName.setText(homeItem.getName());
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        holder.imgItemIcon.setImageResource(homeItem.getIcon());
        // The handler captures this bind's position and reads itemListener only at click time. A
        // listener set after the rows are drawn still gets taps, and with none set a tap is
        // ignored.
        convertView.setOnClickListener(view -> {
            if(itemListener != null){
                itemListener.itemSellerClick(position);
            }
        });
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener){
        this.itemListener = itemListener;
    }

    public interface HomeItemListener{
        void itemSellerClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
