/*
 * Supplies the rows of a rider list. getView() recycles or inflates a row, keeps its views in a
 * ViewHolder tagged on the row, and fills them from the ManagerRiderBean at that position. Each
 * row shows the rider's circular avatar, name, phone, balance, campus, order count and work
 * status. Its edit view opens RiderInfoChangeActivity through SkipUtil.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerRiderBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.manager.activity.RiderInfoChangeActivity;

import java.util.List;

public class RiderListAdapter extends MyBaseAdapter<ManagerRiderBean> {

   public RiderListAdapter(Context context, List<ManagerRiderBean> dataList) {
        super(context, dataList);

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when no recycled row is offered. Otherwise the tag set
        // here is read back, so the tag must always hold this adapter's ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerRiderBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHeadimgurl(), holder.imgRiderHead, R.drawable.touxiang);
        holder.tvRiderName.setText(bean.getRealname());
        holder.tvRiderPhone.setText(bean.getMobile());
        // The text is built by concatenation, so a rider_money of 12.5 shows as ¥12.5. The campus
        // line works the same way, putting the fixed 隶属校区 (campus) label before the area's
        // address.
        holder.tvRiderBalance.setText("¥" + bean.getRider_money());
        holder.tvSchool.setText("隶属校区：" + bean.getArea().getAddress());
        // String.valueOf turns the count into text, for example 7 into "7". A bare int passed to
        // setText would be read as a string resource id.
        holder.tvRiderMonthOrderCount.setText(String.valueOf(bean.getNumber_total()));
        // Work status 1 marks the status view as selected and shows 接单中 (taking orders). Any other
        // value, such as 0, leaves it unselected and shows 休息中 (resting).
        holder.tvRiderStatus.setSelected(bean.getWork_status() == 1);
        holder.tvRiderStatus.setText(bean.getWork_status() == 1 ? "接单中" : "休息中");
        // The listener is set on every bind, so a recycled row replaces its earlier listener. A
        // click starts RiderInfoChangeActivity through SkipUtil, using the adapter's context.
        holder.tvEdit.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivity(RiderInfoChangeActivity.class));

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_rider_head)
        ImageView imgRiderHead;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_status)
        TextView tvRiderStatus;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_rider_month_order_count)
        TextView tvRiderMonthOrderCount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_rider_balance)
        TextView tvRiderBalance;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
