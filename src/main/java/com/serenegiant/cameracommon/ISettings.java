/*
 * Declares the settings a camera app reads and writes. These are general flags and numbers, plus a
 * DeviceSetting for each UsbDevice, which has its own save overload, and a remembered always-use
 * device.
 */
package com.serenegiant.cameracommon;

import android.app.Activity;
import android.hardware.usb.UsbDevice;

/**
 * 設定: the app's settings and the per-device camera settings, loaded from and saved to preferences.
 */
public interface ISettings {
	boolean isFirstTime();

	boolean isLoaded();

	void load(Activity activity);

	void reload();

	void save();

	void save(DeviceSetting setting);

	boolean isToolsVisible();

	void setToolsVivisble(boolean visible);

	int getPreviewQuality();

	boolean isCaptureAlign16();

	int getBrightnessTimeout();

	void setBrightnessTimeout(int value);

	int getScreenRotation();

	void setScreenRotation(int value);

	boolean needOutputDescriptor();

	boolean autoStartOnConnect();

	DeviceSetting getSetting(UsbDevice device);

	String getUseAlways();

	/**
	 * Takes a device, while getUseAlways returns a String, so an implementation stores some text
	 * form of that device.
	 */
	void setUseAlways(UsbDevice device);

	boolean useSmallerPacket();

	boolean useOldBackend();

	boolean getTerminateOnStopPreview();

	int getPowerlineFrequency();

	int getPreferVideoMode();

	int getAudioChannels();

	boolean preferSD();

	int getAudioSource();

	boolean useAudioMonitor();

	int getVideoBitrate();
}
