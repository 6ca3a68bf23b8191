/*
 * Converts dp to pixels through DisplayUtil.dip2px, with the same rounding.
 */
package com.renvonor.at.util;

import android.content.Context;

public class UiUtils {

    public static int dipToPx(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
