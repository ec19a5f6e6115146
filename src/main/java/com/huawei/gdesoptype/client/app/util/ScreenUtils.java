/*
 * Converts between dp and pixels and reports screen size from DisplayMetrics read once from the
 * default display when the class loads, so AppContext.init must run first and later display
 * changes are not picked up.
 */
package com.huawei.gdesoptype.client.app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.huawei.gdesoptype.client.app.AppContext;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    private static DisplayMetrics metrics = getDisplayMetrics();

    public static int dp2px(int dp) {
        // applyDimension scales by density and the cast truncates: 10 dp at density 1.5 gives 15
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static DisplayMetrics getDisplayMetrics() {
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        return dm;
    }

    public static int getScreenHeight() {
        return metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }

    public static int px2dp(int px) {
        // Adding 0.5 before the int cast rounds to nearest: 301 px at density 2.0 gives 150.5 +
        // 0.5 = 151.0, so 151.
        return (int) (px / metrics.density + 0.5f);
    }
}
