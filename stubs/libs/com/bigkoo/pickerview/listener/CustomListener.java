// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): hook for a picker's custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout, so the caller can fill in and wire its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
