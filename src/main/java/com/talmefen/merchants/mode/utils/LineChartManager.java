/*
 * Builds MPAndroidChart line data for one or two series and applies one shared white style to a
 * LineChart. Series labels come from two static fields, so setLineName and setLineName1 must be
 * called before the data is built. Callers build a LineData with initSingleLineChart or
 * initDoubleLineChart, then pass it together with the chart to initDataStyle. That method attaches
 * the data, styles the legend and axes, and redraws.
 */
package com.talmefen.merchants.mode.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.talmefen.merchants.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图基本设置
 */
public class LineChartManager {

    /**
     * Static, so a label set for one chart carries over to every chart built later until it is
     * changed; null if never set.
     */
    private static String lineName, lineName1;

    //初始化单条折线(Line)数据
    public static LineData initSingleLineChart(Context context, int count, List<String> timeList, float[] data) {

        ArrayList<Entry> yValues = new ArrayList<>();
        // Each Entry pairs data[i] with x index i, the index into timeList labels; count larger
        // than data.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            yValues.add(new Entry(data[i], i));
        }
        LineDataSet set1 = new LineDataSet(yValues, lineName);
        set1.setLineWidth(1.75f); // 线宽
        set1.setCircleSize(2f);// 显示的圆形大小
        // Line, circles, highlight and value text all use the white colour resource, in line with
        // the white axis text set in initDataStyle.
        set1.setColor(context.getResources().getColor(R.color.white));// 显示颜色
        set1.setCircleColor(context.getResources().getColor(R.color.white));// 圆形的颜色
        set1.setHighLightColor(context.getResources().getColor(R.color.white)); // 高亮的线的颜色
        set1.setHighlightEnabled(true); //显示高亮
        set1.setValueTextColor(context.getResources().getColor(R.color.white));
        set1.setValueTextSize(8f);
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // One data set only, so the legend shows a single entry labelled with lineName.
        return new LineData(timeList, dataSets);
    }

    /**
     * 初始化双条折线(Line)数据
     */
    public static LineData initDoubleLineChart(LineChart lineChart, int count, float[] data1, float[] data2) {
        // The x labels are generated as hours, not passed in: count 3 gives "0:00", "1:00",
        // "2:00". Both data arrays need at least count values.
        ArrayList<String> x = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // x轴显示的数据，按小时显示
            x.add(i + ":00");
        }
        // y轴的数据
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            yValues.add(new Entry(data1[i], i));
        }
        // y轴的数据
        ArrayList<Entry> yValues2 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            yValues2.add(new Entry(data2[i], i));
        }

        // 创建一个数据集,并给它一个类型
        LineDataSet set1 = new LineDataSet(yValues, lineName);
        // 在这里设置线
        set1.setLineWidth(1.75f); // 线宽
        set1.setCircleSize(2f);// 显示的圆形大小
        // The first series uses one fixed RGB colour for line, circles and value text; the second
        // series uses another, and both highlight in green.
        set1.setColor(Color.rgb(89, 194, 230));// 显示颜色
        set1.setCircleColor(Color.rgb(89, 194, 230));// 圆形的颜色
        set1.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        set1.setHighlightEnabled(true); //显示高亮
        set1.setValueTextColor(Color.rgb(89, 194, 230));
        set1.setValueTextSize(8f);

        // The second series takes its legend label from lineName1.
        LineDataSet set2 = new LineDataSet(yValues2, lineName1);
        set2.setLineWidth(1.75f); // 线宽
        set2.setCircleSize(2f);// 显示的圆形大小
        set2.setColor(Color.rgb(252, 76, 122));// 显示颜色
        set2.setCircleColor(Color.rgb(252, 76, 122));// 圆形的颜色
        set2.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        set2.setHighlightEnabled(true); //显示高亮
        set2.setValueTextColor(Color.rgb(252, 76, 122));
        set2.setValueTextSize(8f);

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);
        return new LineData(x, dataSets);
    }

    /**
     * 设置统一样式
     */
    public static void initDataStyle(LineChart lineChart, LineData lineData) {

        // Rotating the x labels by -62 degrees lets neighbouring labels fit in less horizontal
        // room.
        lineChart.getXAxis().setLabelRotationAngle(-62f);

        // 背景,网格
        lineChart.setDrawBorders(false); // 是否在折线图上添加边框
        lineChart.setDescription(""); // 数据描述
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(Color.WHITE);
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        // Dragging stays on while scaling and pinch zoom are off, so the user pans through points
        // at a fixed zoom.
        lineChart.setScaleEnabled(false);

        lineChart.setPinchZoom(false);

        // The data is attached before the legend, visible range and axes are styled, and the chart
        // is redrawn at the end by invalidate.
        lineChart.setData(lineData);

        Legend mLegend = lineChart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setForm(Legend.LegendForm.CIRCLE);// 样式
        mLegend.setFormSize(6f);// 图例形状大小
        mLegend.setTextColor(Color.WHITE);// 颜色

        //设置最大的显示范围(即最多显示5个)
        lineChart.setVisibleXRange(0,4);

        XAxis xAxis = lineChart.getXAxis();
        // X labels sit below the plot with vertical grid lines turned off.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.WHITE);// 网格线颜色
        xAxis.setDrawGridLines(false);

        // Only the left axis shows values: the right axis keeps its line, grid and labels hidden
        // below.
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();

        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextSize(10f);
        //固定显示5个标签
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.WHITE);// 网格线颜色
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);//隐藏右侧Y轴的网格线
        rightAxis.setDrawLabels(false);// 隐藏右侧Y轴的label

        // Both animations last 0 ms, so the chart appears at once; invalidate then redraws it with
        // the new data and style.
        lineChart.animateY(0, Easing.EasingOption.Linear);
        lineChart.animateX(0, Easing.EasingOption.Linear);
        lineChart.invalidate();

    }

    /**
     * Must be called before building data to take effect, because the label is read only when a
     * LineDataSet is created.
     */
    public static void setLineName(String name) {
        lineName = name;
    }

    public static void setLineName1(String name1) {
        lineName1 = name1;
    }
}
