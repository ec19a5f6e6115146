/*
 * Keeps process-wide static flags for the gesture-lock flow and drives that flow. It opens the
 * lock or logout screen, arms AlarmManager alarms that later start GestrueService and
 * TimeOutService, and cancels those alarms. The checked and locked flags are reset whenever a lock
 * check or logout screen is launched; otherwise they are written through the setters, for example
 * by TimeOutService. A counter of resumed lock screens decides whether cancelAlarmsIfNoLockScreen
 * may drop the alarms.
 */
package com.huawei.hebplatform.business.gesture;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.HBSession;

public class GestureHelper {
    private static boolean checked;
    private static boolean locked; // 是否处于待机状态
    private static boolean pending;
    /**
     * The counter is not clamped: a pause without a matching resume makes it negative, and the
     * zero check in cancelAlarmsIfNoLockScreen then stays false.
     */
    private static int resumedLockScreens; // lock screens resumed now

    public static void startLockCheck(Context context) {
        // Returns at once when the gesture lock is off. Otherwise both flags are cleared before
        // the lock screen opens, so it starts from an unchecked state.
        if (!GestrueUtil.isOpened()) {
            return;
        }
        checked = false;
        locked = false;
        Intent intent = new Intent(context, ScreenLockActivity.class);
        // This flag is required when the given context is not an Activity, for example the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("check");
        context.startActivity(intent);
    }

    public static void startLogoutActivity(Context context) {
        // Proceeds only when the gesture lock is off, the reverse of the guard in startLockCheck;
        // MainActivity then receives action operLogout.
        if (GestrueUtil.isOpened()) {
            return;
        }
        checked = false;
        locked = false;
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("operLogout");
        context.startActivity(intent);
    }

    public static boolean getPending() {
        return pending;
    }

    public static boolean getChecked() {
        return checked;
    }

    public static boolean getLocked() {
        return locked;
    }


    public static void setChecked(boolean checked) {
        GestureHelper.checked = checked;
    }

    public static void setLocked(boolean locked) {
        GestureHelper.locked = locked;
    }

    public static void scheduleGestureAlarm() {
        // new Handler() binds to the calling thread's Looper, so the caller must run on a thread
        // that has one, such as the main thread. The alarm is only armed one second later, so a
        // cancelAlarms call within that second finds nothing to cancel and does not stop it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("GestureHelper", "startAlarmTime");
                Context context = G3Application.getContext();
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(context, GestrueService.class);
                // AlarmManager.set replaces any alarm whose intent is equal, so with request code
                // 0 only one gesture alarm is pending at a time.
                PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

                // The duration is in seconds, and the 1000L multiplier makes the product a long:
                // 300 gives 300000 ms.
                long gap = HBSession.getLockscreenduration() * 1000L;
                Logger.verbose("isTimeOut", "gap = " + gap);
                // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + gap, pi);
            }
        }, 1000);
    }

    /**
     * 定时会话超时
     */
    public static void scheduleTimeOutAlarm() {
        // Uses the same one-second deferral and Looper rule as scheduleGestureAlarm, but arms
        // TimeOutService after the session duration; for example, 1800 s gives 1800000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = G3Application.getContext();
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(context, TimeOutService.class);
                PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

                long gap2 = HBSession.getSessionduration() * 1000L;
                Logger.verbose("isTimeOut", "gap2 = " + gap2);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + gap2, pi);
            }
        }, 1000);
    }

    /**
     * Each resumed lock screen schedules the alarms, so a screen that closes meanwhile leaves them.
     */
    public static void lockScreenResumed() {
        resumedLockScreens++;
    }

    public static void lockScreenPaused() {
        resumedLockScreens--;
    }

    public static void cancelAlarmsIfNoLockScreen() {
        // A lock screen that is still resumed keeps the alarms it scheduled; only at zero are both
        // alarms removed.
        if (resumedLockScreens == 0)
            cancelAlarms();
    }

    public static void cancelAlarms() {
        Logger.debug("GestureHelper", "stopAlarmTime");
        Context context = G3Application.getContext();
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, GestrueService.class);
        // These PendingIntents must match the scheduled ones in component and request code,
        // because AlarmManager.cancel finds alarms by intent equality.
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        am.cancel(pi);
        Intent i2 = new Intent(context, TimeOutService.class);
        PendingIntent pi2 = PendingIntent.getService(context, 0, i2, PendingIntent.FLAG_CANCEL_CURRENT);
        am.cancel(pi2);

    }
}
