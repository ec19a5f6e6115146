// Stand-in for the UVC camera base class of serenegiant's USB camera apps (com.serenegiant.usb.IUVCCamera, part of a
// closed native library, not obtainable). A camera opens a USB device through its control block, streams one of the
// device's formats (type: 4 uncompressed, 6 MJPEG) at one of its sizes, and has picture controls. The device lists
// its formats as JSON: {"formats":[{"index":..,"type":..,"default":..,"size":["640x480",..]},..]}. Controls take and
// give percent (0..100) of the device's range for the control; the device's own values are "raw".
package com.serenegiant.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.view.Surface;

import com.serenegiant.video.Encoder;

import java.util.List;

public abstract class IUVCCamera {
    /** A format and size the device offers; index is the size's place in its format's list. */
    public static class Size {
        public final int type;
        public final int index;
        public final int width;
        public final int height;

        public Size(final int type, final int index, final int width, final int height) {
            this.type = type;
            this.index = index;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    protected final Context mContext;
    /** Format types to try, in order, when a preview size is set. */
    protected final int[] mPreviewModes;
    protected long mNativePtr;
    protected USBMonitor.UsbControlBlock mCtrlBlock;
    /** Bit masks of the camera terminal and processing unit controls the device has; 0 = not read yet. */
    protected long mControlSupports, mProcSupports;
    protected String mSupportedSize;
    /** Index into mPreviewModes of the streamed format; -1 = none. */
    protected int mCurrentPreviewMode = -1;
    protected int mRequestWidth, mRequestHeight, mRequestMinFps, mResuestMaxFps;
    protected int mBrightnessMin, mBrightnessMax, mBrightnessDef;
    protected int mContrastMin, mContrastMax, mContrastDef;
    protected int mSharpnessMin, mSharpnessMax, mSharpnessDef;
    protected int mGainMin, mGainMax, mGainDef;
    protected int mGammaMin, mGammaMax, mGammaDef;
    protected int mSaturationMin, mSaturationMax, mSaturationDef;
    protected int mHueMin, mHueMax, mHueDef;
    protected int mZoomMin, mZoomMax, mZoomDef;
    protected int mWhiteBlanceMin, mWhiteBlanceMax, mWhiteBlanceDef;
    protected int mFocusMin, mFocusMax, mFocusDef;

    protected IUVCCamera(final Context context, final int[] previewModes) {
        mContext = context;
        mPreviewModes = previewModes;
    }

    /** Index of width x height within the sizes of format type, or -1. */
    public static int findSupportedSizeIndex(final String supportedSize, final int type, final int width, final int height) {
        final Size size = findSupportedSize(supportedSize, type, width, height);
        return size != null ? size.index : -1;
    }

    /** The first size width x height of format type (any format for type -1), or null. */
    public static Size findSupportedSize(final String supportedSize, final int type, final int width, final int height) {
        for (final Size size : ScreenSizeUtil.getSupportedSize(type, supportedSize)) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }
        return null;
    }

    /** The size at index of format type, or null. */
    public static Size getPreviewSize(final String supportedSize, final int type, final int index) {
        final List<Size> sizes = ScreenSizeUtil.getSupportedSize(type, supportedSize);
        for (final Size size : sizes) {
            if (size.index == index) {
                return size;
            }
        }
        return null;
    }

    public abstract void open(USBMonitor.UsbControlBlock ctrlBlock);

    public abstract void close();

    public abstract void destroy();

    public synchronized boolean isActive() {
        return mCtrlBlock != null;
    }

    public synchronized boolean isEqual(final UsbDevice device) {
        return mCtrlBlock != null && device != null && mCtrlBlock.getDeviceName().equals(device.getDeviceName());
    }

    public abstract String getDescriptor();

    public abstract String getSupportedSize();

    public abstract void updateCameraParams();

    /**
     * Whether the device has the control: flags with bit 31 set name processing unit controls (low 31 bits), the
     * others camera terminal controls.
     */
    public synchronized boolean checkSupportFlag(final long flag) {
        final long bits = flag & 0x7fffffffL;
        return ((flag & 0x80000000L) != 0 ? mProcSupports & bits : mControlSupports & bits) == bits;
    }

    public abstract void setPreviewSize(int width, int height, int min_fps, int max_fps);

