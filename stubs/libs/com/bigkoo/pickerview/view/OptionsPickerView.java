// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the options picker (one column).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One wheel (id options1 in a custom layout) showing the items of setPicker; returnData hands
 * its index to the OnOptionsSelectListener (the other two columns are always 0).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private static final String OPTIONS1 = "options1";

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
        setPicker(null);
    }

    @Override
    protected String[] wheelNames() {
        return new String[]{OPTIONS1};
    }

    /** Shows items (by toString) and selects the builder's initial option, clamped to the list. */
    public void setPicker(List<T> items) {
        NumberPicker wheel = wheels.get(OPTIONS1);
        if (wheel == null) {
            return;
        }
        int n = items == null ? 0 : items.size();
        String[] shown = new String[Math.max(n, 1)];
        shown[0] = "";
        for (int i = 0; i < n; i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        setRange(wheel, 0, shown.length - 1, shown);
        wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, shown.length - 1)));
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic1);
    }

    /** Hands the current selection to the select listener; does not close the picker. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        NumberPicker wheel = wheels.get(OPTIONS1);
        int option1 = wheel == null ? 0 : wheel.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, 0, 0, clickView);
    }
}
