/*
 * Lists goods categories as "name(count)" rows and keeps at most one selected category. A row
 * click or addSelect replaces the single entry in selectList and redraws the list. getView then
 * marks a row selected when its bean is in that list. index tracks the position of the last newly
 * selected row for callers through getIndex and setIndex. Clicks reach the listener whether or not
 * the row was already selected.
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
import com.talmefen.merchants.mode.bean.GoodsCategory;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends MyBaseAdapter<GoodsCategory.CateBean> {

    private int index = 0;
    /**
     * Compared with List.contains, so selection follows CateBean.equals rather than position.
     */
    private List<GoodsCategory.CateBean> selectList;

    public MenuAdapter(Context context, List<GoodsCategory.CateBean> list) {
        super(context, list);
        selectList = new ArrayList<>();
    }

    public void addSelect(GoodsCategory.CateBean entity) {
        selectList.clear();
        selectList.add(entity);
        notifyDataSetChanged();
    }

    public int getIndex() {
        // Only an index past the list size is clamped: with 3 items, an index of 5 becomes 2.
        if (index > dataList.size()) {
            index = dataList.size() - 1;
        }
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GoodsCategory.CateBean menuEntity = dataList.get(i);
        viewHolder.tvMenu.setText(menuEntity.getCate_name() + "(" + menuEntity.getGoods_count() + ")");
        viewHolder.tvMenu.setOnClickListener(view1 -> {
            // Clicking the already selected row skips the redraw and keeps index, but it still
            // notifies the listener below.
            if (!selectList.contains(menuEntity)) {
                selectList.clear();
                selectList.add(menuEntity);
                notifyDataSetChanged();
                index = i;
            }
            if (adapterListener != null) {
                adapterListener.itemClick(menuEntity);
            }
        });
        // Set on every bind because a recycled view keeps the selected state of the row it showed
        // before.
        viewHolder.tvMenu.setSelected(selectList.contains(dataList.get(i)));
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_menu)
        TextView tvMenu;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public interface AdapterListener {
        void itemClick(GoodsCategory.CateBean data);
    }
}
