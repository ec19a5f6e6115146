// Stand-in for serenegiant's com.serenegiant.video.VideoEncoder (closed, not obtainable): a video encoder that the
// camera is given and hands each frame; it writes the JPEG frames one after another (an MJPEG stream) to its output.
package com.serenegiant.video;

import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.io.OutputStream;

public class VideoEncoder extends AbstractVideoEncoder {
    private OutputStream mOutput;

    public VideoEncoder(final int width, final int height, final OutputStream output) {
        super(width, height);
        mOutput = output;
    }

    @Override
    public synchronized void encode(final byte[] frame) {
        if (mOutput != null) {
            try {
                mOutput.write(frame);
            } catch (final IOException e) {
                Log.w("VideoEncoder", "frame lost", e);
            }
        }
    }

    @Override
    public synchronized void release() {
        if (mOutput != null) {
            try {
                mOutput.close();
            } catch (final IOException e) {
                Log.w("VideoEncoder", "close", e);
            }
            mOutput = null;
        }
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public int getCaptureFormat() {
        return 6;
    }
}
