/*
 * Captures an Activity's window as PNG-encoded base64 text. captureActivity renders the decor
 * view, either from its drawing cache or by drawing it into a new bitmap. It then crops the result
 * to the display size read through WindowManager, and toBase64 compresses and encodes it.
 */
package com.huawei.beegrid.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;

/**
 * Activity 截屏功能
 */

public class ScreenshotUtil {

    public static String captureScreenshotBase64(Activity activity) {
        return toBase64(captureActivity(activity));
    }

    /**
     * PNG at quality 100 is lossless. Base64.DEFAULT inserts line breaks into the output, so the
     * returned text contains newline characters.
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文环境
     * @return 屏幕高度
     */
    private static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Metrics come from the window manager's default display rather than from the activity's
        // own view size.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文环境
     * @return 屏幕宽度
     */
    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private static Bitmap captureActivity(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // When getDrawingCache returns null, the view is drawn by hand into a bitmap of its own
        // size. A view that has not yet been laid out has zero size, and createBitmap then throws.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        // Crops the decor view's cache to the display size, bounded by the cache size. The copy is taken before
        // destroyDrawingCache releases the cached bitmap.
        Bitmap temBitmap = Bitmap.createBitmap(bitmap, 0, 0, Math.min(getScreenWidth(activity), bitmap.getWidth()),
                Math.min(getScreenHeight(activity), bitmap.getHeight()));
        view.destroyDrawingCache();

        return temBitmap;
    }
}
