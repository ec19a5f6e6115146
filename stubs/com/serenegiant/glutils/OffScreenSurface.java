// Stand-in for libcommon's com.serenegiant.glutils.OffScreenSurface (saki4510t libcommon, JitPack only, not served):
// an offscreen (pbuffer) EGL surface of the given size.
package com.serenegiant.glutils;

public class OffScreenSurface extends EglSurfaceBase {
    public OffScreenSurface(final EglCore eglCore, final int width, final int height) {
        super(eglCore);
        createOffscreenSurface(width, height);
    }

    public void release() {
        releaseEglSurface();
    }
}
