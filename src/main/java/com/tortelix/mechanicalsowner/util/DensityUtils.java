/*
 * Converts dp to px by screen density, rounding half up: 10dp at density 2.75 gives 28.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
