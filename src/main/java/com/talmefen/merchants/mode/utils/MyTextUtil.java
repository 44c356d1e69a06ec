/*
 * Reads the text of a view and trims leading and trailing whitespace, so a field holding only
 * spaces returns an empty string.
 */
package com.talmefen.merchants.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/*
 *@类 说明：文本工具类
 */
public class MyTextUtil {

    //获取输入框内容（去掉首尾空格）
    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    //获取文本框内容（去掉首尾空格）
    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
