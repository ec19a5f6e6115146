/*
 * Shows one progress notification per task key, built from a custom layout and the task's title
 * and icon, which come from DownloadManager2. The notification id and the broadcast request code
 * are both the key's hash, so each update for a key replaces that key's earlier notification. A
 * per-key map of the last progress shown filters out repeated or backward updates. Tapping the
 * notification broadcasts to DownloadReceiver.
 */
package com.huawei.gdesoptype.client.common.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;

import java.util.HashMap;

public final class DownloadNotifier {
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_NO_FINISH = 0;
    private Context context;
    /**
     * Last progress shown per key; an entry is dropped on completion or cancel, so a restarted
     * download is shown again from zero.
     */
    private final HashMap<String, Integer> progresstifs  = new HashMap<String, Integer>();
    private NotificationManager mNotificationManager;
    /**
     * Timestamp shown on every notification; shared across keys and reset whenever any key reports
     * 0 percent.
     */
    private long when;

    public DownloadNotifier(Context c) {
        context = c;
        when = System.currentTimeMillis();
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancel(String key) {
        mNotificationManager.cancel(key.hashCode());
        progresstifs.remove(key);
    }

    public void cancelAll() {
        mNotificationManager.cancelAll();
        progresstifs.clear();
    }

    public void update(String key, int progress) {
        // Ignore progress that does not advance past the last shown value
        if( progresstifs.containsKey(key) && progress <= progresstifs.get(key)) {
            return;
        }
        // With updates 10, 10, 5, 20 for one key, only 10 and 20 get past the check and are
        // recorded.
        progresstifs.put(key, progress);
        String title = "";
        // Falls back to the upgrade logo and an empty title when the task is unknown, and to the
        // logo when the task has no icon.
        int picture = DrawableIds.upgrade_logo;
        final DownloadManager2.DownloadTask task = DownloadManager2.getInstance().getTask(key);
        if(task != null) {
            if(task.iconRes != 0) {
                picture = task.iconRes;
            }
            title = task.title;
        }
        String contentTitle = "提示";
        String contentText = title + "下载中...";
        if( progress == 0 ) {
            when = System.currentTimeMillis();
        }
        if( progress >= 100 ){
            contentText = title + "下载完成";
            // Removing the entry at completion lets a later run of the same key pass the progress
            // check.
            progresstifs.remove(key);
        }

        Intent i = new Intent(context, DownloadReceiver.class);
         i.setAction("hauwei.download.action.notify_loading");
        // A completed download carries its file path so the receiver can open it; otherwise a tap
        // only reports that loading continues.
        if (progress >= 100) {
            i.setAction("hauwei.download.action.notify_complete");
            i.putExtra("download_filepath",DownloadManager2.getInstance().getFilePath(key));

        }
       // With the key's hash as request code and FLAG_UPDATE_CURRENT, each key keeps one pending
       // intent whose extras are refreshed on every update.
       PendingIntent pendingIntent = PendingIntent.getBroadcast(context,key.hashCode(),i,PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoting = new RemoteViews(context.getPackageName(), LayoutRes.upgrade_notification);
        remoting.setImageViewResource(ViewIds.iv_logo, picture);
        remoting.setTextViewText(ViewIds.tv_titleNotification, contentText);
        remoting.setTextViewText(ViewIds.tv_progressBarText, progress + "%");
        // The maximum of 100 means progress is read as a percentage.
        remoting.setProgressBar(ViewIds.pb_loadNotification, 100,
                progress, false);

        Notification notification = new Notification.Builder(context)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(picture)
                .setWhen(when)
                .setAutoCancel(true)
                .setTicker(contentText)
                .setContentIntent(pendingIntent)
                .setContent(remoting).build();
        mNotificationManager.notify(key.hashCode(), notification);
    }

}
