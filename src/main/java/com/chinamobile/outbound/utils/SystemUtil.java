/*
 * Reports the device model name from android.os.Build.MODEL.
 */
package com.chinamobile.outbound.utils;

import android.os.Build;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
