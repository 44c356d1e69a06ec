// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): called when a picker closes.
package com.bigkoo.pickerview.listener;

/**
 * Called on every close of the picker (confirm, cancel or outside tap); o is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
