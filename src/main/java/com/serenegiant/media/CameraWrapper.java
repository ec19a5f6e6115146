/*
 * Opens an android.hardware.Camera chosen by facing, sets focus, frame rate and preview size for
 * recording, and wraps it behind ICamera. createInstance does all setup and hands the opened
 * camera to the private constructor, which records the supported sizes and the preview size the
 * device accepted. The other methods forward to the wrapped camera: set a preview texture, start
 * and stop preview, and call release last.
 */
package com.serenegiant.media;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CameraWrapper implements ICamera {
	private static final boolean DEBUG = false;
	private static final String TAG = "CameraWrapper";

	/**
	 * Throws RuntimeException when no camera of either facing is found or open returns null; the
	 * returned wrapper owns the opened camera.
	 */
	public static ICamera createInstance(final int width, final int height, final int CameraId) {
		int result = -1;
		final Camera.CameraInfo info = new Camera.CameraInfo();
		final int numCameras = Camera.getNumberOfCameras();
		int cameraId = CameraId;
		// try the requested facing first, then the other one
		for (int i = 0; result == -1 && i <= 1; i++, cameraId = (CameraId == 0) ? 1 : 0) {
			for (int j = 0; j < numCameras; j++) {
				Camera.getCameraInfo(j, info);
				// CameraId is compared with the facing constant, while result keeps the device
				// index j, so asking for facing 1 when the only such camera is index 2 gives
				// result 2.
				if (info.facing == cameraId) {
					result = j;
					break;
				}
			}
		}
		if (result < 0) {
			throw new RuntimeException("Unable to open camera");
		}

		final Camera camera = Camera.open(result);
		if (camera == null) {
			throw new RuntimeException("Unable to open camera");
		}

		final Camera.Parameters params = camera.getParameters();
		final List<String> FocusModes = params.getSupportedFocusModes();
		// When neither mode is supported, the camera's current focus mode is kept.
		if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			// Auto focus mode.
			params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		} else if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
			// Auto focus mode.
			params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
		}

		params.setRecordingHint(true);

        // pick the highest fps range not above 30fps, otherwise the last one examined
        int[] fpsMax = null;
        List<int[]> supportedPreviewFpsRanges = params.getSupportedPreviewFpsRange();
        for (int i = supportedPreviewFpsRanges.size() - 1; i >= 0; i--) {
			final int[] range = supportedPreviewFpsRanges.get(i);
			fpsMax = range;
			// Values are in thousandths of a frame per second and the division truncates, so
			// {15000, 30000} gives 30 and is taken, and a 30999 upper bound also passes; an empty
			// list leaves the range unchanged.
			if (range[1] / 1000 <= 30) {
				break;
			}
        }
        if (fpsMax != null) {
			params.setPreviewFpsRange(fpsMax[0], fpsMax[1]);
        }

		choosePreviewSize(params, width, height);

		// apply parameters to this camera
		camera.setParameters(params);

		final int[] fpsRange = new int[2];
		params.getPreviewSize();
		params.getPreviewFpsRange(fpsRange);

		return new CameraWrapper(result, camera);
	}

	private static void choosePreviewSize(final Camera.Parameters parms, final int width, final int height) {
		final Camera.Size ppsfv = parms.getPreferredPreviewSizeForVideo();

		final List<Camera.Size> sizes = parms.getSupportedPreviewSizes();
		boolean found = false;
		for (final Camera.Size size: sizes) {
			if ((size.width == width) && (size.height == height)) {
				parms.setPreviewSize(width, height);
				found = true;
			}
		}
		if (!found) {
			final double targetRatio = (double)width / height;
			Camera.Size optimalSize = null;
			double minRatioDiff = Double.MAX_VALUE;

			for (final Camera.Size size : parms.getSupportedPreviewSizes()) {
				// Only sizes with exactly the requested width are candidates, scored by relative
				// aspect difference: for 640x480 the target is 1.333, so 640x360 scores 0.33 and
				// fails the 5% limit while 640x488 scores about 0.016 and passes.
				if (size.width == width) {
					final double supportedRatio = (double) size.width / size.height;
					final double ratioDiff = Math.abs(supportedRatio - targetRatio) / targetRatio;
					if (ratioDiff < minRatioDiff) {
						minRatioDiff = ratioDiff;
						optimalSize = size;
					}
				}
			}
			if ((optimalSize == null) || (minRatioDiff > 0.05)) {
				optimalSize = null;
				minRatioDiff = Double.MAX_VALUE;
				for (final Camera.Size size : parms.getSupportedPreviewSizes()) {
					if (size.width == width) {
						final double supportedRatio = (double) size.width / size.height;
						final double ratioDiff = Math.abs(supportedRatio - targetRatio) / targetRatio;
						if (ratioDiff < minRatioDiff) {
							optimalSize = size;
							minRatioDiff = ratioDiff;
						}
					}
				}
			}
			// With no candidate within 5%, the camera's preferred video size is used, or the
			// earlier preview size stays when that is null.
			if ((optimalSize == null) || (minRatioDiff > 0.05)) {
				Log.w(TAG, String.format("Unable to set preview size to %dx%d)", width, height));
				if (ppsfv != null) {
					parms.setPreviewSize(ppsfv.width, ppsfv.height);
				}
			} else {
				Log.w(TAG, String.format("Set preview size to (%dx%d) instead of (%d,%d)",
					optimalSize.width, optimalSize.height, width, height));
				parms.setPreviewSize(optimalSize.width, optimalSize.height);
			}
		}
	}

	// wrapped camera instance
	private final Camera mCamera;
	private final int mId;
	private final List<Point> mSupportedResolutions = new ArrayList<>();
	private int mWidth, mHeight;
	/**
	 * Reads the parameters back from the device, so width and height are what the camera accepted,
	 * not what createInstance was asked for.
	 */
	private CameraWrapper(int id, Camera camera) {
		mId = id;
		mCamera = camera;
		for (Camera.Size s: camera.getParameters().getSupportedPreviewSizes()) {
			mSupportedResolutions.add(new Point(s.width, s.height));
		}
		updateCurrentSize();
	}

	private void updateCurrentSize() {
		Camera.Size size = mCamera.getParameters().getPreviewSize();

		mWidth = size.width;
		mHeight = size.height;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public int getId() {
		return mId;
	}

	@Override
	public List<Point> getSupportedResolutions() {
		return mSupportedResolutions;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public void release() {
		mCamera.release();
	}

	@Override
	public void setPreviewTexture(final SurfaceTexture texture)
		throws IOException {

		mCamera.setPreviewTexture(texture);
	}

	@Override
	public void setRotation(final int rotation) {
		final Camera.Parameters params = mCamera.getParameters();
		final Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(mId, info);
		final boolean frontFace = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
		// The front formula subtracts the sum from 360, e.g. orientation 270 with rotation 90
		// gives (360 - 0) % 360 = 0; the back formula with orientation 90 and rotation 0 gives 90.
		final int degrees;
		if (frontFace) {	// 前面カメラの場合
			degrees = (360 - ((rotation + info.orientation) % 360)) % 360;
		} else {	// 背面カメラの場合
			degrees = (info.orientation - rotation + 360) % 360;
		}
		// The same angle turns the on-screen preview and is stored as the capture rotation before
		// the parameters are written back.
		mCamera.setDisplayOrientation(degrees);
		params.setRotation(degrees);
		mCamera.setParameters(params);
	}

	@Override
	public void startPreview() {
		mCamera.startPreview();
	}

	@Override
	public void stopPreview() {
		mCamera.stopPreview();
	}
}
