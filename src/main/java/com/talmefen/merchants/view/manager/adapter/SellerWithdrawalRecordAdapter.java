/*
 * Shows withdrawal records: payee name, amount, time, a status label, withdrawal method, account,
 * and the balance before and after each transaction. Rows are inflated once per recycled view and
 * carry their ViewHolder as a tag. Each getView call then only rewrites the texts, colors and
 * account line visibility for the item at that position.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerWithDrawBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class SellerWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public SellerWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise it inflates the record layout and tags
        // it with a new holder, which the cast on the reuse path depends on.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_withdrawa_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean item = dataList.get(position);
        holder.tvStoreName.setText(item.getRealname());
        holder.tvWithdrawMoney.setText(item.getMoney());
        holder.tvWithdrawTime.setText(item.getCreated_at());

        // Codes 0 and 3 share one label with the theme color, 1 has its own label in the theme
        // color, and 2 has a third label in theme red. Any other code sets neither text nor color,
        // which leaves whatever the reused row last showed.
        switch (item.getStatus()) {
            case 0:
            case 3:
                holder.tvWithdrawStatus.setText("提现中");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                holder.tvWithdrawStatus.setText("提现成功");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2:
                holder.tvWithdrawStatus.setText("提现失败");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
        }
        // Each line is a fixed prefix plus the raw field, so a before_money of 100 shows the
        // prefix followed by "¥100".
        holder.tvWithdrawType.setText("提现方式：" + item.getBank_name());
        holder.tvWithdrawAccount.setText("账号信息：" + item.getBank_card());
        holder.tvWithdrawBeforeMoney.setText("交易前金额：¥" + item.getBefore_money());
        holder.tvWithdrawAfterMoney.setText("交易后金额：¥" + item.getLast_money());
        // The account line is hidden when the bank name contains the literal text and shown
        // otherwise. Both states are set because rows are reused. The bank name must be non-null
        // here, since contains is called on it.
        holder.tvWithdrawAccount.setVisibility(item.getBank_name().contains("微信") ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the eight text views of a withdrawal row. The constructor binds them through
     * ButterKnife and the matching _ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_withdraw_money)
        TextView tvWithdrawMoney;
        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_withdraw_account)
        TextView tvWithdrawAccount;
        @BindView(R.id.tv_withdraw_before_money)
        TextView tvWithdrawBeforeMoney;
        @BindView(R.id.tv_withdraw_after_money)
        TextView tvWithdrawAfterMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
