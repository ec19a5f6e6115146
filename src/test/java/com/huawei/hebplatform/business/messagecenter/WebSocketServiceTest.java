package com.huawei.hebplatform.business.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.Helper;
import stubs.server.Store;

/** The message centre: the service's socket receives the stand-in's pushes and hands them on. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    private static WebSocketService connect(String channel, String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class)
                .putExtra(WebSocketConstants.WS_URL, "ws://127.0.0.1:18641/websocket?channel=" + channel + "&token=" + token);
        return Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1).get();
    }

    private static void waitUntil(List<?> list, int size) {
        for (int i = 0; i < 50 && list.size() < size; i++) {
            Helper.waitFor(100);
        }
    }

    @Test
    public void pushedNoticeReachesListenersAndNotification() {
        Helper.startServer();
        Store.insert("pushmessages", Store.row("channel", "ws-notice", "msg",
                "{\"msgType\":\"notice\",\"msgData\":{\"noticeTitle\":\"停机通知\",\"noticeContent\":\"今晚22点系统升级\"}}"));
        List<Object> got = new CopyOnWriteArrayList<>();
        MessageListener listener = (topic, message) -> got.add(message);
        String[] topics = {WebSocketConstants.ON_STRING_MESSAGE};
        MessageDispatcher.getInstance().addListener(listener, topics);
        try {
            connect("ws-notice", "TOKEN-1");
            waitUntil(got, 1);
        } finally {
            MessageDispatcher.getInstance().removeListener(listener, topics);
        }

        WebSocketMessage msg = (WebSocketMessage) got.get(0);
        assertEquals("notice", msg.getMsgType());
        assertEquals("停机通知", msg.getMsgData().getNoticeTitle());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            Helper.waitFor(100);
        }
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("今晚22点系统升级", shadowOf(shown).getContentText().toString());
    }
}
