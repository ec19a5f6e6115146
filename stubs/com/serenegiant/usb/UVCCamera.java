// Stand-in for the UVC camera of serenegiant's USB camera apps (com.serenegiant.usb.UVCCamera, part of a closed native
// library, not obtainable). The camera is the USB device its control block opened: it offers MJPEG (type 6) and
// uncompressed (type 4) streams at the sizes in FORMATS and the picture controls in LIMITS. What the device's sensor
// sees is given by a test or the start command with deliver(): the newest frame delivered to a device is what its
// camera streams, what takePicture writes, and what goes to an encoder or capture surface while one is set. Frames
// are JPEG images, as a UVC camera sends MJPEG.
package com.serenegiant.usb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.usb.UsbDevice;
import android.view.Surface;

import com.serenegiant.video.Encoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands for a camera by keeping every picture control, auto setting and powerline frequency as
 * plain fields, and by streaming only frames handed to deliver. The native UVCCamera reads formats
 * and control ranges from the device and sends each setting to it over USB. Here nothing reaches
 * the device, and no picture control or auto setting changes the frames.
 */
public class UVCCamera extends IUVCCamera {
    static final String FORMATS = "{\"formats\":[{\"index\":1,\"type\":6,\"default\":1,\"size\":[\"640x480\",\"1280x720\",\"320x240\"]},"
        + "{\"index\":2,\"type\":4,\"default\":1,\"size\":[\"640x480\",\"320x240\"]}]}";
    private static final int BRIGHTNESS = 0, CONTRAST = 1, SHARPNESS = 2, GAIN = 3, GAMMA = 4, SATURATION = 5, HUE = 6,
        ZOOM = 7, WHITE_BLANCE = 8, FOCUS = 9;
    /** Raw {min, max, default} of each control. */
    private static final int[][] LIMITS = {{-100, 100, 0}, {0, 100, 50}, {0, 100, 50}, {0, 100, 0}, {100, 300, 100},
        {0, 100, 64}, {-100, 100, 0}, {100, 500, 100}, {2800, 6500, 4600}, {0, 1000, 70}};
    /** Camera terminal controls: focus (absolute, auto), zoom (absolute). */
    private static final long CONTROL_SUPPORTS = 0x20 | 0x200 | 0x20000;
    /** Processing unit controls: brightness, contrast, hue, saturation, sharpness, gamma, white balance, gain, auto WB. */
    private static final long PROC_SUPPORTS = 0x1 | 0x2 | 0x4 | 0x8 | 0x10 | 0x20 | 0x40 | 0x200 | 0x1000;

    private static final Map<String, byte[]> FRAMES = new ConcurrentHashMap<>();
    private static final List<UVCCamera> STREAMING = new CopyOnWriteArrayList<>();

    private final int[] mValues = new int[LIMITS.length];
    private boolean mAutoFocus = true, mAutoWhiteBlance = true;
    private int mPowerlineFrequency;
    private float mRotation;
    private Surface mPreviewSurface, mCaptureSurface;
    private Encoder mEncoder;

    public UVCCamera(final Context context, final int[] previewModes) {
        super(context, previewModes);
    }

    /** The device's sensor now sees this JPEG frame: streaming cameras of the device pass it on. */
    public static void deliver(final UsbDevice device, final byte[] jpeg) {
        FRAMES.put(device.getDeviceName(), jpeg);
        for (final UVCCamera camera : STREAMING) {
            if (camera.isEqual(device)) {
                camera.onFrame(jpeg);
            }
        }
    }

