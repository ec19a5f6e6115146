/*
 * Wraps an EGL window surface made from either a SurfaceTexture or a Surface. Only the Surface
 * form keeps its Surface, so only that form can be recreated on a new EglCore and has its Surface
 * released.
 */
package com.serenegiant.glutils;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * SurfaceView/SurfaceTextureViewに描画するためのクラス
 */
public class WindowSurface extends EglSurfaceBase {
	private Surface mSurface;

	public WindowSurface(final EglCore eglCore, final SurfaceTexture surfaceTexture) {
		super(eglCore);
		createWindowSurface(surfaceTexture);
	}
	
	public WindowSurface(final EglCore eglCore, final Surface surface) {
		super(eglCore);
		createWindowSurface(surface);
		mSurface = surface;
	}

	/**
	 * Reuses the kept Surface with the new EglCore, so a surface made from a SurfaceTexture cannot
	 * take this path.
	 */
	public void recreate(final EglCore newEglCore) {
		if (mSurface == null)
			throw new RuntimeException("not yet implemented for SurfaceTexture");
		mEglCore = newEglCore;          // switch to new context
		createWindowSurface(mSurface);  // create new surface
	}

	/**
	 * Release the EGL surface and Surface objects
	 */
	public void release() {
		releaseEglSurface();
		if (mSurface != null) {
			// The EGL surface is released first, before the Surface it was built on.
			mSurface.release();
			mSurface = null;
		}
	}

}
