/*
 * A list adapter shows one row per business-time slot and sends row clicks to a listener that the
 * owner sets. getView reuses a recycled row and its holder when one is passed in, otherwise it
 * inflates the row layout and binds a new holder. It then fills the time text from the item at
 * that position. When a listener is present, it wires clicks on the time text to edit and clicks
 * on the clear text to delete. The listener and the backing list are the only state, and both are
 * read during each getView.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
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
import com.talmefen.merchants.mode.bean.TimesBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ShopBusinessTimeAdapter extends MyBaseAdapter<TimesBean> {
    /**
     * Callbacks get the clicked item together with its row index, so the receiver can change or
     * remove that entry in the list.
     */
    public interface AdapterListener {
        void setTime(TimesBean item, int position);
        void delete(TimesBean item, int position);
    }

    private AdapterListener adapterListener;

    public ShopBusinessTimeAdapter(Context context, List<TimesBean> data) {
        super(context, data);
    }

    /**
     * Returns the inherited list reference itself, so changes made through it are what getView
     * reads on the next redraw.
     */
    public List<TimesBean> getData() {
        return dataList;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is being recycled: the layout is inflated once and its
        // holder is kept in the tag, so later reuse skips both the inflate and the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_busisness_time_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TimesBean item = dataList.get(position);

        // A time range is shown only when both ends are non-empty; otherwise the row shows blank
        // text and no clear control.
        if (!TextUtils.isEmpty(item.getStart_time()) && !TextUtils.isEmpty(item.getEnd_time())) {
            holder.tvClearTime.setVisibility(View.VISIBLE);
            // Each time is cut to its first five characters, so "09:30:00" and "18:00:00" show as
            // "09:30~18:00". Both strings must have at least five characters.
            holder.tvTime.setText(item.getStart_time().substring(0, 5) + "~" + item.getEnd_time().substring(0, 5));
        } else {
            // INVISIBLE rather than GONE keeps the clear control's space, so the row layout does
            // not shift.
            holder.tvClearTime.setVisibility(View.INVISIBLE);
            holder.tvTime.setText("");
        }

        // The lambdas capture this bind's item and position, so a click reports the entry that was
        // shown when the row was last bound.
        if (adapterListener != null) {
            holder.tvClearTime.setOnClickListener(v ->
                    adapterListener.delete(item, position));
            holder.tvTime.setOnClickListener(v ->
                    adapterListener.setTime(item, position));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_clear_time)
        TextView tvClearTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Listeners are attached only inside getView, so rows already bound before this call get no
     * clicks until they are redrawn.
     */
    public void setAdapterListener(AdapterListener adapterListener){
        this.adapterListener = adapterListener;
    }
}
