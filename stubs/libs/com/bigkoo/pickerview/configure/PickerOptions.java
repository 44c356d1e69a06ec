// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the settings a builder collects for
// its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Plain holder filled by OptionsPickerBuilder / TimePickerBuilder and read by the picker views.
 * A colour of 0 means "not set" and the picker's own default is used.
 */
public class PickerOptions {
    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Custom layout; 0 means the picker builds its own title bar and wheels. */
    public int layoutRes;
    public CustomListener customListener;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";

    /** Sizes in sp. */
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;

    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int bgColorTitle;
    public int bgColorWheel;

    public boolean cancelable = true;
    public boolean isDialog;

    /** Options picker: initially selected index and whether the wheel wraps around. */
    public int option1;
    public boolean cyclic1;

    /** Time picker: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Time picker: text after each value (year, month, day, hour, minute, second); null for none. */
    public String[] labels;
}
