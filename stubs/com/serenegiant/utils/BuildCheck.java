// Stand-in for libcommon's com.serenegiant.utils.BuildCheck (saki4510t libcommon, JitPack only, not served): checks
// of the Android release the app runs on.
package com.serenegiant.utils;

import android.os.Build;

public final class BuildCheck {
    private BuildCheck() {
    }

    public static boolean isJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean isJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAndroid4_3() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAndroid5() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
