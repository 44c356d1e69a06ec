/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no registry serves in the
 * form the code calls: the easing choice handed to LineChart.animateX/animateY.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear
    }
}
