// Stand-in for serenegiant's com.serenegiant.video.SurfaceEncoder (closed, not obtainable): a video encoder that the
// camera feeds by drawing into its input surface. Nothing in this build makes one.
package com.serenegiant.video;

public abstract class SurfaceEncoder extends AbstractVideoEncoder {
    protected SurfaceEncoder(final int width, final int height) {
        super(width, height);
    }
}
