/*
 * Small Android helpers: dp-to-pixel conversion, a connectivity check and whitespace stripping.
 */
package com.chinamobile.outbound.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MyUtils {

    public static int dpTopx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whether a network connection is up.
     */
    public static boolean isNetword(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both lead to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The text without spaces, tabs and line breaks ("" for null).
     */
    public static String replaceAllBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
