/*
 * Converts dp to pixels with the system display density and rounds: 10 dp at density 2.75 is 27.5,
 * plus 0.5, truncated to 28 px.
 */
package com.ixvoro.dduser.util.utilcode;

import android.content.res.Resources;

/**
 * 功能描述 : 尺寸换算
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
