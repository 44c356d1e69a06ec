/*
 * Inflates a row only when the list offers no view to recycle, keeps the row's views in a
 * ViewHolder stored as the view's tag, and on each call writes the entry at that position into
 * them. All three texts are set on every call, so a recycled row never keeps text from an earlier
 * entry.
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
import com.talmefen.merchants.mode.bean.SellerBillBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Rows of the seller bill: what the entry is, its amount as the server sends it, and its time.
 */
public class TransactionAdapter extends MyBaseAdapter<SellerBillBean> {

    public TransactionAdapter(Context context, List<SellerBillBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_transaction_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Every recycled row came from the branch above, so its tag is always a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        SellerBillBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvMoney.setText(bean.getMoney());
        holder.tvTime.setText(bean.getCreated_at());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * ButterKnife.bind fills the three fields through
         * TransactionAdapter$ViewHolder_ViewBinding and throws if the layout lacks any of them.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
