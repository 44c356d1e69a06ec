/*
 * Converts dp to pixels with the screen density: 11dp at density 1.5 is 16.5, plus 0.5 gives 17
 * after the cast.
 */
package com.talmefen.merchants.mode.utils;

import android.content.Context;

/*
 *@类 说明：尺寸转换工具类
 */
public class DensityUtil {

    //dp转px，四舍五入
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
