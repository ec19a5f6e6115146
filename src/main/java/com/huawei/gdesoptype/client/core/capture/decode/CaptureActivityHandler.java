/*
 * Runs the scan loop with a single frame in flight. The constructor starts the preview and asks
 * for one frame, which goes to decodeHandler on the "decode" thread. decode crops the frame to the
 * framing square, tries the reader and posts the outcome back to this main-thread handler. A miss
 * requests the next frame and a hit stops the loop. quitSynchronously ends it: it stops the
 * preview, ends the decode thread and drops pending outcomes.
 */
package com.huawei.gdesoptype.client.core.capture.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.gdesoptype.client.capture.CaptureActivity;
import com.huawei.gdesoptype.client.common.zxing.view.ViewfinderResultPointCallback;
import com.huawei.gdesoptype.client.core.capture.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop of a CaptureActivity: each preview frame is decoded on a background thread;
 * a miss asks for the next frame, a hit goes to {@link CaptureActivity#handleDecode} with a
 * greyscale picture of the framed part.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE is handled only by decodeHandler; the other two codes are handled only by this
     * handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final CaptureActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Gates handleMessage. It is set only in restartPreviewAndDecode and cleared on a hit and in
     * quitSynchronously, so outcomes arriving after either are ignored.
     */
    private boolean scanning;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats,
            String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list falls back to the nine formats listed here.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.CODE_128,
                        BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF)
                : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Lets the reader report the points it finds to the viewfinder view while decoding.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                new ViewfinderResultPointCallback(activity.getViewfinderView()));
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Every call to decode, and so every use of reader after setHints, runs on this one
        // thread.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // The frame message from requestPreviewFrame carries the NV21 bytes in obj, the
                // width in arg1 and the height in arg2.
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        };
        // Must come before the frame request, because requestPreviewFrame does nothing unless the
        // preview is running.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // The thumbnail is rendered from the cropped source, so the picture shows only the
            // framed square.
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(DECODE_SUCCEEDED, new Object[] {result, barcode}).sendToTarget();
        } catch (ReaderException re) {
            obtainMessage(DECODE_FAILED).sendToTarget();
        } finally {
            // Runs after both hits and misses, so no state carries over into the next frame.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!scanning) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // Nothing in this class asks for another frame after a hit, so the loop ends here.
            scanning = false;
            Object[] decoded = (Object[]) message.obj;
            activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
        } else if (message.what == DECODE_FAILED) {
            // Requesting the next frame only after a miss keeps exactly one frame in decoding at a
            // time.
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    private void restartPreviewAndDecode() {
        // Set before the request so that the first outcome is not dropped by handleMessage.
        scanning = true;
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    public void quitSynchronously() {
        // Cleared first, so any outcome already queued or posted later is ignored.
        scanning = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms; a decode still running may post afterwards, which the scanning
            // flag then discards.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that join cleared.
            Thread.currentThread().interrupt();
        }
        // Clears outcomes already queued on the main looper.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
