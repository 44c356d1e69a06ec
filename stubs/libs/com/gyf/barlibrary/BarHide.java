/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: which system bar
 * ImmersionBar.hideBar hides.
 */
package com.gyf.barlibrary;

public enum BarHide {
    /**
     * Only the value the app uses; ImmersionBar also has others.
     */
    FLAG_HIDE_STATUS_BAR
}
