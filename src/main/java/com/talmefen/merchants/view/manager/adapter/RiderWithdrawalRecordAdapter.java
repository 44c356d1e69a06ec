/*
 * Supplies the rows of a rider withdrawal-record list. getView() recycles or inflates a row,
 * caches its views in a ViewHolder tagged on it, and fills them from the ManagerWithDrawBean at
 * that position. The status code picks the status text and color, and the account line is hidden
 * for WeChat withdrawals.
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

public class RiderWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and binding happen only for a new row. A recycled row returns its ViewHolder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_withdrawa_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean bean = dataList.get(position);
        holder.tvRiderName.setText(bean.getRealname());
        holder.tvWithdrawMoney.setText(bean.getMoney());
        holder.tvWithdrawTime.setText(bean.getCreated_at());
        // Statuses 0 and 3 both show 提现中 (in progress) in theme_color, and 1 shows 提现成功
        // (succeeded) in theme_color. Status 2 shows 提现失败 (failed) in theme_red, which sets
        // failures apart by color.
        switch (bean.getStatus()) {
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
        // Values are appended to fixed labels. For example, a before_money of 100 gives 交易前金额：¥100
        // (balance before), and the after-balance line follows the same pattern.
        holder.tvWithdrawType.setText("提现方式：" + bean.getBank_name());
        holder.tvWithdrawAccount.setText("账号信息：" + bean.getBank_card());
        holder.tvWithdrawBeforeMoney.setText("交易前金额：¥"+bean.getBefore_money());
        holder.tvWithdrawAfterMoney.setText("交易后金额：¥"+bean.getLast_money());

        // The account line is hidden when bank_name contains 微信 (WeChat) and shown otherwise. Both
        // outcomes set the visibility explicitly, so a recycled row never keeps the previous
        // item's state.
        holder.tvWithdrawAccount.setVisibility(bean.getBank_name().contains("微信")?View.GONE:View.VISIBLE);

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, matching the ids in the layout that
     * getView() inflates.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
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

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
