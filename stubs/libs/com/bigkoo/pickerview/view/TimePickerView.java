// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the date/time picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second (ids year, month, day, hour, min, second in
 * a custom layout), starting at the current time; those the type array turns off are hidden but
 * keep their value. returnData hands the date they show to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews();
        initWheels();
    }

    @Override
    protected String[] wheelNames() {
        return NAMES;
    }

    private void initWheels() {
        Calendar now = Calendar.getInstance();
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        boolean[] type = mPickerOptions.type;
        String[] labels = mPickerOptions.labels;
        for (int i = 0; i < NAMES.length; i++) {
            NumberPicker wheel = wheels.get(NAMES[i]);
            if (wheel == null) {
                continue;
            }
            setRange(wheel, min[i], max[i], null);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(false);
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            final boolean twoDigits = i > 0;
            wheel.setFormatter(v -> (twoDigits ? String.format("%02d", v) : String.valueOf(v)) + label);
            boolean shown = type == null || (i < type.length && type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> updateDays();
        if (wheels.get("year") != null) {
            wheels.get("year").setOnValueChangedListener(fixDays);
        }
        if (wheels.get("month") != null) {
            wheels.get("month").setOnValueChangedListener(fixDays);
        }
    }

    /** Keeps the day wheel within the length of the month shown. */
    private void updateDays() {
        NumberPicker day = wheels.get("day");
        if (day == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value("year", c.get(Calendar.YEAR)), value("month", 1) - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int keep = Math.min(day.getValue(), last);
        day.setMaxValue(last);
        day.setValue(keep);
    }

    private int value(String name, int fallback) {
        NumberPicker wheel = wheels.get(name);
        return wheel == null ? fallback : wheel.getValue();
    }

    /** Hands the shown date and time to the select listener; does not close the picker. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value("year", now.get(Calendar.YEAR)),
                value("month", now.get(Calendar.MONTH) + 1) - 1,
                value("day", now.get(Calendar.DAY_OF_MONTH)),
                value("hour", now.get(Calendar.HOUR_OF_DAY)),
                value("min", now.get(Calendar.MINUTE)),
                value("second", now.get(Calendar.SECOND)));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
