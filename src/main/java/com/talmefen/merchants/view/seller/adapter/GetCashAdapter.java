/*
 * Shows withdrawal records, one row per WithdrawalBean, with the payout channel, the account text,
 * the status label, the amount and the creation time. getView reuses rows through the ViewHolder
 * kept in the view tag. It then maps two integer codes, the bean's type and status, to fixed
 * labels with switch statements.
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
import com.talmefen.merchants.mode.bean.WithdrawalBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GetCashAdapter extends MyBaseAdapter<WithdrawalBean> {
    private AdapterListener adapterListener;


    public GetCashAdapter(Context context, List<WithdrawalBean> mDatas) {
        super(context, mDatas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WithdrawalBean bean = dataList.get(position);
        // The default account text is the real name, two spaces and the bank card. Type 0 then
        // replaces it with the real name alone.
        String info = bean.getRealname() + "  " + bean.getBank_card();
        holder.tvCardNumber.setText(info);
        // Type 0, 1 and 2 each set the channel label, and type 2 takes the bank's own name. Any
        // other type leaves tvBankName unchanged, which on a recycled row is the previous item's
        // text.
        switch (bean.getType()) {
            case 0:
                holder.tvBankName.setText("微信");
                holder.tvCardNumber.setText(bean.getRealname());
                break;
            case 1:
                holder.tvBankName.setText("支付宝");
                break;
            case 2:
                holder.tvBankName.setText(bean.getBank_name());
                break;
        }
        // Status 0 and 3 map to the same label. As with type, a status outside 0 to 3 leaves
        // whatever text the recycled row already held.
        switch (bean.getStatus()) {
            case 0:
                holder.tvState.setText("提现中");
                break;
            case 1:
                holder.tvState.setText("提现成功");
                break;
            case 2:
                holder.tvState.setText("提现失败");
                break;
            case 3:
                holder.tvState.setText("提现中");
                break;
        }
        // The amount is prefixed with "¥" and appended as returned by getMoney, with no formatting
        // applied here.
        holder.tvCashMoney.setText("¥" + bean.getMoney());
        holder.tvGetCashTime.setText(bean.getCreated_at());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_cash_money)
        TextView tvCashMoney;
        @BindView(R.id.tv_get_cash_time)
        TextView tvGetCashTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int position);
    }
}
