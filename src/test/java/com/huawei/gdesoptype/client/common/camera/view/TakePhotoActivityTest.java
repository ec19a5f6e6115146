/*
 * Drives TakePhotoActivity with ShadowPictureCamera. The test fires surfaceCreated on each holder
 * callback by hand, and then ok and cancel start GONE. After a picture is set through see and the
 * shutter is clicked, ok shows and the shutter hides. With storage permission granted, ok finishes
 * the activity with RESULT_OK and a photoPath extra naming an existing file.
 */
package com.huawei.gdesoptype.client.common.camera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.gdesoptype.ViewIds;
import com.serenegiant.usb.StandInCameras;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import start.Helper;
import stubs.devices.ShadowPictureCamera;

/** The camera screen: ✓ and retake show only once a picture is taken; ✓ saves it and returns its path. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest {

    /**
     * see is static state of the shadow camera; after each test it is reset to an empty picture so
     * the next test does not get this one.
     */
    @After
    public void seeNothing() {
        ShadowPictureCamera.see(new byte[0]);
    }

    @Test
    public void confirmShowsOnlyAfterAPictureIsTaken() throws Exception {
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        // the preview surface comes up: the screen opens the camera on it
        SurfaceView preview = camera.findViewById(ViewIds.cameraSurfaceView);
        // The surface never comes up under Robolectric by itself, so each registered callback is
        // invoked directly with the preview's holder.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        View ok = camera.findViewById(ViewIds.okBtn);
        assertEquals(View.GONE, ok.getVisibility());
        assertEquals(View.GONE, camera.findViewById(ViewIds.cancelBtn).getVisibility());

        // The picture is set before the click so the shutter has a JPEG to hand back.
        ShadowPictureCamera.see(StandInCameras.jpeg(0));
        camera.findViewById(ViewIds.takePhotoBtn).performClick();
        // The picture callback arrives later, so a fixed wait comes before the buttons are
        // checked.
        Helper.waitFor(300);
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertEquals(View.GONE, camera.findViewById(ViewIds.takePhotoBtn).getVisibility());

        // the user has allowed the app to store pictures
        shadowOf(camera.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ok.performClick();
        // Saving ends with finish; polls up to 30 × 100 ms for it before the result is read.
        for (int i = 0; i < 30 && !camera.isFinishing(); i++) {
            Helper.waitFor(100);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("photoPath")).isFile());
    }
}
