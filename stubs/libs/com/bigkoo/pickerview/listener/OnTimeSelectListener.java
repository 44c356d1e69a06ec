// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the time picker's select callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date shown on the wheels and the view that confirmed it, or null when confirmed
 * through returnData().
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
