/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: the legend settings of a LineChart (held, not drawn).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        CIRCLE
    }

    private LegendForm form;
    private float formSize;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /**
     * Kept as given; MPAndroidChart converts the size from dp to pixels.
     */
    public void setFormSize(float size) {
        formSize = size;
    }
}
