package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.valmeza.etasface.activity.LivenessActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Helper;

/** The face tests' set-up: the stand-in, the phone (its cameras, the app signed), the camera allowed; and the liveness step. */
public final class FaceSetup {
    private FaceSetup() {
    }

    public static Application prepare() throws Exception {
        Helper.startServer();
        // a click of another test may have left ButterKnife's debounce closed (its reopening is posted)
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Helper.phone();
        return app;
    }

    /** Runs the liveness screen the flow started (the stand-in camera sees the given picture). */
    public static void liveness(Application app, byte[] picture) {
        Intent started = null;
        // the requests before it may take a while on a busy machine
        for (int i = 0; i < 50 && started == null; i++) {
            Helper.waitFor(200);
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && started == null;
                    next = shadowOf(app).getNextStartedActivity()) {
                if (LivenessActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started = next;
                }
            }
        }
        assertNotNull("liveness screen not started: " + ShadowToast.getTextOfLatestToast(), started);
        LivenessActivity.see(picture);
        Robolectric.buildActivity(LivenessActivity.class, started).setup();
        Helper.waitFor(1500);
    }
}
