/*
 * Works out which of the known apps is running by matching its package name against a fixed list,
 * and caches that index in a static field. The index is then mapped to a SharedPreferences file
 * name, a pro flag and a stored screen rotation. Every lookup calls init first, so callers need no
 * setup call beforehand.
 */
package com.serenegiant.cameracommon;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppConfig {
    /**
     * PACKAGES and PREFS are index-aligned, so the index of the matched package selects the
     * preferences name.
     */
    private static final String[] PACKAGES = {"com.serenegiant.usbwebcamera", "com.serenegiant.usbwebcamerapro", "com.serenegiant.uvcstreamer"};
    private static final String[] PREFS = {"UsbWebCamera", "UsbWebCameraPro", "UVCStreamer"};
    public static final String PREF_NAME = "UsbWebCamera";
    public static final String PREF_NAME_PRO = "UsbWebCameraPro";
    public static final String PREF_NAME_STREAMER = "UVCStreamer";
    /**
     * A value of -1 means unresolved. An unknown package leaves it at -1, so init repeats the
     * package lookup on every call.
     */
    private static int appType = -1;

    static int getAppType(Context context) {
        init(context);
        return appType;
    }

    public static final String getPrefName(Context context) {
        init(context);
        int i = appType;
        // An out-of-range or unresolved index falls back to the "UVC" preferences name.
        return (i < 0 || i >= PREFS.length) ? "UVC" : PREFS[i];
    }

    // determines the app type from the index of the running package in PACKAGES
    private static void init(Context context) {
        if (appType < 0) {
            PackageInfo pi = null;
            try {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (pi != null) {
                int ix = -1;
                for (String pkg : PACKAGES) {
                    // The index is bumped before the comparison, so a match on the first package
                    // gives 0.
                    ix++;
                    if (pkg.equals(pi.packageName)) {
                        appType = ix;
                        return;
                    }
                }
            }
        }
    }

    public static final boolean isProVersion(Context context) {
        init(context);
        return appType == 1;
    }

    public int getScreenRotation(Context context) {
        SharedPreferences pref = context.getSharedPreferences(getPrefName(context), Context.MODE_PRIVATE);
        int result = 0;
        if (pref == null) {
            return 0;
        }
        try {
            // The rotation is stored as a string. A missing key parses "0", and an unparsable
            // value falls back to 0.
            return Integer.parseInt(pref.getString("SCREEN_ROTATION", Integer.toString(0)));
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }
}
