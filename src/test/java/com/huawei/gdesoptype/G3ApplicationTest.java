/*
 * Boots the real application class as the manifest declares it, and checks what it sets up. The
 * instance is reachable through its static accessors, and Config is loaded from
 * raw/config.properties. Tokens are stored encrypted in SharedPreferences, and TransferManager
 * receives its thread count. The second test follows the activity tracking: a local broadcast
 * carries the old and new count of activities on screen as an activity is created and destroyed.
 */
package com.huawei.gdesoptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.attach2.TransferManager;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The application as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class G3ApplicationTest {

    @Test
    public void bootsFromTheManifestWithConfigEncryptedPrefsAndTransferSettings() {
        // The application Robolectric created from the manifest is the same object both static
        // accessors return.
        G3Application app = (G3Application) RuntimeEnvironment.getApplication();
        assertSame(app, G3Application.getInstance());
        assertSame(app, G3Application.getContext());
        // raw/config.properties points every server at the stand-in
        assertTrue(Config.getURL().startsWith("http://127.0.0.1:18640/"));
        assertTrue(Config.getProperty("SD_URL").startsWith("http://127.0.0.1:18640/"));
        // The token-invalid code and the encrypt-user-data flag are both read from the config
        // file.
        assertEquals("T9999", Config.getTOKENINVALID());
        assertTrue(Config.isIsEncryptUserData());
        // user data is stored encrypted
        PrefsUtil.getInstance().saveToken("tk-123");
        // The raw value under "token" in "g3_prefs" differs from what was saved, while getToken
        // turns it back into the original.
        String raw = app.getSharedPreferences("g3_prefs", Context.MODE_PRIVATE).getString("token", "");
        assertNotEquals("tk-123", raw);
        assertEquals("tk-123", PrefsUtil.getInstance().getToken());
        // The transfer pool is configured with three threads.
        assertEquals(3, TransferManager.getInstance().getConfig().getMaxThreads());
    }

    @Test
    public void broadcastsTheNumberOfActivitiesOnScreen() {
        G3Application app = G3Application.getInstance();
        final List<String> counts = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The -9 default makes a missing extra visible. Each broadcast is recorded as
                // "old>new".
                counts.add(intent.getIntExtra("old-count", -9) + ">" + intent.getIntExtra("count", -9));
            }
        }, new IntentFilter(G3Application.ACTION_ON_SCREEN_ACTIVITIES_CHANGE));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Once set up, the activity becomes the current one and is counted as alive.
        assertSame(controller.get(), app.getCurrentActivity());
        assertEquals(1, app.getAllAliveActivities().size());
        controller.pause().stop();
        // Stopping alone is enough to clear the current activity.
        assertNull(app.getCurrentActivity());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle(); // local broadcasts are delivered on the main looper
        assertEquals(0, app.getAllAliveActivities().size());
        // Exactly two broadcasts arrive, 0>1 when the activity appears and 1>0 once it is
        // destroyed. Pause and stop send none.
        assertEquals("[0>1, 1>0]", counts.toString());
    }
}
