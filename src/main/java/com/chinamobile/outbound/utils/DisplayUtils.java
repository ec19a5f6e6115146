/*
 * Converts dp to pixels through MyUtils.dpTopx, with the same rounding.
 */
package com.chinamobile.outbound.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return MyUtils.dpTopx(context, dp);
    }
}
