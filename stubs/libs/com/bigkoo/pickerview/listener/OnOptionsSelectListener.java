// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the options picker's select callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the selected index of each column (only the first column is ever filled here) and the
 * view that confirmed the choice, or null when confirmed through returnData().
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
