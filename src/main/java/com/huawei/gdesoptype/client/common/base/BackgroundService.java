/*
 * Keeps a service running while an operation timeout is armed: a begin action switches tracking
 * on, a background action schedules a wake-up alarm, a foreground action cancels it, and the alarm
 * sends a timeout action back to this same service. The begun and timeoutReached flags live only
 * in this instance, so they start false again whenever the service is recreated. A timeout action
 * only sets its flag; BackgroundActivity is launched and the service stopped on the start command
 * that follows. On Android 8.0 and later, onCreate also puts the service in the foreground before
 * any command arrives.
 */
package com.huawei.gdesoptype.client.common.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;

public class BackgroundService extends Service
{
    /**
     * Set to true only by the timeout action and never reset in this class.
     */
    private boolean timeoutReached = false;

    // any time out request started
    private boolean begun = false;
    
    /**
     * Builds the same component, action and request code 0 as scheduleTimeoutAlarm, so the alarm
     * manager matches the pending intent and drops the alarm set there.
     */
    private void cancelTimeoutAlarm() {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, BackgroundService.class);
        intent.setAction("huawei.action.timeout");
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        am.cancel(pendingIntent);
    }

    /**
     * Because the pending intent matches, scheduling again replaces any earlier alarm, so going to
     * the background twice leaves a single alarm. The delay is added to wall-clock milliseconds:
     * if getOperTimeout returns 300000, the alarm fires five minutes later and wakes the device.
     */
    private void scheduleTimeoutAlarm() {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent atIntent = new Intent(this, BackgroundService.class);
        atIntent.setAction("huawei.action.timeout");
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, atIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + Config.getOperTimeout(), pendingIntent);
    }
    /**
     * On Android 8.0 and later the service runs in the foreground with a silent notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Deriving the channel id from the package name gives one stable channel per app;
            // creating a channel that already exists with the same id does nothing.
            String NOTIFICATION_CHANNEL_ID = G3Application.getInstance().getPackageName()+"BackgroundService";
            String channelName = "后台消息";
            Notification notification;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, importance);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
            notification = builder.setChannelId(NOTIFICATION_CHANNEL_ID).build();
            // FLAG_NO_CLEAR keeps the user from swiping the notification away while the service
            // runs in the foreground.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            this.startForeground(1,notification);
        }
        
        
    }

    /**
     * Going to the background schedules a timeout alarm and returning to the foreground cancels it.
     * Once the timeout has fired, the next start shows BackgroundActivity and stops the service.
     * The service is not restarted if it is killed.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only an explicit begin action turns tracking on, and it then stays on for the life of
        // this instance.
        if (intent != null && "huawei.action.begin".equals(intent.getAction())) {
            begun = true;
        }
        
        // A timeout of zero or less ignores every action, including a begin action that was
        // already received.
        if (Config.getOperTimeout() > 0 && begun) {
            // huawei.action.timeout already received
            if (timeoutReached) {
                // start BackgroundActivity and stop this service
                Intent sintent = new Intent(this, BackgroundActivity.class);
                // An activity started from a service context needs a new task.
                sintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sintent);
                stopSelf();
    
            }
            if (intent != null) {
                String action = intent.getAction();
                if ("huawei.action.background".equals(action)) {
                    // schedule alarm to trigger huawei.action.timeout action.
                    scheduleTimeoutAlarm();
                }
                else if ("huawei.action.foreground".equals(action)) {
                    cancelTimeoutAlarm();
                }
                else if ("huawei.action.timeout".equals(action)) {
                    // Acting on the flag waits for the next start command, because the check above
                    // has already run for this intent.
                    timeoutReached = true;
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Binding is not supported.
     * @return null
     */
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Empty activity that onStartCommand shows once the timeout has fired.
     */
    public static class BackgroundActivity extends Activity {
    }
}
