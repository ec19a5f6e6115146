// Stand-in for the video encoder base of serenegiant's USB camera apps (com.serenegiant.video.AbstractVideoEncoder,
// closed, not obtainable): an encoder of frames of one size, fed either by a camera that is given the encoder
// (input surface null) or through its input surface.
package com.serenegiant.video;

import android.view.Surface;

public abstract class AbstractVideoEncoder extends Encoder {
    protected final int mWidth, mHeight;

    protected AbstractVideoEncoder(final int width, final int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public abstract Surface getInputSurface();

    /** Format type (4 uncompressed, 6 MJPEG) of the frames it takes. */
    public abstract int getCaptureFormat();
}
