package com.serenegiant.media;

import android.graphics.Point;
import android.graphics.SurfaceTexture;

import java.io.IOException;
import java.util.List;

/**
 * A camera (built-in or USB) that previews into a SurfaceTexture at one resolution.
 */
public interface ICamera {
	int getId();

	int getWidth();

	int getHeight();

	List<Point> getSupportedResolutions();

	void setRotation(int rotation);

	void setPreviewTexture(SurfaceTexture texture) throws IOException;

	void startPreview();

	void stopPreview();

	void release();
}
