/*
 * Holds the process-wide Application and debug flag in static fields; init must run before
 * getContext, which otherwise dereferences a null application, and debug stays true until init
 * sets it.
 */
package com.huawei.gdesoptype.client.app;

import android.app.Application;
import android.content.Context;

public class AppContext extends Application {

    private static Application  application;

    private static boolean      debug = true;

    public static Context getContext() {
        return application.getApplicationContext();
    }

    public static void init(Application application, boolean debug) {
        AppContext.application = application;
        AppContext.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
