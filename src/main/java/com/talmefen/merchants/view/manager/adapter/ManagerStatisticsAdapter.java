/*
 * Shows income statistics rows, each with an order count, a money total and a date formatted by a
 * period type. setType sets the type and redraws all rows. getView then switches on the type to
 * decide whether the year view shows and how the date string is parsed. A tap reports the bean,
 * the current type and the bean's date string to the AdapterListener.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.StatisticalListBean;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerStatisticsAdapter extends MyBaseAdapter<StatisticalListBean> {

    private AdapterListener adapterListener;
    /**
     * Period type, one of "year", "month" or "date". A switch on a null String throws
     * NullPointerException, so this must be set before the first row is drawn.
     */
    private String type;

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> dataList) {
        super(context, dataList);
    }

    public void setType(String type) {
        this.type = type;
        // Redraws the rows so each date is parsed again under the new type.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final StatisticalListBean bean = dataList.get(position);
        // The count and the amount are shown as String.valueOf of the raw values, with no number
        // formatting.
        viewHolder.tvOderCount.setText(String.valueOf(bean.getOrder_num()));
        viewHolder.tvOrderMoney.setText(String.valueOf(bean.getTotal_amount()));
        switch (type){
            case "year":
                viewHolder.tvYear.setVisibility(View.INVISIBLE);
                // The year view is INVISIBLE, so it keeps its layout space. The date string is
                // parsed as a double and cut to an int, so "7.0" shows as 7; a non-numeric string
                // throws NumberFormatException.
                viewHolder.tvMonthDay.setText(String.valueOf((int) Double.parseDouble(bean.getDate())));
                break;
            case "month":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                // Month mode parses the date string through MyTimeUtil once for the year and again
                // for the month, and the month gets a fixed suffix.
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(bean.getDate()))));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(bean.getDate()))+"月");
                break;
            case "date":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                // Date mode reads the year straight from the string, but the month-day text from a
                // value parsed by MyTimeUtil.
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(bean.getDate())));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(bean.getDate())));
        }

        // The lambda captures the bean but reads the type field at tap time, so a tap after
        // setType reports the new type.
        convertView.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean, type, bean.getDate());
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_oder_count)
        TextView tvOderCount;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalListBean statisticalListBean, String type, String time);
    }

}
