/*
 * Shows income statistics rows. Each row has a shop count, a total amount and a date whose format
 * depends on the grouping stored by setType: "year", "date" or "month". getView switches on that
 * type, so setType must be called before rows are drawn, because a null type makes the switch
 * throw NullPointerException. Clicking a row hands its bean, the type and the raw date string to
 * the listener from setAdapterListener.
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
import com.talmefen.merchants.mode.bean.StatisticalBean;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class IncomeStatisticsAdapter extends MyBaseAdapter<StatisticalBean> {

    private String type;

    /**
     * Every row's date format depends on type, so the list is redrawn right after the type
     * changes.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> list) {
        super(context, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle. The holder stored as the tag lets recycled
        // rows skip the id lookups.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        StatisticalBean statisticalBean = dataList.get(i);
        viewHolder.tvOderCount.setText(String.valueOf(statisticalBean.getConut_shop()));
        viewHolder.tvOrderMoney.setText(String.valueOf(statisticalBean.getTotal_amount()));
        // A type that matches no case leaves tvYear and tvMonthDay unchanged, so a recycled row
        // still shows the previous row's date.
        switch (type) {
            case "year":
                viewHolder.tvYear.setVisibility(View.INVISIBLE);
                // The year value is parsed as a number and truncated, so "7.9" shows as "7".
                // INVISIBLE, unlike GONE, keeps the year column's space in the layout.
                viewHolder.tvMonthDay.setText(String.valueOf((int) Double.parseDouble(statisticalBean.getDate())));
                break;
            case "date":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(statisticalBean.getDate())));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalBean.getDate())));
                break;
            case "month":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(statisticalBean.getDate()))));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(statisticalBean.getDate())) + "月");
                break;
        }

        // A new listener is set on each bind, so the captured bean and type belong to the row
        // currently shown. adapterListener is read at click time, so a listener set after binding
        // still receives clicks.
        view.setOnClickListener(view1 -> {
            if (adapterListener != null) {
                adapterListener.itemClick(statisticalBean, type, statisticalBean.getDate());
            }
        });
        return view;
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

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalBean statisticalBean, String type, String date);
    }
}
