/*
 * Drives the two barcode-scanning screens under Robolectric by feeding made-up camera preview
 * frames and checking what each screen hands back to its caller. open() fires surface creation so
 * the screen opens its camera, then reads that camera back by reflection. frame() sizes its NV21
 * buffer from that camera's preview size, so open() must run before frame(). Each test pushes
 * frames through the shadow camera's preview callback, waits, then checks whether the screen is
 * finishing and what result intent it set.
 */
package com.huawei.hebplatform.business.main;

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
import com.huawei.gdesoptype.client.capture.CaptureActivity;
import com.huawei.gdesoptype.client.core.capture.camera.CameraManager;
import com.huawei.hebplatform.business.main.crmweb.ScanBarCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import start.Helper;

/** The scan screens: preview frames are decoded until a code is found, which goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    /** Opens the screen, lets its surface appear and returns the camera it opened. */
    private static Camera open(CaptureActivity activity) {
        SurfaceView surface = activity.findViewById(ViewIds.preview_view);
        // Surface creation is fired by hand so the screen goes through the path that opens its
        // camera before the private field is read.
        activity.surfaceCreated(surface.getHolder());
        // The camera comes from a private field of the CameraManager singleton; the tests then
        // drive it only through its Robolectric shadow.
        return ReflectionHelpers.getField(CameraManager.get(), "camera");
    }

    /** A preview frame (NV21) whose framed middle shows the given code, the rest white. */
    private static byte[] frame(Camera camera, String text, BarcodeFormat format) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luminance plane followed by a half-size interleaved chroma plane. A
        // 640x480 preview therefore needs 640*480*3/2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 0xFF starts the whole frame white. Only bytes inside the first
        // width*height, the luminance plane, are overwritten below.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        if (text != null) {
            // The code is a square half the shorter side, for example 240x240 on a 640x480
            // preview, which leaves a white margin around it.
            int side = Math.min(size.width, size.height) / 2;
            BitMatrix code = new MultiFormatWriter().encode(text, format, side, side);
            // With 640x480 and side 240 this centres the square at left = 200 and top = 120.
            int left = (size.width - side) / 2;
            int top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Dark modules become luminance 0 and light ones 0xFF. The row-major index
                    // stays inside the luminance plane, so the chroma tail keeps its fill.
                    frame[(top + y) * size.width + left + x] = code.get(x, y) ? 0 : (byte) 0xFF;
                }
            }
        }
        return frame;
    }

    @Test
    public void scanQrCodeReturnsItsText() throws Exception {
        ActivityController<QRCodeActivity> controller = Robolectric.buildActivity(QRCodeActivity.class).setup();
        QRCodeActivity activity = controller.get();
        Camera camera = open(activity);

        // a frame without a code asks for the next one; the screen stays open
        shadowOf(camera).invokePreviewCallback(frame(camera, null, null));
        // The pause gives any decoding of the empty frame time to finish before the screen's state
        // is read.
        Helper.waitFor(500);
        assertTrue(!activity.isFinishing());

        shadowOf(camera).invokePreviewCallback(frame(camera, "http://127.0.0.1/pay?id=42", BarcodeFormat.QR_CODE));
        Helper.waitFor(1000);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://127.0.0.1/pay?id=42", shadowOf(activity).getResultIntent().getStringExtra("result"));
        // Pause and destroy end the screen's lifecycle before the next test opens the camera
        // again.
        controller.pause().destroy();
    }

    @Test
    public void scanBarCodeReturnsTextAndCallbackName() throws Exception {
        // The callback name given on launch has to come back beside the scan text; the web page
        // bridge uses it to pick the JavaScript function to call.
        Intent intent = new Intent().putExtra("EXTRA_JAVASCRIPT_NAME", "onScanned");
        ActivityController<ScanBarCodeActivity> controller =
                Robolectric.buildActivity(ScanBarCodeActivity.class, intent).setup();
        ScanBarCodeActivity activity = controller.get();
        Camera camera = open(activity);

        // A one-dimensional CODE_128 barcode is drawn in the same centred square as the QR code.
        shadowOf(camera).invokePreviewCallback(frame(camera, "898600123456", BarcodeFormat.CODE_128));
        Helper.waitFor(1000);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("898600123456", result.getStringExtra("EXTRA_SCAN_RESULT"));
        assertEquals("onScanned", result.getStringExtra("EXTRA_JAVASCRIPT_NAME"));
        controller.pause().destroy();
    }
}
