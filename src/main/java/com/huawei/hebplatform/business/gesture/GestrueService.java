/*
 * Unbound service that, on each start command, decides whether to trigger the gesture lock check
 * from whether the app's own task is on top.
 */
package com.huawei.hebplatform.business.gesture;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import app.log.Logger;

import java.util.List;

public class GestrueService extends Service {
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
        Logger.info(this, "GestrueService oper onCreate " + GestrueUtil.isOpened());
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        lockIfInBackground();
        // START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // started again.
        return Service.START_NOT_STICKY;
    }

    private void lockIfInBackground() {
        Logger.info(this, "GestrueService oper timeout " + GestrueUtil.isOpened());
        if (GestrueUtil.isOpened()) {
            // With the gesture lock open and this app's activity on top, the lock check starts;
            // when another package is on top, the lock flags are set to not locked and checked
            // instead.
            if (!isAppInBackground()) {
                Logger.info(this, "GestrueService oper isApplicationBroughtToBackground");
                GestureHelper.startLockCheck(this);
            } else{
                Logger.info(this, "GestrueService oper 在后台");
                GestureHelper.setLocked(false);
                GestureHelper.setChecked(true);
            }
        }
    }

    public boolean isAppInBackground() {
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        // True only when the top running task belongs to another package; a null or empty task
        // list counts as not in background.
        return !(tasksInfo == null || tasksInfo.isEmpty() || tasksInfo.get(0).topActivity.getPackageName()
            .equals(getPackageName()));
    }
}
