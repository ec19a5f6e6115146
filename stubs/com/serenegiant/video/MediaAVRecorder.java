// Stand-in for serenegiant's com.serenegiant.video.MediaAVRecorder (closed, not obtainable): records the frames the
// camera hands its video encoder into the output file (an MJPEG stream; no sound), and checks the free space.
package com.serenegiant.video;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaAVRecorder extends Recorder {
    /** Least free space (bytes) a recording needs. */
    private static final long FREE_SIZE_MIN = 10L * 1024 * 1024;

    private final String mOutputPath;
    private final RecorderCallback mCallback;
    private VideoEncoder mEncoder;

    public MediaAVRecorder(final String outputPath, final RecorderCallback callback) {
        mOutputPath = outputPath;
        mCallback = callback;
    }

    /** Whether the storage for recordings (the second external volume when SD is preferred and there) has room. */
    public static boolean checkFreeSpace(final Context context, final boolean preferSD) {
        File dir = Environment.getExternalStorageDirectory();
        if (preferSD && context != null) {
            final File[] dirs = context.getExternalFilesDirs(null);
            if (dirs.length > 1 && dirs[1] != null) {
                dir = dirs[1];
            }
        }
        return dir != null && dir.getUsableSpace() >= FREE_SIZE_MIN;
    }

    /** Opens the output with an encoder of width x height, then reports prepared and started. */
    public void start(final int width, final int height) {
        try {
            mEncoder = new VideoEncoder(width, height, new FileOutputStream(mOutputPath));
        } catch (final IOException e) {
            mCallback.onError(e);
            return;
        }
        mCallback.onPrepared(this);
        mCallback.onStarted(this);
    }

    public void stop() {
        if (mEncoder != null) {
            mEncoder.release();
            mCallback.onStopped(this);
        }
    }

    @Override
    public Encoder getVideoEncoder() {
        return mEncoder;
    }

    @Override
    public String getOutputPath() {
        return mOutputPath;
    }
}
