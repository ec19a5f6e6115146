/*
 * Feeds the pay-code scanner a synthetic camera preview frame carrying a generated code, then
 * checks what the activity hands back. The scan helper opens the screen with a callback name and
 * creates the surface so the camera opens. It then paints the code into the centre of a white
 * frame and delivers it through the shadow camera's preview callback. A QR code finishes with
 * status "1" and the decoded text. A one-dimensional barcode gets a toast and status "2".
 */
package com.huawei.g3crm.client.business.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.core.capture.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import start.Helper;

/** Scanning the customer's pay code: the code goes back to the page that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePayCodeJobsTest {

    /** Opens the screen, shows its camera a frame with the code in the middle and returns the screen. */
    private static OnlinePayCodeActivity scan(String text, BarcodeFormat format) throws Exception {
        // The callback name passed in is echoed back unchanged in the result intent.
        Intent intent = new Intent().putExtra("onlinePayCodeCallback", "payCodeScanned");
        ActivityController<OnlinePayCodeActivity> controller =
                Robolectric.buildActivity(OnlinePayCodeActivity.class, intent).setup();
        OnlinePayCodeActivity activity = controller.get();
        SurfaceView surface = activity.findViewById(ViewIds.preview_view);
        // Calling surfaceCreated by hand is what opens the camera. CameraManager keeps the camera
        // in a private "camera" field, read here by reflection.
        activity.surfaceCreated(surface.getHolder());
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");

        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is sized as YUV 4:2:0: a full width*height luminance plane plus half as much
        // chroma. For example, 640x480 gives 307200 + 153600 = 460800 bytes, and filling with 0xFF
        // makes the luminance white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // The code square is half the shorter side, for example 480 / 2 = 240 px, which leaves a
        // white margin around it.
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new MultiFormatWriter().encode(text, format, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Only the luminance plane is written. The row is offset by (height - side) / 2
                // and the column by (width - side) / 2 so the code sits centred. Dark modules
                // become 0 and light ones stay 0xFF.
                frame[((size.height - side) / 2 + y) * size.width + (size.width - side) / 2 + x] =
                        code.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        Helper.waitFor(1000);
        // The screen is paused and destroyed before returning. The finishing state, result intent
        // and toast set during decoding stay readable on the shadow.
        controller.pause().destroy();
        return activity;
    }

    @Test
    public void scansThePayCodeAndReturnsIt() throws Exception {
        // The digit string is encoded as a QR code, the only format this screen accepts.
        OnlinePayCodeActivity activity = scan("281234567890123456", BarcodeFormat.QR_CODE);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("281234567890123456", result.getStringExtra("onlinePayCodeResult"));
        assertEquals("1", result.getStringExtra("onlinePayCodeResultStatus"));
        assertEquals("payCodeScanned", result.getStringExtra("onlinePayCodeCallback"));
    }

    @Test
    public void barCodeIsNotAPayCode() throws Exception {
        // The same text encoded as CODE_128 is decoded but rejected: the screen shows a toast and
        // sets status "2".
        OnlinePayCodeActivity activity = scan("281234567890123456", BarcodeFormat.CODE_128);

        assertEquals("只支持二维码识别", ShadowToast.getTextOfLatestToast());
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("onlinePayCodeResultStatus"));
    }
}
