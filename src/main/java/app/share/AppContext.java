/*
 * Stores the application Context in a static field; getContext returns null until init runs, and
 * init also sets up Logger.
 */
package app.share;

import android.app.Application;
import android.content.Context;

import app.share2.Logger;

/**
 * 上下文环境
 */
public class AppContext {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
        Logger.init();
    }
}
