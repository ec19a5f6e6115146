// Stand-in for the camera view of serenegiant's USB camera apps (closed, not obtainable), the CameraViewInterface of
// the camera screen's layout. It owns the preview surface the camera draws on (made on resume and handed to the
// PreviewListener), keeps the camera's aspect ratio, mirrors and dims the preview, records movies of the camera's
// frames with MediaAVRecorder (at most VideoConfig.maxDuration long) and measures the microphone's sound level.
package com.serenegiant.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;

import com.serenegiant.utils.FileUtils;
import com.serenegiant.video.MediaAVRecorder;
import com.serenegiant.video.Recorder;
import com.serenegiant.video.VideoConfig;

import java.io.File;
import java.io.IOException;

public class UVCCameraView extends View implements CameraViewInterface {
    private PreviewListener mPreviewListener;
    private Recorder.RecorderCallback mRecorderCallback;
    private SurfaceTexture mTexture;
    private Surface mSurface;
    private double mAspectRatio;
    private MediaAVRecorder mRecorder;
    private volatile Thread mSoundCheck;

    public UVCCameraView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void onResume() {
        if (mSurface == null) {
            mTexture = new SurfaceTexture(0);
            mSurface = new Surface(mTexture);
            if (mPreviewListener != null) {
                mPreviewListener.onPreviewSourceChanged(mSurface);
            }
        }
    }

    @Override
    public void onPause() {
        stopCapture();
        stopSoundCheck();
        synchronized (this) {
            if (mSurface != null) {
                mSurface.release();
                mTexture.release();
                mSurface = null;
                mTexture = null;
            }
        }
    }

    @Override
    public void setPreviewListener(final PreviewListener listener) {
        mPreviewListener = listener;
    }

    @Override
    public void setRecorderCallback(final Recorder.RecorderCallback callback) {
        mRecorderCallback = callback;
    }

    @Override
    public synchronized Surface getSurface() {
        return mSurface;
    }

    /** MJPEG first, uncompressed first when preferVideoMode is 1. */
    @Override
    public int[] getPreviewMode(final int previewQuality, final int preferVideoMode) {
        return preferVideoMode == 1 ? new int[] {4, 6} : new int[] {6, 4};
    }

    @Override
    public void setAspectRatio(final double aspectRatio) {
        if (aspectRatio != mAspectRatio) {
            mAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /** Keeps the aspect ratio within the space given. */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        if (mAspectRatio > 0 && width > 0 && height > 0) {
            if (width > height * mAspectRatio) {
                width = (int) (height * mAspectRatio);
            } else {
                height = (int) (width / mAspectRatio);
            }
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public void setMirrorMode(final int mirror) {
        setScaleX((mirror & 1) != 0 ? -1 : 1);
        setScaleY((mirror & 2) != 0 ? -1 : 1);
    }

    @Override
    public void setBrightness(final int brightness) {
        setAlpha(Math.max(10, Math.min(100, brightness)) / 100f);
    }

    @Override
    public synchronized boolean isCapturing() {
        return mRecorder != null;
    }

    /** Records frames of width x height (rounded down to multiples of 16 when align16) into the capture folder. */
    @Override
    public void startCapture(final int width, final int height, final int audioSource, final int audioChannels,
            final boolean align16, final boolean preferSD) {
        final MediaAVRecorder recorder;
        synchronized (this) {
            if (mRecorder != null) {
                return;
            }
            final File file = FileUtils.getCaptureFile(".mjpeg", null);
            if (file == null) {
                mRecorderCallback.onError(new IOException("no capture folder"));
                return;
            }
            recorder = mRecorder = new MediaAVRecorder(file.getPath(), mRecorderCallback);
        }
        recorder.start(align16 ? width & ~15 : width, align16 ? height & ~15 : height);
        synchronized (this) {
            if (recorder.getVideoEncoder() == null) {
                mRecorder = null;
                return;
            }
        }
        postDelayed(mStopCapture, VideoConfig.maxDuration);
    }

    private final Runnable mStopCapture = new Runnable() {
        @Override
        public void run() {
            stopCapture();
        }
    };

    @Override
    public void stopCapture() {
        removeCallbacks(mStopCapture);
        final MediaAVRecorder recorder;
        synchronized (this) {
            recorder = mRecorder;
            mRecorder = null;
        }
        if (recorder != null) {
            recorder.stop();
        }
    }

    /** Reads the microphone (8 kHz, 16 bit) and reports each block's peak in percent of full scale. */
    @Override
    public void startSoundCheck(final int audioSource, final int audioChannels, final SoundCheckCallback callback) {
        stopSoundCheck();
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final int channelConfig = audioChannels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
                final int size = Math.max(AudioRecord.getMinBufferSize(8000, channelConfig, AudioFormat.ENCODING_PCM_16BIT), 1600);
                final AudioRecord record = new AudioRecord(audioSource, 8000, channelConfig, AudioFormat.ENCODING_PCM_16BIT, size);
                final short[] buffer = new short[size / 2];
                try {
                    record.startRecording();
                    callback.onStart();
                    while (mSoundCheck == Thread.currentThread()) {
                        final int n = record.read(buffer, 0, buffer.length);
                        if (n <= 0) {
                            break;
                        }
                        int peak = 0;
                        for (int i = 0; i < n; i++) {
                            peak = Math.max(peak, Math.abs(buffer[i]));
                        }
                        callback.onCheck(peak * 100 / 32768);
                    }
                } finally {
                    record.release();
                    callback.onStop();
                }
            }
        }, "SoundCheck");
        mSoundCheck = thread;
        thread.start();
    }

    @Override
    public void stopSoundCheck() {
        mSoundCheck = null;
    }
}
