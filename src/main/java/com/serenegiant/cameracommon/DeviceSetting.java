/*
 * Settings record for one USB camera, keyed by a string built from the device's identifiers,
 * holding control values, mirror and frame type, and the chosen preview format and size.
 * supportedSize is a JSON description of the camera's formats. The preview-size methods resolve a
 * type and index into it and store them, falling back first to a size matching the selected video
 * preset and then to the first format's sizes.
 */
package com.serenegiant.cameracommon;

import android.hardware.usb.UsbDevice;
import android.text.TextUtils;
import android.util.Log;

import com.serenegiant.usb.IUVCCamera;
import com.serenegiant.video.VideoConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSetting {
	private static final String TAG = "DeviceSetting";

	/**
	 * Equals Integer.MIN_VALUE and marks a control value that has not been set.
	 */
	public static final int INVALID_VALUE = 0x80000000;
	public static final int MIRROR_TYPE_NUM = 4;
	public static final int FRAME_TYPE_NUM = 2;

	public String deviceKey; 
	public String supportedSize;
	public int exposureMode = INVALID_VALUE;
	public boolean autoFocus = true;
	public int focus = INVALID_VALUE;
	public boolean autoWhiteBlance = true;
	public int whiteBlance = INVALID_VALUE;
	public int brightness = INVALID_VALUE;
	public int contrast = INVALID_VALUE;
	public int sharpness = INVALID_VALUE;
	public int gain = INVALID_VALUE;
	public int gamma = INVALID_VALUE;
	public int saturation = INVALID_VALUE;
	public int hue = INVALID_VALUE;
	public int zoom = INVALID_VALUE;
	/**
	 * Format type and size index into supportedSize; -1 means not chosen, which makes
	 * getPreviewSize pick one.
	 */
	public int lastVideoType = 4;
	public int lastVideoSizeIndex = 1;
	public int lastStillSizeIndex = 1;
	public int mirror = 0;
	public int frameType = 0;
	public int videoSize = 0;	// インデックス

	public DeviceSetting(final String deviceKey) {
		this.deviceKey = deviceKey;
	}

	/**
	 * Only the key is cleared; the other values stay as they were.
	 */
	public void clear() {
		deviceKey = null;
	}

	/**
	 * A null argument leaves this object unchanged.
	 */
	public void set(final DeviceSetting other) {
		if (other != null) {
			deviceKey = other.deviceKey;
			exposureMode = other.exposureMode;
			autoFocus = other.autoFocus;
			focus = other.focus;
			autoWhiteBlance = other.autoWhiteBlance;
			whiteBlance = other.whiteBlance;
			brightness = other.brightness;
			contrast = other.contrast;
			sharpness = other.sharpness;
			gain = other.gain;
			gamma = other.gamma;
			saturation = other.saturation;
			hue = other.hue;
			zoom = other.zoom;
			// Reduced modulo the type counts, so mirror 5 becomes 1.
			mirror = other.mirror % MIRROR_TYPE_NUM;
			frameType = other.frameType % FRAME_TYPE_NUM;
			videoSize = other.videoSize;
			supportedSize = other.supportedSize;
			// Without a supported-size list the stored indices become -1, so getPreviewSize falls
			// back to the preset.
			lastVideoType = TextUtils.isEmpty(supportedSize) ? -1 : other.lastVideoType;
			lastVideoSizeIndex = TextUtils.isEmpty(supportedSize) ? -1 : other.lastVideoSizeIndex;
			lastStillSizeIndex = TextUtils.isEmpty(supportedSize) ? -1 : other.lastStillSizeIndex;
		}
	}

	public void setDevice(final UsbDevice device) {
		deviceKey = getDeviceName(device);
	}

	/**
	 * Builds "vendor#product#class#subclass#protocol", for example 1234#5678#239#2#1, or returns
	 * null for a null device.
	 */
	public static final String getDeviceName(final UsbDevice device) {
		return device == null ? null
			: (device.getVendorId() + "#" + device.getProductId()
				+ "#" + device.getDeviceClass() + "#" + device.getDeviceSubclass() + "#" + device.getDeviceProtocol());
	}

	/**
	 * Stores the type and index only when the size is found in supportedSize, and returns whether
	 * it was found.
	 */
	public boolean setPreviewSize(final int type, final int width, final int height) {
		final int index = IUVCCamera.findSupportedSizeIndex(supportedSize, type, width, height);
		if (index >= 0) {
			lastVideoType = type;
			lastVideoSizeIndex = index;
		}
		return index >= 0;
	}

	public void setPreviewSize(final IUVCCamera.Size size) {
		lastVideoType = size.type;
		lastVideoSizeIndex = size.index;
	}

	public IUVCCamera.Size getPreviewSize() {
		// The validator accepts every index, so the preset chosen by videoSize is used as is; an
		// IllegalArgumentException from the lookups drops through to the stored-index path below.
		if ((lastVideoType < 0) || (lastVideoSizeIndex < 0)) {
			// 解像度が設定されてないときは選択されたプリセットから一番適した解像度を選択する
			try {
				final VideoConfig.Config conf = VideoConfig.getVideoConfig(videoSize, new VideoConfig.IVideoConfigValidator() {
					@Override
					public boolean validate(final int index) {
						return true;
					}
				});
				final IUVCCamera.Size size = IUVCCamera.findSupportedSize(supportedSize, -1, conf.width, conf.height);
				if (size != null) {
					lastVideoType = size.type;
					lastVideoSizeIndex = size.index;
					return size;
				}
			} catch (final IllegalArgumentException e) {
				// ignore
			}
		}

		// The stored type and index are looked up first; if that yields nothing, supportedSize is
		// parsed directly.
		IUVCCamera.Size result = IUVCCamera.getPreviewSize(supportedSize, lastVideoType, lastVideoSizeIndex);
		if (result == null) {
			try {
				final JSONObject jsonObj = new JSONObject(supportedSize);
				final JSONArray formats = jsonObj.getJSONArray("formats");
				if (formats.length() > 0) {
					// Only the first format is used, so its type replaces lastVideoType even if
					// another type was stored.
					final JSONObject format = formats.getJSONObject(0);
					final int type = format.getInt("type");
					final JSONArray size_list = format.getJSONArray("size");
					final int num_size = size_list.length();
					if (num_size > 0) {
						// The stored index is used when it is in range, otherwise index 0.
						// "640x480" splits into width 640 and height 480, and a malformed entry
						// leaves result null.
						if ((lastVideoSizeIndex >= 0) && (lastVideoSizeIndex < num_size)) {
							final String[] resolution = size_list.getString(lastVideoSizeIndex).split("x");
							try {
								result = new IUVCCamera.Size(type, lastVideoSizeIndex,
									Integer.parseInt(resolution[0]), Integer.parseInt(resolution[1]));
							} catch (final Exception e) {
							}
						}
						if (result == null) {
							final String[] resolution = size_list.getString(0).split("x");
							try {
								result = new IUVCCamera.Size(type, 0,
									Integer.parseInt(resolution[0]), Integer.parseInt(resolution[1]));
							} catch (final Exception e) {
							}
						}
					}
				}
			} catch (JSONException e) {
				Log.e(TAG, "", e);
			}
		}
		// Whatever was resolved is remembered, so later calls take the direct lookup.
		if (result != null) {
			lastVideoType = result.type;
			lastVideoSizeIndex = result.index;
		}
		return result;
	}
}
