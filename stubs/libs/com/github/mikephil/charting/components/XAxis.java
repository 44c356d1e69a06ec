/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: the X axis settings of a LineChart (held, not drawn).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
