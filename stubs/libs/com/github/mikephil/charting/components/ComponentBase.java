/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: text settings shared by the legend and the axes (held, not drawn).
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected int textColor;
    protected float textSize;

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * The size is kept as given; MPAndroidChart clamps it to 6..24 dp and converts it to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}
