/*
 * Wraps android.util.Base64: encode gives one unbroken line; decode reads standard Base64 and
 * throws IllegalArgumentException on bad text.
 */
package com.talmefen.merchants.mode.utils;

import android.util.Base64;

/*
 *@类 说明：Base64编解码工具类
 */
public class Base64Util {

    //编码，结果不换行
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    //解码，忽略换行等空白
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