    public void setPreviewSize(final Size size) {
        setPreviewSize(size.width, size.height, mRequestMinFps > 0 ? mRequestMinFps : 1,
            mResuestMaxFps > 0 ? mResuestMaxFps : 30);
    }

    /** Streams the size at index of the format streamed now (of the first format before any). */
    public void setPreviewSize(final int index) {
        final int type = mCurrentPreviewMode >= 0 ? mPreviewModes[mCurrentPreviewMode] : mPreviewModes[0];
        final Size size = getPreviewSize(getSupportedSize(), type, index);
        if (size == null) {
            throw new IllegalArgumentException("no size " + index + " of type " + type);
        }
        setPreviewSize(size);
    }

    /** The streamed format and size; null before a size is set. */
    public synchronized Size getCurrentPreviewSize() {
        if (mCurrentPreviewMode < 0) {
            return null;
        }
        final int type = mPreviewModes[mCurrentPreviewMode];
        return new Size(type, findSupportedSizeIndex(mSupportedSize, type, mRequestWidth, mRequestHeight),
            mRequestWidth, mRequestHeight);
    }

    /** Width / height of the streamed size; 0 before a size is set. */
    public synchronized double getAspectRatio() {
        return mRequestHeight > 0 ? mRequestWidth / (double) mRequestHeight : 0;
    }

    public abstract boolean setPreviewSurface(Surface surface, boolean use_mediacodec);

    public abstract void startPreview(boolean is_raw);

    public abstract void stopPreview();

    public abstract void setCaptureSurface(Surface surface, int maxFps);

    public abstract void setEncoder(Encoder encoder);

    /** Writes a still picture of width x height to the path; the path, or null when none was taken. */
    public abstract String takePicture(String captureFile, int width, int height);

    public abstract boolean setRotation(float degree);

    public abstract boolean getAutoFocus();

    public abstract void setAutoFocus(boolean autoFocus);

    public abstract boolean getAutoWhiteBlance();

    public abstract void setAutoWhiteBlance(boolean autoWhiteBlance);

    public abstract int getPowerlineFrequency();

    public abstract void setPowerlineFrequency(int frequency);

    /** The raw value in percent of the range. */
    public abstract int getBrightness(int raw);

    public abstract int getBrightness();

    public abstract void setBrightness(int percent);

    public abstract void resetBrightness();

    public int getBrightnessDef() {
        return getBrightness(mBrightnessDef);
    }

    public abstract int getContrast(int raw);

    public abstract int getContrast();

    public abstract void setContrast(int percent);

    public abstract void resetContrast();

    public int getContrastDef() {
        return getContrast(mContrastDef);
    }

    public abstract int getSharpness(int raw);

    public abstract int getSharpness();

    public abstract void setSharpness(int percent);

    public abstract void resetSharpness();

    public int getSharpnessDef() {
        return getSharpness(mSharpnessDef);
    }

    public abstract int getGain(int raw);

    public abstract int getGain();

    public abstract void setGain(int percent);

    public abstract void resetGain();

    public int getGainDef() {
        return getGain(mGainDef);
    }

    public abstract int getGamma(int raw);

    public abstract int getGamma();

    public abstract void setGamma(int percent);

    public abstract void resetGamma();

    public int getGammaDef() {
        return getGamma(mGammaDef);
    }

    public abstract int getSaturation(int raw);

    public abstract int getSaturation();

    public abstract void setSaturation(int percent);

    public abstract void resetSaturation();

    public int getSaturationDef() {
        return getSaturation(mSaturationDef);
    }

    public abstract int getHue(int raw);

    public abstract int getHue();

    public abstract void setHue(int percent);

    public abstract void resetHue();

    public abstract int getZoom(int raw);

    public abstract int getZoom();

    public abstract void setZoom(int percent);

    public abstract void resetZoom();

    public int getZoomDef() {
        return getZoom(mZoomDef);
    }

    public abstract int getWhiteBlance(int raw);

    public abstract int getWhiteBlance();

    public abstract void setWhiteBlance(int percent);

    public abstract void resetWhiteBlance();

    public abstract int getFocus(int raw);

    public abstract int getFocus();

    public abstract void setFocus(int percent);

    public abstract void resetFocus();
}
