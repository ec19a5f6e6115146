/*
 * Each time the service is started, it checks the foreground activity of the top running task.
 * When that activity's package is neither this app's own package nor under the prefix accepted by
 * isAppPackage, it shows a warning toast. The service asks to be restarted (START_STICKY) and
 * cannot be bound.
 */
package com.huawei.hebplatform.common.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

public class PreventHijackService extends Service {
    private boolean isAppPackage(String packageName) {
        return packageName.startsWith("com.huawei.hebplatform");
    }

    public void showSecurityWarning() {
        if (!isTopActivityTrusted()) {
            Toast.makeText(this, "当前界面有安全风险，请注意甄别", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first running task is examined, and a null top activity counts as untrusted.
     */
    public boolean isTopActivityTrusted() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
        ComponentName topActivity = runningTaskInfo.topActivity;
        if (topActivity != null) {
            String packageName = topActivity.getPackageName();
            if (!packageName.equals(getPackageName()) && !isAppPackage(packageName)) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showSecurityWarning();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
