/*
 * Shows a titled list of statistics entries in a popup. setDataBean writes the title and builds a
 * new StatisticsInfoAdapter for the given list on each call. It therefore needs the views bound
 * first, and it replaces any earlier content.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.StatisticsBody;
import com.talmefen.merchants.view.common.adapter.StatisticsInfoAdapter;

import java.util.List;

/**
 * 说明：统计信息弹窗
 */
@SuppressLint("SetTextI18n")
public class StatisticsInfoPopupWindow extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_data)
    ListView lvData;


    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_statiscs_info;
    }

    public void setDataBean(List<StatisticsBody> list, String title) {
        tvTitle.setText(title);
        // A fresh adapter per call means a second call discards the previous list entirely rather
        // than merging into it.
        StatisticsInfoAdapter statisticsInfoAdapter = new StatisticsInfoAdapter(getActivity(), list);
        lvData.setAdapter(statisticsInfoAdapter);
        statisticsInfoAdapter.notifyDataSetChanged();
    }
}
