/*
 * Checks the message centre in two parts: delivery of a pushed notice after login, and listener
 * removal in MessageDispatcher. The first test logs in, builds MainActivity so that it starts
 * WebSocketService, and reads the socket URL from that service's intent. It then runs the service,
 * polls for its notification, and reads the stored message back through MessageManager's private
 * database helper.
 */
package com.huawei.hebplatform.business.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import start.Helper;

/** The message centre: after login the push service connects to the stand-in and shows its notice. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    @Test
    public void pushedNoticeIsShownAsANotificationAfterLogin() throws Exception {
        Helper.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // Only MainActivity intents are built, since building that activity is what starts the
        // push service.
        for (Intent started : LoginJobsTest.login("13800000001")) {
            if (MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildActivity(MainActivity.class, started).setup();
            }
        }
        Helper.waitFor(1500);
        Intent push = null;
        // getNextStartedService removes each intent it returns, so the loop drains the queue until
        // null and keeps the last WebSocketService intent.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            push = WebSocketService.class.getName().equals(i.getComponent().getClassName()) ? i : push;
        }
        assertNotNull("the push service was not started", push);
        String url = push.getStringExtra(WebSocketConstants.WS_URL);
        // The URL points at the local server on port 18641 and carries the zst channel and a token
        // from the login.
        assertTrue(url, url.startsWith("ws://127.0.0.1:18641/websocket?channel=zst&token="));

        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(WebSocketService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 50 times at 100 ms, about five seconds, and stops as soon as any
        // notification exists.
        for (int i = 0; i < 50 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            Helper.waitFor(100);
        }
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统升级通知", String.valueOf(shadowOf(shown).getContentTitle()));
        assertEquals("今晚22:00至24:00系统升级，请提前办理业务", String.valueOf(shadowOf(shown).getContentText()));
        // kept in the message table (of the process's MessageManager) as an unread message
        Field table = MessageManager.class.getDeclaredField("mDbHelper");
        // mDbHelper is private, so reflection has to open it before the helper's database can be
        // queried.
        table.setAccessible(true);
        Cursor kept = ((MessageDbHelper) table.get(MessageManager.getInstance(RuntimeEnvironment.getApplication())))
                .getDatabase().query("msg", null, null, null, null, null, null);
        assertTrue(kept.moveToFirst());
        assertTrue(kept.getString(kept.getColumnIndex("content")).contains("\"noticeTitle\":\"系统升级通知\""));
        // isRead 0 marks the stored message as unread.
        assertEquals(0, kept.getInt(kept.getColumnIndex("isRead")));
        kept.close();
    }

    @Test
    public void aRemovedListenerHearsNoTopicEvenAfterOneWithoutListeners() {
        final boolean[] heard = {false};
        MessageListener listener = new MessageListener() {
            @Override
            public void onReceive(String topic, Object msg) {
                heard[0] = true;
            }
        };
        // The listener is added for notice only, then removed with a topic list whose first entry
        // has no listeners; removal must still reach notice, so dispatching there calls nobody.
        MessageDispatcher.getInstance().addListener(listener, new String[]{"notice"});
        MessageDispatcher.getInstance().removeListener(listener, new String[]{"nobody-listens", "notice"});
        MessageDispatcher.getInstance().dispatch("notice", "{}");
        assertFalse(heard[0]);
    }
}
