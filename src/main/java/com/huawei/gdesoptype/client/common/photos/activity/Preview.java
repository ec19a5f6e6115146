/*
 * The preview does not own its camera: setCamera swaps in the one it is given, or null, and starts
 * its preview, surfaceCreated starts it again once the surface exists, and surfaceDestroyed only
 * stops it. safeToTakePicture records whether the last start succeeded; setSafeToTakePicture lets
 * the activity change the flag as well.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * The camera preview of BaseTakePicActivity. The activity opens and releases the camera and hands
 * it over with setCamera; a picture may be taken once the preview runs.
 */
public class Preview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    /**
     * False until startPreview succeeds; it is set false again with each new camera and after a
     * failed start.
     */
    private boolean safeToTakePicture = false;

    public Preview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        // The old camera's preview is stopped, but it is not released here.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        mCamera = camera;
        safeToTakePicture = false;
        startPreview(getHolder());
    }

    /**
     * Picks the supported picture size whose width is nearest to the given one; 0 keeps the
     * camera's default.
     */
    public void setPictureSizeWidth(int width) {
        if (mCamera == null || width <= 0) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPictureSizes();
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        // Only a strictly smaller distance replaces the best size, so ties keep the earlier one.
        // Example: for widths 4000, 3264 and 1920 with 2000 asked, the distances are 2000, 1264
        // and 80, so 1920 is chosen.
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - width) < Math.abs(best.width - width)) {
                best = size;
            }
        }
        params.setPictureSize(best.width, best.height);
        mCamera.setParameters(params);
    }

    public boolean isSafeToTakePicture() {
        return safeToTakePicture;
    }

    public void setSafeToTakePicture(boolean safeToTakePicture) {
        this.safeToTakePicture = safeToTakePicture;
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // Set only after startPreview returns without throwing.
            safeToTakePicture = true;
        } catch (IOException | RuntimeException e) {
            safeToTakePicture = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // mCamera is kept, so when a new surface appears surfaceCreated restarts the preview on
        // the same camera.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
