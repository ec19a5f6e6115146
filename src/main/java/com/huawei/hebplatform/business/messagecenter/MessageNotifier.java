/*
 * Turns a parsed WebSocket message into a system notification. Heartbeats, messages with no type
 * or data, and any type other than notice or tips produce nothing; notice and tips each supply
 * their own title and text fields. One lazily created instance owns the NotificationManager and,
 * on Android 8.0 and later, registers a high-importance channel that every notification is posted
 * to. All notifications share one fixed id, so a new one replaces the one still showing, and
 * tapping it opens the background activity.
 */
package com.huawei.hebplatform.business.messagecenter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.base.BackgroundService;
import com.huawei.hebplatformmix.R;

public class MessageNotifier {
    private static final int MSG_ID = 0x1024;
    private static final String MSG_CHANNEL_ID = "MsgChannelId";
    private static final String MSG_CHANNEL_NAME = "消息通知";

    private NotificationManager mManager;

    private MessageNotifier() {
        mManager = (NotificationManager) G3Application.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on earlier versions notifications carry no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                new NotificationChannel(MSG_CHANNEL_ID, MSG_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mManager.createNotificationChannel(channel);
        }
    }

    public static MessageNotifier getInstance() {
        return MessageNotifyHolder.INSTANCE;
    }

    public void notifyMessage(WebSocketMessage msg) {
        // The heartbeat check compares against the enum's wire text, not its constant name.
        if (msg == null || msg.getMsgType() == null ||
                msg.getMsgType().equals(WebSocketMessage.MsgType.HEARTBEAT.toString()) ||
                msg.getMsgData() == null) {
            return;
        }
        String title = "";
        String content = "";
        WebSocketMessage.MsgData msgData = msg.getMsgData();
        if (WebSocketMessage.MsgType.NOTICE.toString().equals(msg.getMsgType())) {
            title = msgData.getNoticeTitle();
            content = msgData.getNoticeContent();
        } else if (WebSocketMessage.MsgType.TIPS.toString().equals(msg.getMsgType())) {
            title = msgData.getTipsTitle();
            content = msgData.getTipsContent();
        }

        // Event messages and unknown types reach this point with both strings still empty and are
        // dropped.
        if (title.isEmpty() && content.isEmpty()) {
            return;
        }

        Notification.Builder builder;
        // On API 26 and later the builder must name the channel created in the constructor, or the
        // notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(G3Application.getContext(), MSG_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(G3Application.getContext());
        }
        // A blank title or text is left unset rather than set to an empty string.
        if (!title.isEmpty()) {
            builder.setContentTitle(title);
        }
        if (!content.isEmpty()) {
            builder.setContentText(content);
        }
        builder.setSmallIcon(R.drawable.app_icon);
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);
        Context context = G3Application.getContext();
        Intent intent = new Intent(context, BackgroundService.BackgroundActivity.class);
        // Required because the activity is started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and the same intent give the same PendingIntent each time; FLAG_IMMUTABLE
        // fixes its contents, and API 31 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        mManager.notify(MSG_ID, notification);
    }

    private static final class MessageNotifyHolder {
        private static final MessageNotifier INSTANCE = new MessageNotifier();
    }
}
