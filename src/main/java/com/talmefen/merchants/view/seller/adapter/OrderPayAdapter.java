/*
 * Builds order rows from adapter_order_pay_layout for a list of strings. Each row keeps a
 * ViewHolder on its tag with the seat number, order time, a nested list and the order price.
 * getView reuses the tag on recycled rows and returns the view without writing any item data into
 * the holder's fields.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

import java.util.List;

public class OrderPayAdapter extends MyBaseAdapter<String> {


    public OrderPayAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh inflate creates a holder. A recycled view must carry the tag set here, or
        // the cast below yields null.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_pay_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        return view;
    }


    class ViewHolder {
        @BindView(R.id.tv_seat_number)
        TextView tvSeatNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Null until setAdapterListener is called.
     */
    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public interface AdapterListener {
        void itemClick(int type);
    }
}
