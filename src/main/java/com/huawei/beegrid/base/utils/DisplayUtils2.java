/*
 * Reports display sizes in pixels from the context's display metrics and a platform dimension
 * resource, and cutout insets from a window's decor view; both cutout methods share one private
 * lookup.
 */
package com.huawei.beegrid.base.utils;

import android.content.Context;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Screen, status bar and display cutout sizes in pixels.
 */
public class DisplayUtils2 {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier yields 0 when the platform defines no such dimension, so the height falls
        // back to 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean hasCutout(Window window) {
        return getCutout(window) != null;
    }

    public static int getCutoutHeight(Window window) {
        DisplayCutout cutout = getCutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Window window) {
        // Root insets are null until the decor view is attached, so earlier calls report no cutout
        // and a height of 0.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
