/*
 * Adapts a UVCClient opened from a USB control block to the ICamera interface. The size is fixed
 * at creation, so width, height and the single-entry resolution list report the requested size,
 * and rotation is ignored.
 */
package com.serenegiant.usb;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.serenegiant.media.ICamera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera wrapper class that emulates an {@link ICamera} using a {@link UVCClient} instance.
 */
class UVCCameraWrapper implements ICamera {
	// wrapped camera instance
	private final UVCClient mCamera;
	private final List<Point> mSupportedResolutions = new ArrayList<>();
	private final int mWidth, mHeight;

	private UVCCameraWrapper(final UVCClient camera, final int width, final int height) {
		mCamera = camera;
		mWidth = width;
		mHeight = height;
		mSupportedResolutions.add(new Point(width, height));
	}

	public static ICamera createInstance(final Context context, final USBMonitor.UsbControlBlock ctrlBlock,
		final int width, final int height) throws IllegalArgumentException {

		final UVCClient camera = new UVCClient(context, new int[] {
			6,
			4
		});
		camera.open(ctrlBlock);
		// An IllegalArgumentException leads to one more identical attempt; if that fails too, the
		// client is destroyed before the error is rethrown, so the opened device is not left held.
		try {
			camera.setPreviewSize(width, height, 1, 30);
		} catch (final IllegalArgumentException e) {
			try {
				camera.setPreviewSize(width, height, 1, 30);
			} catch (final RuntimeException e1) {
				camera.destroy();
				throw e1;
			}
		}
		return new UVCCameraWrapper(camera, width, height);
	}

	@Override
	public int getId() {
		return -1;
	}

	@Override
	public int getHeight() {
		return mHeight;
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
		mCamera.destroy();
	}

	@Override
	public void setRotation(final int rotation) {
		// do nothing
	}

	@Override
	public void setPreviewTexture(final SurfaceTexture texture)
		throws IOException {

		// Each call wraps the texture in a new Surface handed to the client.
		mCamera.setPreviewSurface(new Surface(texture), false);
	}

	@Override
	public void startPreview() {
		mCamera.startPreview(false);
	}

	@Override
	public void stopPreview() {
		mCamera.stopPreview();
		mCamera.setPreviewSurface(null, false);
	}
}
