package com.huawei.mobileshare.utils.logger;

import android.util.Log;

/**
 * Writes to the platform log only.
 */
public class AndroidLogger {

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
