/*
 * Checks the overlay guard service by planting one running task whose top activity belongs to a
 * chosen package, then creating and starting the service once through Robolectric. A foreign
 * package must produce the risk warning toast, and the app's own package must produce no toast at
 * all. The task is planted before the service is built, so the activity manager already holds it
 * when the service runs.
 */
package com.huawei.hebplatform.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The anti-overlay check: a foreign package in front gets a warning, the app's own does not. */
@RunWith(RobolectricTestRunner.class)
public class PreventHijackServiceTest {

    /**
     * Replaces the shadowed activity manager's task list with exactly one task whose top component
     * is pkg plus a ".Front" class; for example, "com.example.overlay" gives
     * com.example.overlay/com.example.overlay.Front.
     */
    private static void topActivity(String pkg) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Front");
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    @Test
    public void foreignActivityInFrontIsWarnedAbout() {
        topActivity("com.example.overlay");
        // startCommand(0, 1) passes no flags and start id 1, as a first start of the service
        // would.
        Robolectric.buildService(PreventHijackService.class).create().startCommand(0, 1);
        assertEquals("当前界面有安全风险，请注意甄别", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownActivityInFrontIsTrusted() {
        topActivity(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildService(PreventHijackService.class).create().startCommand(0, 1);
        // Null means no toast was shown at all during the test, which is a stronger check than an
        // empty text.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
