/*
 * Writes network debug messages to the Android log at debug level.
 */
package com.chinamobile.outbound.utils.log;

import android.util.Log;

public class NetLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
