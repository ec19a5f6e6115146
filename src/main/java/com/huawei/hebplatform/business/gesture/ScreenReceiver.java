/*
 * Service that holds a screen-off receiver, registered in onCreate and removed in onDestroy. Each
 * ACTION_SCREEN_OFF broadcast sets a process-wide static flag. Nothing here clears the flag; that
 * needs setScreenOff(false).
 */
package com.huawei.hebplatform.business.gesture;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Service started by the home screen: while it runs, it records when the screen goes off, which
 * TimeOutService reads to lock the app.
 */
public class ScreenReceiver extends Service {
    private static boolean screenOff;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                setScreenOff(true);
            }
        }
    };

    public static boolean isScreenOff() {
        return screenOff;
    }

    public static void setScreenOff(boolean off) {
        screenOff = off;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen-off broadcasts reach only receivers registered in code, so the flag updates only
        // while this service is alive.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
