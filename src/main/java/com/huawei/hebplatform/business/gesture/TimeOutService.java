/*
 * Started by the session-timeout alarm. On each start it checks whether the app is in the
 * background or the screen was off, and records the result in GestureHelper's locked flag.
 * Destroying the service clears that flag again.
 */
package com.huawei.hebplatform.business.gesture;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import app.log.Logger;

import java.util.List;

public class TimeOutService extends Service {

    @Override
    public void onCreate() {
        Logger.info(this, "TimeOutService onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GestureHelper.setLocked(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkAppState();
        // With START_NOT_STICKY, the system does not restart the service for this start if the
        // process is killed.
        return Service.START_NOT_STICKY;
    }

    // 其他应用在前台或屏幕已关闭时标记为待机状态
    private void checkAppState() {
        Logger.info(this, "TimeOutService onStartCommand");
        // Locked is set when another app's activity is on top or ScreenReceiver saw the screen go
        // off. The screen-off flag is then reset, so each screen-off counts only once.
        if (!isOtherAppOnTop() && !ScreenReceiver.isScreenOff()) {
            Logger.info(this, "TimeOutService 在前台");
            GestureHelper.setLocked(false);
        } else {
            Logger.info(this, "TimeOutService 在后台");
            GestureHelper.setLocked(true);
            ScreenReceiver.setScreenOff(false);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isOtherAppOnTop() {
        boolean otherAppTop = false;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // Only the top task is read; with no task info, otherAppTop stays false and the app counts
        // as foreground.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks != null && !runningTasks.isEmpty()) {
            ComponentName componentName = runningTasks.get(0).topActivity;
            String topActivityPackageName = componentName.getPackageName();
            String packageName = this.getPackageName();
            if (!topActivityPackageName.equals(packageName)) {
                otherAppTop = true;
            }
        }
        return otherAppTop;
    }
}
