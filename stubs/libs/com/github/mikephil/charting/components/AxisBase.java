/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: grid, axis line and label settings shared by the X and Y axes (held, not drawn).
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    protected int gridColor;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
