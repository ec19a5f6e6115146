/*
 * Wraps a native UVC camera object reached through the long handle mNativePtr, which the
 * constructor creates and destroy frees. The handle is connected to a USB device by open, and
 * disconnected by close without being freed, so open can be called again. Image controls are
 * exposed as percentages: each getter asks native code to refresh the control's limits, then maps
 * the raw value onto 0 to 100 using the min and max fields from IUVCCamera, and each setter maps
 * back the other way. Preview runs as setPreviewSize, setPreviewSurface, then startPreview. A
 * static block loads the native libraries before any native method runs.
 */
package com.serenegiant.usb;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Surface;

import com.serenegiant.video.Encoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class UVCClient extends IUVCCamera {
	private static final String TAG = UVCClient.class.getSimpleName();
	/**
	 * Guards the static initializer; the library loads happen once and then set this flag.
	 */
	private static boolean isLoaded = false;

	/**
	 * Creates the native object with the app's asset manager and the external storage path. Every
	 * method that checks mNativePtr treats zero as having no native camera.
	 */
	public UVCClient(final Context context, final int[] previewModes){
		super(context, previewModes);
		mNativePtr = nativeCreate(context.getAssets(),
					Environment.getExternalStorageDirectory().toString());
	}

	@Override
	public synchronized void close() {
		stopPreview();
		if (mNativePtr != 0) {
			nativeDisConnect(mNativePtr);
		}
		if (mCtrlBlock != null) {
			mCtrlBlock.close();
			mCtrlBlock = null;
		}
		mProcSupports = 0;
		mControlSupports = 0;
		mCurrentPreviewMode = -1;
	}

	@Override
	public synchronized void destroy() {
		// close runs first so the device is disconnected before the native object is freed.
		// Setting the handle to zero makes a second destroy, and later guarded calls, do nothing.
		close();
		if (mNativePtr != 0) {
			nativeDestroy(mNativePtr);
			mNativePtr = 0;
		}
	}

	@Override
	public synchronized boolean getAutoFocus() {
		// Returns true when there is no native handle, and otherwise only when the native value is
		// positive.
		return mNativePtr == 0 || nativeGetAutoFocus(mNativePtr) > 0;
	}

	@Override
	public synchronized boolean getAutoWhiteBlance() {
		return mNativePtr == 0 || nativeGetAutoWhiteBlance(mNativePtr) > 0;
	}

	@Override
	public synchronized int getBrightness(int result) {
		if (mNativePtr != 0) {
			nativeUpdateBrightnessLimit(mNativePtr);
			final float _delta = Math.abs(mBrightnessMax - mBrightnessMin);
			if (_delta > 0) {
				result = (int) ((result - mBrightnessMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getContrast(int result) {
		if (mNativePtr != 0) {
			nativeUpdateContrastLimit(mNativePtr);
			final float _delta = Math.abs(mContrastMax - mContrastMin);
			if (_delta > 0) {
				result = (int) ((result - mContrastMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized String getDescriptor() {
		// Needs both a native handle and a control block from open; otherwise returns null.
		if (mNativePtr == 0 || (mCtrlBlock == null)) {
			return null;
		}
		// Descriptor dumps go into the app-specific external "Descriptors" directory, which is
		// created if needed.
		final File dir = mContext.getExternalFilesDir("Descriptors");
		dir.mkdirs();
		String result = null;
		if (dir.canWrite()) {
			// The name holds the vendor and product ids as four hex digits each. For example,
			// vendor 0x1234 and product 0xabcd give descriptors1234_abcd.txt, so each device model
			// gets one file.
			final File file = new File(dir,
					String.format("descriptors%04x_%04x.txt",
							mCtrlBlock.getVenderId(), mCtrlBlock.getProductId()));
			// only read back when the descriptor file is newly written
			if (!file.exists()) {
				BufferedReader reader = null;
				try {
					// Native code writes the descriptor text to the file path, and the file is
					// then read back whole.
					nativeOutputDescriptor(mNativePtr,
							mCtrlBlock.getVenderId(), mCtrlBlock.getProductId(),
							mCtrlBlock.getFileDescriptor(), file.getAbsolutePath());
					reader = new BufferedReader(new FileReader(file));
					final StringBuilder sb = new StringBuilder(1024);
					final char[] cbuf = new char[512];
					// Reads in 512-char chunks until read returns -1 at end of stream; a
					// zero-length read also ends the loop.
					for (int n = 0; n >= 0; ) {
						n = reader.read(cbuf);
						if (n > 0) {
							sb.append(cbuf, 0, n);
						} else {
							break;
						}
					}
					// If opening or reading fails, the exception is printed and the method returns
					// null.
					result = sb.toString();
				} catch (final FileNotFoundException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					e.printStackTrace();
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (final IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public synchronized int getFocus(int result) {
		if (mNativePtr != 0) {
			nativeUpdateFocusLimit(mNativePtr);
			final float _delta = Math.abs(mFocusMax - mFocusMin);
			if (_delta > 0) {
				result = (int) ((result - mFocusMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getGain(int result) {
		if (mNativePtr != 0) {
			nativeUpdateGainLimit(mNativePtr);
			final float _delta = Math.abs(mGainMax - mGainMin);
			if (_delta > 0) {
				result = (int) ((result - mGainMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getGamma(int result) {
		if (mNativePtr != 0) {
			nativeUpdateGammaLimit(mNativePtr);
			final float _delta = Math.abs(mGammaMax - mGammaMin);
			if (_delta > 0) {
				result = (int) ((result - mGammaMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getHue(int result) {
		if (mNativePtr != 0) {
			nativeUpdateHueLimit(mNativePtr);
			final float _delta = Math.abs(mHueMax - mHueMin);
			if (_delta > 0) {
				result = (int) ((result - mHueMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public int getPowerlineFrequency() {
		return nativeGetPowerlineFrequency(mNativePtr);
	}

	@Override
	public synchronized int getSaturation(int result) {
		if (mNativePtr != 0) {
			nativeUpdateSaturationLimit(mNativePtr);
			final float _delta = Math.abs(mSaturationMax - mSaturationMin);
			if (_delta > 0) {
				result = (int) ((result - mSaturationMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getSharpness(int result) {
		if (mNativePtr != 0) {
			nativeUpdateSharpnessLimit(mNativePtr);
			final float _delta = Math.abs(mSharpnessMax - mSharpnessMin);
			if (_delta > 0) {
				result = (int) ((result - mSharpnessMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized String getSupportedSize() {
		// Caches the first non-null native answer. close does not clear the cache, so a reopened
		// device returns the earlier string.
		return mSupportedSize != null ? mSupportedSize : (mSupportedSize = nativeGetSupportedSize(mNativePtr));
	}

	@Override
	public synchronized int getWhiteBlance(int result) {
		if (mNativePtr != 0) {
			nativeUpdateWhiteBlanceLimit(mNativePtr);
			final float _delta = Math.abs(mWhiteBlanceMax - mWhiteBlanceMin);
			if (_delta > 0) {
				result = (int) ((result - mWhiteBlanceMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized int getZoom(int result) {
		if (mNativePtr != 0) {
			nativeUpdateZoomLimit(mNativePtr);
			final float _delta = Math.abs(mZoomMax - mZoomMin);
			if (_delta > 0) {
				result = (int) ((result - mZoomMin) * 100.0f / _delta);
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		return result;
	}

	@Override
	public synchronized void open(final USBMonitor.UsbControlBlock ctrlBlock) {
		// The control block is stored before connecting, because close and getDescriptor read it
		// later. The connect call passes the device name, ids and open file descriptor from that
		// block. Its return value is not checked here.
		mCtrlBlock = ctrlBlock;
		nativeConnect(mNativePtr,
			mCtrlBlock.getDeviceName(), mCtrlBlock.getVenderId(), mCtrlBlock.getProductId(), mCtrlBlock.getFileDescriptor());
		if ((mNativePtr != 0) && (mSupportedSize == null)) {
			mSupportedSize = nativeGetSupportedSize(mNativePtr);
		}
	}

	@Override
	public synchronized void resetBrightness() {
		if (mNativePtr != 0) {
			nativeSetBrightness(mNativePtr, mBrightnessDef);
		}
	}

	@Override
	public synchronized void resetContrast() {
		if (mNativePtr != 0) {
			nativeSetContrast(mNativePtr, mContrastDef);
		}
	}

	@Override
	public synchronized void resetFocus() {
		if (mNativePtr != 0) {
			nativeSetFocus(mNativePtr, mFocusDef);
		}
	}

	@Override
	public synchronized void resetGain() {
		if (mNativePtr != 0) {
			nativeSetGain(mNativePtr, mGainDef);
		}
	}

	@Override
	public synchronized void resetGamma() {
		if (mNativePtr != 0) {
			nativeSetGamma(mNativePtr, mGammaDef);
		}
	}

	@Override
	public synchronized void resetHue() {
		if (mNativePtr != 0) {
			nativeSetHue(mNativePtr, mHueDef);
		}
	}

	@Override
	public synchronized void resetSaturation() {
		if (mNativePtr != 0) {
			nativeSetSaturation(mNativePtr, mSaturationDef);
		}
	}

	@Override
	public synchronized void resetSharpness() {
		if (mNativePtr != 0) {
			nativeSetSharpness(mNativePtr, mSharpnessDef);
		}
	}

	@Override
	public synchronized void resetWhiteBlance() {
		if (mNativePtr != 0) {
			nativeSetWhiteBlance(mNativePtr, mWhiteBlanceDef);
		}
	}

	@Override
	public synchronized void resetZoom() {
		if (mNativePtr != 0) {
			nativeSetZoom(mNativePtr, mZoomDef);
		}
	}

	@Override
	public synchronized void setAutoFocus(final boolean autoFocus) {
		if (mNativePtr != 0) {
			nativeSetAutoFocus(mNativePtr, autoFocus);
		}
	}

	@Override
	public synchronized void setAutoWhiteBlance(final boolean autoWhiteBlance) {
		if (mNativePtr != 0) {
			nativeSetAutoWhiteBlance(mNativePtr, autoWhiteBlance);
		}
	}

	@Override
	public synchronized void setBrightness(int brightness) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mBrightnessMax - mBrightnessMin);
			if (_delta > 0) {
				brightness = mBrightnessMin + (int)(brightness / 100.0f * _delta);
				nativeSetBrightness(mNativePtr, brightness);
			}
		}
	}

	@Override
	public synchronized void setCaptureSurface(final Surface surface, final int maxFps) {
		if (mNativePtr != 0) {
			nativeSetCaptureDisplay(mNativePtr,  surface, maxFps);
		}
	}

	@Override
	public synchronized void setContrast(int contrast) {
		if (mNativePtr != 0) {
			nativeUpdateContrastLimit(mNativePtr);
			final float _delta = Math.abs(mContrastMax - mContrastMin);
			if (_delta > 0) {
				contrast = mContrastMin + (int)(contrast / 100.0f * _delta);
				nativeSetContrast(mNativePtr, contrast);
			}
		}
	}

	@Override
	public synchronized void setEncoder(final Encoder encoder) {
		if (mNativePtr != 0) {
			nativeSetEncoder(mNativePtr, encoder);
		}
	}

	@Override
	public synchronized void setFocus(int focus) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mFocusMax - mFocusMin);
			if (_delta > 0) {
				focus = mFocusMin + (int)(focus / 100.0f * _delta);
				nativeSetFocus(mNativePtr, focus);
			}
		}
	}

	@Override
	public synchronized void setGain(int gain) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mGainMax - mGainMin);
			if (_delta > 0) {
				gain = mGainMin + (int)(gain / 100.0f * _delta);
				nativeSetGain(mNativePtr, gain);
			}
		}
	}

	@Override
	public synchronized void setGamma(int amma) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mGammaMax - mGammaMin);
			if (_delta > 0) {
				amma = mGammaMin + (int)(amma / 100.0f * _delta);
				nativeSetGamma(mNativePtr, amma);
			}
		}
	}

	@Override
	public synchronized void setHue(int hue) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mHueMax - mHueMin);
			if (_delta > 0) {
				hue = mHueMin + (int)(hue / 100.0f * _delta);
				nativeSetHue(mNativePtr, hue);
			}
		}
	}

	@Override
	public void setPowerlineFrequency(final int frequency) {
		if (mNativePtr != 0) {
			nativeSetPowerlineFrequency(mNativePtr, frequency);
		}
	}

	@Override
	public void setPreviewSize(final int width, final int height, final int min_fps, final int max_fps) {
		final int n = mPreviewModes.length;
		int result = -1;
		for (int i = 0; i < n; i++) {
			result = nativeSetPreviewSize(mNativePtr, mPreviewModes[i], width, height, min_fps, max_fps);
			if (result == 0) {
				mCurrentPreviewMode = i;
				break;
			}
		} // end of for (i)
		if (result != 0) {
			throw new IllegalArgumentException();
		}
		mRequestWidth = width;
		mRequestHeight = height;
		mRequestMinFps = min_fps;
		mResuestMaxFps = max_fps;
	}

	@Override
	public synchronized boolean setPreviewSurface(final Surface surface, final boolean use_mediacodec) {
		final int result = nativeSetPreviewDisplay(mNativePtr, surface, use_mediacodec);
		if (result != 0) {
			throw new RuntimeException("setPreviewSurface: Failed result=" + result);
		}
		return result != 0;
	}

	@Override
	public synchronized boolean setRotation(final float degree) {
		// Returns true when the native call returns non-zero.
		return nativeSetRotation(mNativePtr, degree) != 0;
	}

	@Override
	public synchronized void setSaturation(int saturation) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mSaturationMax - mSaturationMin);
			if (_delta > 0) {
				saturation = mSaturationMin + (int)(saturation / 100.0f * _delta);
				nativeSetSaturation(mNativePtr, saturation);
			}
		}
	}

	@Override
	public synchronized void setSharpness(int sharpness) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mSharpnessMax - mSharpnessMin);
			if (_delta > 0) {
				sharpness = mSharpnessMin + (int)(sharpness / 100.0f * _delta);
				nativeSetSharpness(mNativePtr, sharpness);
			}
		}
	}

	@Override
	public synchronized void setWhiteBlance(int whiteBlance) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mWhiteBlanceMax - mWhiteBlanceMin);
			if (_delta > 0) {
				whiteBlance = mWhiteBlanceMin + (int)(whiteBlance / 100.0f * _delta);
				nativeSetWhiteBlance(mNativePtr, whiteBlance);
			}
		}
	}

	@Override
	public synchronized void setZoom(int zoom) {
		if (mNativePtr != 0) {
			final float _delta = Math.abs(mZoomMax - mZoomMin);
			if (_delta > 0) {
				zoom = mZoomMin + (int)(zoom / 100.0f * _delta);
				nativeSetZoom(mNativePtr, zoom);
			}
		}
	}

	@Override
	public synchronized void startPreview(final boolean is_raw) {
		if (mNativePtr != 0) {
			final int result = nativeStartPreview(mNativePtr, is_raw);
			if (result != 0) {
				throw new RuntimeException("startPreview: Failed result=" + result);
			}
		}
	}
	@Override
	public synchronized void stopPreview() {
		if (mNativePtr != 0) {
			nativeStopPreview(mNativePtr);
		}
	}

	@Override
	public synchronized String takePicture(final String capture_dir, final int width, final int height) {
		String result = null;
		if ((mNativePtr != 0) && !TextUtils.isEmpty(capture_dir)) {
			nativeTakePicture(mNativePtr, capture_dir, width, height);
			result = capture_dir;
		}
		return result;
	}

	@Override
	public synchronized void updateCameraParams() {
		if (mNativePtr == 0) {
			mProcSupports = mControlSupports = 0;
		} else {
			if ((mControlSupports == 0) || (mProcSupports == 0)) {
				if (mControlSupports == 0) {
					mControlSupports = nativeGetCtrlSupports(mNativePtr);
				}
				if (mProcSupports == 0) {
					mProcSupports = nativeGetProcSupports(mNativePtr);
				}
				if ((mControlSupports != 0) && (mProcSupports != 0)) {
					nativeUpdateBrightnessLimit(mNativePtr);
					nativeUpdateContrastLimit(mNativePtr);
					nativeUpdateSharpnessLimit(mNativePtr);
					nativeUpdateGainLimit(mNativePtr);
					nativeUpdateGammaLimit(mNativePtr);
					nativeUpdateSaturationLimit(mNativePtr);
					nativeUpdateHueLimit(mNativePtr);
					nativeUpdateZoomLimit(mNativePtr);
					nativeUpdateWhiteBlanceLimit(mNativePtr);
					nativeUpdateFocusLimit(mNativePtr);
				}
			}
		}
	}

	@Override
	public synchronized int getContrast() {
		return getContrast(nativeGetContrast(mNativePtr));
	}

	@Override
	public synchronized int getBrightness() {
		return getBrightness(nativeGetBrightness(mNativePtr));
	}

	@Override
	public synchronized int getFocus() {
		return getFocus(nativeGetFocus(mNativePtr));
	}

	@Override
	public synchronized int getGain() {
		return getGain(nativeGetGain(mNativePtr));
	}

	@Override
	public synchronized int getGamma() {
		return getGamma(nativeGetGamma(mNativePtr));
	}

	@Override
	public synchronized int getHue() {
		return getHue(nativeGetHue(mNativePtr));
	}

	@Override
	public synchronized int getSaturation() {
		return getSaturation(nativeGetSaturation(mNativePtr));
	}

	@Override
	public synchronized int getSharpness() {
		return getSharpness(nativeGetSharpness(mNativePtr));
	}

	@Override
	public synchronized int getWhiteBlance() {
		return getWhiteBlance(nativeGetWhiteBlance(mNativePtr));
	}
	@Override
	public synchronized int getZoom() {
		return getZoom(nativeGetZoom(mNativePtr));
	}

	/**
	 * Returns the handle that every other native method takes as id_camera.
	 */
	private final native long nativeCreate(AssetManager am, String extFilePath);
	private final native void nativeDestroy(final long id_camera);

	/**
	 * Takes the USB identity and open file descriptor from the control block supplied to open.
	 */
	private final native int nativeConnect(final long id_camera,
		String device_name, final int venderId, final int productId, final int fileDescriptor);
	private final native int nativeDisConnect(final long id_camera);

	private static final native String nativeGetSupportedSize(final long id_camera);
	private static final native String nativeGetCurrentStream(final long id_camera);
	/**
	 * The two support masks are longs; updateCameraParams treats zero as not yet known.
	 */
	private static final native long nativeGetCtrlSupports(final long id_camera);
	private static final native long nativeGetProcSupports(final long id_camera);
	private final native int nativeUpdateBrightnessLimit(final long id_camera);
	private final native int nativeUpdateContrastLimit(final long id_camera);
	private final native int nativeUpdateSharpnessLimit(final long id_camera);
	private final native int nativeUpdateGainLimit(final long id_camera);
	private final native int nativeUpdateGammaLimit(final long id_camera);
	private final native int nativeUpdateSaturationLimit(final long id_camera);
	private final native int nativeUpdateHueLimit(final long id_camera);
	private final native int nativeUpdateZoomLimit(final long id_camera);
	private final native int nativeUpdateWhiteBlanceLimit(final long id_camera);
	private final native int nativeUpdateFocusLimit(final long id_camera);

	/**
	 * frameType receives one entry of mPreviewModes per attempt; 0 signals success to
	 * setPreviewSize.
	 */
	private static final native int nativeSetPreviewSize(final long id_camera,
		final int frameType, final int width, final int height,
		final int min_fps, final int max_fps);

	private static final native int nativeStartPreview(final long id_camera, boolean isRaw);
	private static final native int nativeSetCaptureDisplay(final long id_camera, final Surface surface, final int max_fps);
	private static final native int nativeSetCaptureDir(final long id_camera, String dir);
	private static final native int nativeSetEncoder(final long id_camera, Encoder encoder);
	private static final native int nativeStopPreview(final long id_camera);
	private static final native int nativeSetPreviewDisplay(final long id_camera,
		final Surface surface, final boolean use_mediacodec);
	private static final native int nativeSetRotation(final long id_camera, final float rotate);
	private static final native int nativeTakePicture(final long id_camera,
		final String captureFile, int width, final int height);

	private static final native int nativeGetExposureMode(final long id_camera);
	private static final native int nativeSetExposureMode(final long id_camera, final int exposureMode);
	private static final native int nativeGetAutoWhiteBlance(final long id_camera);
	private static final native int nativeSetAutoWhiteBlance(final long id_camera, final boolean autoWhiteBlance);
	private static final native int nativeGetAutoFocus(final long id_camera);
	private static final native int nativeSetAutoFocus(final long id_camera, final boolean autoFocus);
	private static final native int nativeGetPowerlineFrequency(final long id_camera);
	private static final native int nativeSetPowerlineFrequency(final long id_camera,
		final int frequency);
	private static final native int nativeGetBrightness(final long id_camera);
	private static final native int nativeSetBrightness(final long id_camera,
		final int brightness);
	private static final native int nativeGetContrast(final long id_camera);
	private static final native int nativeSetContrast(final long id_camera,
		final int contrast);
	private static final native int nativeGetSharpness(final long id_camera);
	private static final native int nativeSetSharpness(final long id_camera,
		final int sharpness);
	private static final native int nativeGetGain(final long id_camera);
	private static final native int nativeSetGain(final long id_camera,
		final int gain);
	private static final native int nativeGetGamma(final long id_camera);
	private static final native int nativeSetGamma(final long id_camera,
		final int gamma);
	private static final native int nativeGetSaturation(final long id_camera);
	private static final native int nativeSetSaturation(final long id_camera,
		final int saturation);
	private static final native int nativeGetHue(final long id_camera);
	private static final native int nativeSetHue(final long id_camera,
		final int hue);
	private static final native int nativeGetZoom(final long id_camera);
	private static final native int nativeSetZoom(final long id_camera,
		final int zoom);
	private static final native int nativeGetWhiteBlance(final long id_camera);
	private static final native int nativeSetWhiteBlance(final long id_camera,
		final int whiteBlance);
	private static final native int nativeGetFocus(final long id_camera);
	private static final native int nativeSetFocus(final long id_camera,
		final int focus);
	/**
	 * Writes the device's descriptor text to out_file_path, which getDescriptor then reads back.
	 */
	private static final native int nativeOutputDescriptor(final long id_camera,
			final int vendorId, final int productId, final int fileDescriptor, final String out_file_path);

	static {
		// Libraries load in this order, with dependencies before the UVCClient library whose
		// native methods this class declares.
		if (!isLoaded) {
			System.loadLibrary("c++_shared");
			System.loadLibrary("jpeg-turbo1400");
			System.loadLibrary("png16");
			System.loadLibrary("common");
			System.loadLibrary("mediaencoder");
			System.loadLibrary("androusb");
			System.loadLibrary("usb");
			System.loadLibrary("uvc");
			System.loadLibrary("UVCClient");
			isLoaded = true;
		}
	}
}
