/*
 * Converts density-independent pixels to whole pixels using the display density of the system
 * resources, not of any one context.
 */
package com.group.buy.car.util.blankj;

import android.content.res.Resources;

public final class SizeUtils {

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5, plus 0.5 is 28.0, which casts to 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
