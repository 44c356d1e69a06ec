package com.talmefen.merchants.mode.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for money: unsigned, one decimal point, and at most `digits` places after it.
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    private int digits = 2;

    public MoneyValueFilter() {
        // false = no sign, true = decimal point allowed.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //当前已经触发UI变动，但是还未反映到UI上
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            // If the parent filter changed the input, later checks work on its result, so the
            // indexes are rebased to it.
            source = out;//第一次过滤过，之后从已经过滤过的获取
            start = 0;
            end = out.length();
        }
        int length = end - start;//输入的字符长度

        //当输入删除字符时的处理
        if (length == 0) {
            // Empty input is a deletion and is always allowed.
            return source;
        }

        //输入 . 时
        if (source.toString().equals(".") && dstart == 0) {
            // A leading "." is turned into "0.", unless the digits after it would pass the limit.
            return dest.length() - dend > digits ? "" : "0.";
        }

        //输入其他字符时
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // When the field holds only "0", any input other than "." is rejected, which stops
            // values like "05".
            return "";
        }

        int dlen = dest.length();
        //光标前已有小数点时，限制小数位数
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Counts the places already after the dot, less the replaced ones, plus the new
                // characters. With "12.34", digits 2 and "5" typed: 5 - 3 - 0 + 1 = 3 > 2, so it is
                // rejected.
                if (dlen - (i + 1) - (dend - dstart) + length > digits) {
                    return "";
                }
                return new SpannableStringBuilder(source, start, end);
            }
        }

        //输入内容中带小数点时，维持小数位在指定位数内
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // Counts the text after the cursor plus the new characters after the pasted dot.
                // Putting "." after the "1" in "1234": 4 - 1 + 0 = 3 > 2, so it is rejected.
                if (dlen - dend + (end - (i + 1)) > digits) {
                    return "";
                }
                break;
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }

}
