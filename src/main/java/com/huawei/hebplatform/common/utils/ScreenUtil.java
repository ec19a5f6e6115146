/*
 * Reads an activity's display metrics once and stores the short screen side and density in static
 * fields, which dpToPx and getShortSide then return or use. init must run first; before it,
 * density is 0, so dpToPx returns 0 for any input and getShortSide returns 0.
 */
package com.huawei.hebplatform.common.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.ref.SoftReference;

/**
 * 屏幕分辨率、缩放比率工具类
 */
public class ScreenUtil {
    private static int shortSide;
    private static float density;


    /**
     * dp转px
     *
     * @param dpVal
     * @return int
     */
    public static int dpToPx(int dpVal) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpVal * density + 0.5F);
    }

    /**
     * 获取屏幕短边像素
     *
     * @return int
     */
    public static int getShortSide() {
        return shortSide;
    }

    /**
     * 初始化
     *
     * @param activity
     */
    public static void init(Activity activity) {
        SoftReference<Activity> reference = new SoftReference<Activity>(activity);
        Display display = reference.get().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int realScreenX = metrics.widthPixels;
        int realScreenY = metrics.heightPixels;
        // Taking the minimum makes the value independent of orientation, e.g. 1920x1080 and
        // 1080x1920 both give 1080.
        shortSide = Math.min(realScreenX, realScreenY);
        int longSide = Math.max(realScreenX, realScreenY);
        density = metrics.density;
        int resourceId = reference.get().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = reference.get().getResources().getDimensionPixelSize(resourceId);
        } else {
            int statusBarHeight;
            // When the system dimen is missing, the height is estimated from 24dp on Marshmallow
            // or later and 25dp before, rounded up, e.g. density 3 gives 72px.
            int idealStatusBarHeight = isMarshmallowOrLater() ? 24 : 25;
            statusBarHeight = (int) Math.ceil(density * (float) idealStatusBarHeight);
        }

        int resourceId1 = reference.get().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight;
        if (resourceId1 > 0) {
            navigationBarHeight = reference.get().getResources().getDimensionPixelSize(resourceId1);
        } else {
            // The fallback nav bar height is 48dp rounded up, e.g. density 2.75 gives 132px.
            int idealNavigationBarHeight = 48;
            navigationBarHeight = (int) Math.ceil(density * (float) idealNavigationBarHeight);
        }


    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
