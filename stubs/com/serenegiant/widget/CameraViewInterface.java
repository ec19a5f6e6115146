// Stand-in for the camera view interface of serenegiant's USB camera apps (com.serenegiant.widget.CameraViewInterface,
// closed, not obtainable): the view that shows a camera's preview, records movies of it and monitors sound.
// UVCCameraTextureView is the view.
package com.serenegiant.widget;

import android.view.Surface;

import com.serenegiant.video.Recorder;

public interface CameraViewInterface {
    void onResume();

    void onPause();

    void setPreviewListener(PreviewListener listener);

    void setRecorderCallback(Recorder.RecorderCallback callback);

    /** The surface the camera draws the preview on; null while paused. */
    Surface getSurface();

    /** Format types (6 MJPEG, 4 uncompressed) the camera should try for the preview, in order. */
    int[] getPreviewMode(int previewQuality, int preferVideoMode);

    void setAspectRatio(double aspectRatio);

    /** 0 normal, 1 mirrored left-right, 2 upside down, 3 both. */
    void setMirrorMode(int mirror);

    /** Brightness (percent) the view gives the preview when the camera cannot. */
    void setBrightness(int brightness);

    boolean isCapturing();

    void startCapture(int width, int height, int audioSource, int audioChannels, boolean align16, boolean preferSD);

    void stopCapture();

    void startSoundCheck(int audioSource, int audioChannels, SoundCheckCallback callback);

    void stopSoundCheck();
}
