/*
 * Checks that MyApplication, once told its main activity was created, fails its licence check,
 * shows two toasts and finishes that activity after a delay. All time is main-looper time: the
 * test runs the paused looper and steps its clock forward rather than sleeping.
 */
package com.serenegiant.usbwebcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The licensed camera app's Application: its licence check is refused and it ends its main activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyApplicationTest {

    @Test
    public void refusedLicenceIsToldAndTheMainActivityEndsThreeMinutesLater() {
        final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        final Activity main = Robolectric.buildActivity(USBCameraMainActivity.class).setup().get();
        app.activityCreated(main);

        // Running the pending messages lets the licence check complete and show its first toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isLicensed());
        assertEquals("许可证校验失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("未获得许可，应用即将退出", ShadowToast.getTextOfLatestToast());

        // Counted from the first idle, the activity is not finishing after 170.5 s of looper time
        // and is finishing after 180.5 s, which brackets the three-minute end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(main.isFinishing());
    }
}
