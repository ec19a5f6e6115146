/*
 * The surface callbacks drive the camera's life: surfaceCreated opens the camera named by cameraId
 * and starts its preview, and surfaceDestroyed releases it. switchCamera changes cameraId and
 * reopens at once on the same holder. mCamera is null whenever no camera is open, and each method
 * that uses it checks that first.
 */
package com.huawei.gdesoptype.client.common.camera.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Collections;

/**
 * The camera preview: opens the back camera (mode 0) or the front one (mode 1) while the surface
 * exists, takes pictures and focuses on a touched point.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    /**
     * Starts on the back camera; switchCamera maps mode 1 to the front one and any other mode to
     * the back one.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camera getmCamera() {
        return mCamera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void switchCamera(int mode) {
        cameraId = mode == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The open camera is released before Camera.open, which frees the device for the new one.
        release();
        open(getHolder());
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (mCamera != null) {
            mCamera.takePicture(null, null, callback);
        }
    }

    public void focusOnPoint(int x, int y) {
        if (mCamera == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Camera areas run from -1000 to 1000 over the preview.
        int cx = x * 2000 / getWidth() - 1000;
        int cy = y * 2000 / getHeight() - 1000;
        // Example: on a 1080-wide view x=540 gives cx=0, and x=0 gives cx=-1000, whose box is
        // clipped to -1000..-900 so it stays inside the allowed range.
        Rect rect = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                Math.min(1000, cx + 100), Math.min(1000, cy + 100));
        Camera.Parameters parameters = mCamera.getParameters();
        // Focus areas are set only when the camera supports at least one; autoFocus runs either
        // way, with no callback.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            mCamera.setParameters(parameters);
        }
        mCamera.autoFocus(null);
    }

    private void open(SurfaceHolder holder) {
        try {
            mCamera = Camera.open(cameraId);
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    private void release() {
        if (mCamera != null) {
            // Preview stops before the camera is released, and the field is cleared so the null
            // checks elsewhere see no camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }
}