    /** A streamed frame: shown on the preview surface, drawn to the capture surface, given to the encoder. */
    private synchronized void onFrame(final byte[] jpeg) {
        if (mEncoder != null) {
            mEncoder.encode(jpeg);
        }
        final Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap != null) {
            draw(mPreviewSurface, bitmap);
            draw(mCaptureSurface, bitmap);
        }
    }

    private void draw(final Surface surface, final Bitmap bitmap) {
        if (surface != null && surface.isValid()) {
            final Canvas canvas = surface.lockCanvas(null);
            canvas.save();
            canvas.rotate(mRotation, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            canvas.restore();
            surface.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public synchronized void open(final USBMonitor.UsbControlBlock ctrlBlock) {
        if (ctrlBlock.getFileDescriptor() < 0) {
            throw new IllegalStateException("device " + ctrlBlock.getDeviceName() + " is not open");
        }
        mCtrlBlock = ctrlBlock;
        // The fixed FORMATS string stands in for the formats the native camera reads from the
        // device's descriptors, so every device offers the same sizes here.
        mSupportedSize = FORMATS;
        for (int i = 0; i < LIMITS.length; i++) {
            mValues[i] = LIMITS[i][2];
        }
    }

    @Override
    public synchronized void close() {
        stopPreview();
        if (mCtrlBlock != null) {
            mCtrlBlock.close();
            mCtrlBlock = null;
        }
        mProcSupports = mControlSupports = 0;
        mCurrentPreviewMode = -1;
    }

    @Override
    public synchronized void destroy() {
        close();
    }

    @Override
    public synchronized String getDescriptor() {
        return mCtrlBlock != null ? mCtrlBlock.getDevice().toString() : null;
    }

    @Override
    public synchronized String getSupportedSize() {
        return mSupportedSize;
    }

    @Override
    public synchronized void updateCameraParams() {
        if (mCtrlBlock == null) {
            mProcSupports = mControlSupports = 0;
            return;
        }
        // Support masks and ranges come from the constants, where the native camera asks the
        // device for each control's minimum, maximum and default.
        mControlSupports = CONTROL_SUPPORTS;
        mProcSupports = PROC_SUPPORTS;
        mBrightnessMin = LIMITS[BRIGHTNESS][0]; mBrightnessMax = LIMITS[BRIGHTNESS][1]; mBrightnessDef = LIMITS[BRIGHTNESS][2];
        mContrastMin = LIMITS[CONTRAST][0]; mContrastMax = LIMITS[CONTRAST][1]; mContrastDef = LIMITS[CONTRAST][2];
        mSharpnessMin = LIMITS[SHARPNESS][0]; mSharpnessMax = LIMITS[SHARPNESS][1]; mSharpnessDef = LIMITS[SHARPNESS][2];
        mGainMin = LIMITS[GAIN][0]; mGainMax = LIMITS[GAIN][1]; mGainDef = LIMITS[GAIN][2];
        mGammaMin = LIMITS[GAMMA][0]; mGammaMax = LIMITS[GAMMA][1]; mGammaDef = LIMITS[GAMMA][2];
        mSaturationMin = LIMITS[SATURATION][0]; mSaturationMax = LIMITS[SATURATION][1]; mSaturationDef = LIMITS[SATURATION][2];
        mHueMin = LIMITS[HUE][0]; mHueMax = LIMITS[HUE][1]; mHueDef = LIMITS[HUE][2];
        mZoomMin = LIMITS[ZOOM][0]; mZoomMax = LIMITS[ZOOM][1]; mZoomDef = LIMITS[ZOOM][2];
        mWhiteBlanceMin = LIMITS[WHITE_BLANCE][0]; mWhiteBlanceMax = LIMITS[WHITE_BLANCE][1]; mWhiteBlanceDef = LIMITS[WHITE_BLANCE][2];
        mFocusMin = LIMITS[FOCUS][0]; mFocusMax = LIMITS[FOCUS][1]; mFocusDef = LIMITS[FOCUS][2];
    }

    /** Streams width x height in the first of the preview modes that has it, at min_fps..max_fps (1..30). */
    @Override
    public synchronized void setPreviewSize(final int width, final int height, final int min_fps, final int max_fps) {
        if (mCtrlBlock == null) {
            throw new IllegalStateException("camera is not open");
        }
        if (min_fps < 1 || max_fps < min_fps || max_fps > 30) {
            throw new IllegalArgumentException("fps " + min_fps + ".." + max_fps);
        }
        for (int i = 0; i < mPreviewModes.length; i++) {
            if (findSupportedSizeIndex(mSupportedSize, mPreviewModes[i], width, height) >= 0) {
                mCurrentPreviewMode = i;
                mRequestWidth = width;
                mRequestHeight = height;
                mRequestMinFps = min_fps;
                mResuestMaxFps = max_fps;
                return;
            }
        }
        throw new IllegalArgumentException("size " + width + "x" + height + " not supported");
    }

    @Override
    public synchronized boolean setPreviewSurface(final Surface surface, final boolean use_mediacodec) {
        mPreviewSurface = surface;
        return surface != null;
    }

    @Override
    public synchronized void startPreview(final boolean is_raw) {
        if (mCtrlBlock == null || mCurrentPreviewMode < 0) {
            throw new IllegalStateException("startPreview: camera not open or no size set");
        }
        if (!STREAMING.contains(this)) {
            STREAMING.add(this);
        }
    }

    @Override
    public synchronized void stopPreview() {
        STREAMING.remove(this);
    }

    @Override
    public synchronized void setCaptureSurface(final Surface surface, final int maxFps) {
        mCaptureSurface = surface;
    }

    @Override
    public synchronized void setEncoder(final Encoder encoder) {
        mEncoder = encoder;
    }

    /** Writes the newest frame while streaming; null when not streaming, no frame came yet or the write failed. */
    @Override
    public synchronized String takePicture(final String captureFile, final int width, final int height) {
        final byte[] frame = mCtrlBlock != null && STREAMING.contains(this) ? FRAMES.get(mCtrlBlock.getDeviceName()) : null;
        if (frame == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(captureFile)) {
            out.write(frame);
            return captureFile;
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public synchronized boolean setRotation(final float degree) {
        mRotation = degree;
        return true;
    }

    @Override
    public synchronized boolean getAutoFocus() {
        return mAutoFocus;
    }

    @Override
    public synchronized void setAutoFocus(final boolean autoFocus) {
        // Only stored: no auto focus runs and the frames stay as delivered, whereas the native
        // camera sets the device's control. The same holds for auto white balance and powerline
        // frequency below.
        mAutoFocus = autoFocus;
    }

    @Override
    public synchronized boolean getAutoWhiteBlance() {
        return mAutoWhiteBlance;
    }

    @Override
    public synchronized void setAutoWhiteBlance(final boolean autoWhiteBlance) {
        mAutoWhiteBlance = autoWhiteBlance;
    }

    @Override
    public synchronized int getPowerlineFrequency() {
        return mPowerlineFrequency;
    }

    @Override
    public synchronized void setPowerlineFrequency(final int frequency) {
        mPowerlineFrequency = frequency;
    }

    /** Raw value in percent of the control's range; 0 while closed. */
    private synchronized int percent(final int control, final int raw) {
        final int[] limit = LIMITS[control];
        return mCtrlBlock == null ? 0 : (raw - limit[0]) * 100 / (limit[1] - limit[0]);
    }

    private synchronized int value(final int control) {
        return mValues[control];
    }

    /** Sets the control to percent of its range, kept within the range; nothing while closed. */
    private synchronized void set(final int control, final int percent) {
        final int[] limit = LIMITS[control];
        if (mCtrlBlock != null) {
            // The new value stays in mValues only; the native camera writes the control to the
            // device.
            mValues[control] = Math.max(limit[0], Math.min(limit[1], limit[0] + percent * (limit[1] - limit[0]) / 100));
        }
    }

    private synchronized void reset(final int control) {
        if (mCtrlBlock != null) {
            mValues[control] = LIMITS[control][2];
        }
    }

    @Override public int getBrightness(final int raw) { return percent(BRIGHTNESS, raw); }
    @Override public int getBrightness() { return percent(BRIGHTNESS, value(BRIGHTNESS)); }
    @Override public void setBrightness(final int percent) { set(BRIGHTNESS, percent); }
    @Override public void resetBrightness() { reset(BRIGHTNESS); }
    @Override public int getContrast(final int raw) { return percent(CONTRAST, raw); }
    @Override public int getContrast() { return percent(CONTRAST, value(CONTRAST)); }
    @Override public void setContrast(final int percent) { set(CONTRAST, percent); }
    @Override public void resetContrast() { reset(CONTRAST); }
    @Override public int getSharpness(final int raw) { return percent(SHARPNESS, raw); }
    @Override public int getSharpness() { return percent(SHARPNESS, value(SHARPNESS)); }
    @Override public void setSharpness(final int percent) { set(SHARPNESS, percent); }
    @Override public void resetSharpness() { reset(SHARPNESS); }
    @Override public int getGain(final int raw) { return percent(GAIN, raw); }
    @Override public int getGain() { return percent(GAIN, value(GAIN)); }
    @Override public void setGain(final int percent) { set(GAIN, percent); }
    @Override public void resetGain() { reset(GAIN); }
    @Override public int getGamma(final int raw) { return percent(GAMMA, raw); }
    @Override public int getGamma() { return percent(GAMMA, value(GAMMA)); }
    @Override public void setGamma(final int percent) { set(GAMMA, percent); }
    @Override public void resetGamma() { reset(GAMMA); }
    @Override public int getSaturation(final int raw) { return percent(SATURATION, raw); }
    @Override public int getSaturation() { return percent(SATURATION, value(SATURATION)); }
    @Override public void setSaturation(final int percent) { set(SATURATION, percent); }
    @Override public void resetSaturation() { reset(SATURATION); }
    @Override public int getHue(final int raw) { return percent(HUE, raw); }
    @Override public int getHue() { return percent(HUE, value(HUE)); }
    @Override public void setHue(final int percent) { set(HUE, percent); }
    @Override public void resetHue() { reset(HUE); }
    @Override public int getZoom(final int raw) { return percent(ZOOM, raw); }
    @Override public int getZoom() { return percent(ZOOM, value(ZOOM)); }
    @Override public void setZoom(final int percent) { set(ZOOM, percent); }
    @Override public void resetZoom() { reset(ZOOM); }
    @Override public int getWhiteBlance(final int raw) { return percent(WHITE_BLANCE, raw); }
    @Override public int getWhiteBlance() { return percent(WHITE_BLANCE, value(WHITE_BLANCE)); }
    @Override public void setWhiteBlance(final int percent) { set(WHITE_BLANCE, percent); }
    @Override public void resetWhiteBlance() { reset(WHITE_BLANCE); }
    @Override public int getFocus(final int raw) { return percent(FOCUS, raw); }
    @Override public int getFocus() { return percent(FOCUS, value(FOCUS)); }
    @Override public void setFocus(final int percent) { set(FOCUS, percent); }
    @Override public void resetFocus() { reset(FOCUS); }
}
