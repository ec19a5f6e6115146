// Stand-in for libcommon's com.serenegiant.glutils.EglCore (saki4510t libcommon, JitPack only, not served): an EGL
// display with an OpenGL ES 2 context (FLAG_RECORDABLE: its surfaces can feed a video encoder), and the EGL surfaces
// drawn with it.
package com.serenegiant.glutils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCore {
    public static final int FLAG_RECORDABLE = 1;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGLDisplay mDisplay;
    private EGLContext mContext;
    private final EGLConfig mConfig;

    public EglCore(final EGLContext sharedContext, final int flags) {
        mDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        final int[] version = new int[2];
        if (mDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(mDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL");
        }
        final int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            (flags & FLAG_RECORDABLE) != 0 ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1, EGL14.EGL_NONE};
        final EGLConfig[] configs = new EGLConfig[1];
        final int[] count = new int[1];
        if (!EGL14.eglChooseConfig(mDisplay, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("no EGL config");
        }
        mConfig = configs[0];
        mContext = EGL14.eglCreateContext(mDisplay, mConfig, sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT,
            new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        check("eglCreateContext");
    }

    private static void check(final String what) {
        final int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(what + ": EGL error 0x" + Integer.toHexString(error));
        }
    }

    /** A window surface for a Surface or SurfaceTexture. */
    EGLSurface createWindowSurface(final Object surface) {
        final EGLSurface result = EGL14.eglCreateWindowSurface(mDisplay, mConfig, surface, new int[] {EGL14.EGL_NONE}, 0);
        check("eglCreateWindowSurface");
        return result;
    }

    EGLSurface createOffscreenSurface(final int width, final int height) {
        final EGLSurface result = EGL14.eglCreatePbufferSurface(mDisplay, mConfig,
            new int[] {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        check("eglCreatePbufferSurface");
        return result;
    }

    void makeCurrent(final EGLSurface surface) {
        if (!EGL14.eglMakeCurrent(mDisplay, surface, surface, mContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    boolean swapBuffers(final EGLSurface surface) {
        return EGL14.eglSwapBuffers(mDisplay, surface);
    }

    int querySurface(final EGLSurface surface, final int what) {
        final int[] value = new int[1];
        EGL14.eglQuerySurface(mDisplay, surface, what, value, 0);
        return value[0];
    }

    void releaseSurface(final EGLSurface surface) {
        EGL14.eglDestroySurface(mDisplay, surface);
    }

    public void release() {
        if (mDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mDisplay, mContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mDisplay);
        }
        mDisplay = EGL14.EGL_NO_DISPLAY;
        mContext = EGL14.EGL_NO_CONTEXT;
    }
}
