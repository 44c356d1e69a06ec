/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: a Y axis (left or right) of a LineChart; settings are held, not drawn.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount;
    private boolean forceLabels;

    /**
     * The count is kept as given; MPAndroidChart clamps it to 2..25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }
}
