/*
 * Sends log messages to android.util.Log under one tag read from the app_name string resource, and
 * only when AppContext reported debug mode. Both static fields are set when the class loads, so
 * AppContext.init must run before first use. The tag argument of debug, error and info is not
 * passed on; print maps 'e', 'w' and 'i' to the matching Log call, and any other level, including
 * 'd', writes nothing.
 */
package com.huawei.gdesoptype.client.app.util;

import android.util.Log;

import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.app.AppContext;

public class LogUtils {

    private static final String  tag     = AppContext.getContext().getResources()
                                                 .getString(ResourceIds.app_name);
    public static final Boolean enabled = AppContext.isDebug();

    public static void debug(String tag, Object str) {
        print(str.toString(), 'd');
    }

    public static void error(String tag, Object str) {
        print(str.toString(), 'e');
    }

    public static void info(String tag, Object str) {
        print(str.toString(), 'i');
    }

    public static void print(String msg, char level) {
        if (enabled) {
            if ('e' == level) {
                Log.e(tag, msg);
            } else if ('w' == level) {
                Log.w(tag, msg);
            } else if ('d' != level && 'i' == level) {
                // debug 级别不输出
                Log.i(tag, msg);
            }
        }
    }
}
