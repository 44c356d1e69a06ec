/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the API mode/utils/LineChartManager
 * calls), which no registry serves in that form: a plain View that holds the LineData, axes, legend
 * and settings it is given. No renderer: nothing of the chart is drawn, and the animations only
 * redraw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    private String description;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private int gridBackgroundColor;
    private boolean touchEnabled;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private boolean pinchZoom;
    private float minVisibleXRange;
    private float maxVisibleXRange;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        minVisibleXRange = minXRange;
        maxVisibleXRange = maxXRange;
    }

    /**
     * Duration and easing are ignored here, since this stub only calls invalidate() and draws
     * nothing, whereas MPAndroidChart animates the chart's values over durationMillis along the
     * easing curve.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }
}
