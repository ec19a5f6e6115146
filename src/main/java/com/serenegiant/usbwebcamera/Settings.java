/*
 * Keeps the app's settings in a fragment that survives activity recreation. It loads them from the
 * activity's private SharedPreferences when the fragment is attached, and writes them back on
 * pause or on an explicit save. Loading fills the instance fields and also several static fields
 * of CameraConfig and VideoConfig, so those statics hold the stored values only after a load has
 * run. Per-device settings live in mDevices, keyed by device name, and are flattened to indexed
 * keys such as DEVICE_KEY0 and FOCUS0, with DEVICENUM holding the count. Many numbers are stored
 * as strings and parsed back through getInteger and getLong, which fall back to the default when
 * parsing fails.
 */
package com.serenegiant.usbwebcamera;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;

import com.serenegiant.cameracommon.AppConfig;
import com.serenegiant.cameracommon.CameraConfig;
import com.serenegiant.cameracommon.DeviceSetting;
import com.serenegiant.cameracommon.ISettings;
import com.serenegiant.utils.BuildCheck;
import com.serenegiant.video.VideoConfig;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 設定保持用のヘルパークラス
 * フラグメントのメンバーとして設定を保持してActivityの回転時でも保持されるようにするためのもの
 */
public final class Settings extends Fragment implements ISettings {
	/**
	 * Written to storage on every load and save; a stored version below 2 triggers the backend
	 * migration in load.
	 */
	private static final int SETTING_VERSION = 2;	// 設定バージョン

	/**
	 * isLoaded is cleared at the start of load(SharedPreferences) and set at its end, and
	 * load(Activity) skips reading once it is true.
	 */
	private boolean isFirstTime, isLoaded, isToolsVisible, captureAlign16;
	private int settingVersion;
	private int previewQuality;
	private boolean outputDescriptor;
	private boolean useAlways;
	private boolean preferUseSD;
	private String useAlwaysKey;
	private boolean useOldBackend;
	/**
	 * After load this is 1, -1, or a value of 100 or more, because every other stored value is
	 * normalized to -1.
	 */
	private int audioSource = 0;
	private boolean useAudioMonitor;
	private boolean useSmallerPacket;
	private boolean terminateOnStopPreview;
	private boolean autoStartOnConnect;
	private int powerlineFrequency;
	private int preferVideoMode;
	private int videoBitrate;

	private int brightnessTimeout =-1;	// 明るさのタイムアウト
	private int screenRotation = 0;	// 画面回転数
	/**
	 * Per-device settings keyed by DeviceSetting.getDeviceName. They are filled by load, extended
	 * by getSetting, updated by save(DeviceSetting) and written by save(SharedPreferences).
	 */
	public final ConcurrentHashMap<String, DeviceSetting> mDevices = new ConcurrentHashMap<String, DeviceSetting>();
	/** 動画サイズ設定の検証用(常にfalseを返す) */
	private final VideoConfig.IVideoConfigValidator mValidator = new VideoConfig.IVideoConfigValidator() {
		@Override
		public boolean validate(final int configIndex) {
			return false;
		}
	};
	public Settings() {
		super();
		// Retaining the instance keeps every field, including mDevices, across configuration
		// changes such as rotation, so the next onAttach finds isLoaded already true and does not
		// re-read storage.
		setRetainInstance(true);
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Repeated attaches do nothing further once the first load has completed.
		load(activity);
	}

	@Override
	public void onPause() {
		final Activity activity = getActivity();
		// Saving on each pause is what moves values changed through the setters into storage.
		save(activity.getSharedPreferences(AppConfig.getPrefName(activity), Context.MODE_PRIVATE));
		super.onPause();
	}

	/**
	 * このアプリが初回起動かどうか
	 */
	@Override
	public boolean isFirstTime() {
		return isFirstTime;
	}

	@Override
	public synchronized boolean isLoaded() {
		return isLoaded;
	}

	@Override
	public void load(final Activity activity) {
		// Only the first call reads preferences; reload forces a fresh read.
		if (!isLoaded) {
			final SharedPreferences pref = activity.getSharedPreferences(AppConfig.getPrefName(activity), Context.MODE_PRIVATE);
			load(pref);
			// FIRSTTIME defaults to true when absent and save writes it as false, so this branch
			// runs only until the first save and seeds storage with the defaults just loaded.
			if (isFirstTime) {
				// 初回起動時は読み込んだ設定を保存する
				save(pref);
			}
		}
	}

	/**
	 * 設定を読み込む
	 */
	private synchronized void load(SharedPreferences pref) {
		// Both this method and isLoaded are synchronized, so a caller of isLoaded waits until a
		// running load finishes rather than seeing the cleared flag.
		isLoaded = false;

		isFirstTime = pref.getBoolean("FIRSTTIME", true);

		// The old version is read before the new one is committed, so the migration check below
		// still sees it. For example, a missing key gives settingVersion 0 while storage holds 2
		// right after the commit.
		settingVersion = pref.getInt("SETTING_VERSION", 0);
		pref.edit().putInt("SETTING_VERSION", SETTING_VERSION).commit();

		isToolsVisible = pref.getBoolean("TOOLSVISIBLE", true);

		// When PREVIEW_QUALITY is absent, the default comes from the older LOW_RESOLUTION flag:
		// true maps to 1 and false maps to 2.
		previewQuality = getInteger(pref, "PREVIEW_QUALITY",
			// 以前は画質は二段階だったので互換性の為
			pref.getBoolean("LOW_RESOLUTION", false) ? 1 : 2);

		captureAlign16 = pref.getBoolean("CAPTURE_ALIGN16", false);

		useAlways = pref.getBoolean("USEALWAYS", false);
		// The key is kept only while USEALWAYS is on; otherwise it is null even if a key was
		// stored.
		useAlwaysKey = useAlways ? pref.getString("USEALWAYS_KEY", null) : null;

		useSmallerPacket = pref.getBoolean("SMALLPACKET", false);

		useOldBackend = pref.getBoolean("USE_OLD_BACKEND", true);
		// For settings older than version 2 the stored flag is ignored, and the old backend is
		// chosen only below Android 5.
		if (settingVersion < 2) {
			// 設定バージョンが2未満ならLollipop以降は新しい方を使うようにする
			useOldBackend = !BuildCheck.isAndroid5();
		}
		// Publishes the choice through the static CameraConfig.useOldBackend.
		CameraConfig.useOldBackend = useOldBackend();

		// プレビュー停止時に終了するかどうか
		terminateOnStopPreview = pref.getBoolean("TERMINATE_ON_STOP", false);
		autoStartOnConnect = pref.getBoolean("AUTOSTART_ON_CONNECT", true);

		powerlineFrequency = getInteger(pref, "POWERLINE_FREQENCY", -1);

		// 録音関連
		audioSource = getInteger(pref, "AUDIO_SOURCE", 0);
		useAudioMonitor = pref.getBoolean("USE_AUDIO_MONITOR", true);

		// USBカメラの動画取り込み方式選択用
		preferVideoMode = getInteger(pref, "PREFER_VIDEO_MODE", 0);

		// The default 0 also fails this test. For example, stored 5 becomes -1, stored 1 stays 1,
		// and stored 100 stays 100.
		if ((audioSource != 1) && (audioSource < 100))
			audioSource = -1;

		brightnessTimeout = getInteger(pref, "BRIGHTNESS_TIMEOUT", -1);
		screenRotation = getInteger(pref, "SCREEN_ROTATION", 0);
		final int device_num = pref.getInt("DEVICENUM", 0);
		final int video_size = getInteger(pref, "VIDEO_SIZE", 0);
		// The global VIDEO_SIZE is applied here and also serves as each device's default when its
		// own VIDEO_SIZEi is absent.
		VideoConfig.setVideoConfig(video_size, mValidator);
		CameraConfig.maxFps = pref.getInt("FPS_MAX", 30);
		VideoConfig.captureFps = pref.getInt("VIDEO_FPS", 15);
		// Durations are stored in seconds and held in milliseconds: the default 30 gives 30000 and
		// REPEAT_INTERVAL 60 gives 60000. Save divides by 1000 to convert back.
		VideoConfig.maxDuration = getLong(pref, "MAX_DURATION", 30) * 1000L;
		VideoConfig.repeatInterval = getInteger(pref, "REPEAT_INTERVAL", 60) * 1000L;
		VideoConfig.maxRepeats = pref.getInt("REPEAT_COUNT", 3);
		preferUseSD = pref.getBoolean("PREFER_USE_SD", false);
		outputDescriptor = pref.getBoolean("OUTPUT_DESCRIPTOR", false);

		videoBitrate = pref.getInt("VIDEO_BITRATE", 400);
		// Cleared so that a reload replaces the device entries rather than merging them, which
		// drops entries created by getSetting since the last save.
		mDevices.clear();
		// デバイス毎の設定
		String key;
		DeviceSetting setting;
		for (int i = 0; i < device_num; i++) {
			key = pref.getString("DEVICE_KEY" + i, null);
			// Missing or empty keys are skipped, and when two indices hold the same key only the
			// first one is kept.
			if (!TextUtils.isEmpty(key) && (mDevices.get(key) == null)) {
				setting = new DeviceSetting(key);
				// Integer.MIN_VALUE is what each control value holds when its key was never
				// stored.
				setting.exposureMode = pref.getInt("EXPOSUREMODE" + i, Integer.MIN_VALUE);
				setting.autoFocus = pref.getBoolean("AUTOFOCUS" + i, true);
				setting.focus = pref.getInt("FOCUS" + i, Integer.MIN_VALUE);
				setting.autoWhiteBlance = pref.getBoolean("AUTOWB" + i, true);
				setting.whiteBlance = pref.getInt("WB" + i, Integer.MIN_VALUE);
				setting.brightness = pref.getInt("BRIGHTNESS" + i, Integer.MIN_VALUE);
				setting.contrast = pref.getInt("CONTRAST" + i, Integer.MIN_VALUE);
				setting.sharpness = pref.getInt("SHARPNESS" + i, Integer.MIN_VALUE);
				setting.gain = pref.getInt("GAIN" + i, Integer.MIN_VALUE);
				setting.gamma = pref.getInt("GAMMA" + i, Integer.MIN_VALUE);
				setting.saturation = pref.getInt("SATURATION" +i, Integer.MIN_VALUE);
				setting.hue= pref.getInt("HUE" + i, Integer.MIN_VALUE);
				setting.zoom = pref.getInt("ZOOM" + i, Integer.MIN_VALUE);
				// For non-negative stored values this keeps the mirror in 0..3; stored 5 becomes
				// 1.
				setting.mirror = pref.getInt("MIRROR" + i, 0) % 4;
				// Falls back to the older global FRAME_TYPE key and then to 0. The result is
				// reduced to 0 or 1 for non-negative input, so 3 becomes 1.
				setting.frameType = pref.getInt("FRAME_TYPE" + i, pref.getInt("FRAME_TYPE", 0)) % 2;
				setting.videoSize = pref.getInt("VIDEO_SIZE" + i, video_size);
				setting.supportedSize = pref.getString("SUPPORTED_SIZE" + i, null);
				setting.lastVideoType = pref.getInt("VIDEO_TYPE" + i, -1);
				setting.lastVideoSizeIndex = pref.getInt("VIDEO_SIZE_INDEX" + i, -1);
				setting.lastStillSizeIndex = pref.getInt("STILL_SIZE_INDEX" + i, -1);
				mDevices.put(key, setting);
			}
		}

		isLoaded = true;
	}

	/**
	 * Reads an int that save wrote as a string. If the key is absent, the default's own text
	 * parses back to the default. If the text is not a number or the stored value is not a String,
	 * the exception is printed and the default is returned.
	 */
	private int getInteger(final SharedPreferences pref, final String key, final int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.parseInt(pref.getString(key, Integer.toString(defaultValue)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Works like getInteger for longs, but a failure returns the default without printing
	 * anything.
	 */
	private long getLong(final SharedPreferences pref, final String key, final long defaultValue) {
		long result = defaultValue;
		try {
			result = Long.parseLong(pref.getString(key, Long.toString(defaultValue)));
		} catch (final Exception e) {
		}
		return result;
	}

	/**
	 * 設定を保存する
	 */
	private void save(final SharedPreferences pref) {
		// Writes the fields under the same keys that load reads, storing the string-typed ones
		// with toString so that getInteger and getLong can parse them.
		final SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("TOOLSVISIBLE", isToolsVisible);
		editor.putString("PREVIEW_QUALITY", Integer.toString(previewQuality));
		editor.putBoolean("CAPTURE_ALIGN16", captureAlign16);
		editor.putBoolean("USEALWAYS", useAlways);
		editor.putString("USEALWAYS_KEY", useAlwaysKey);
		editor.putBoolean("SMALLPACKET", useSmallerPacket);
		editor.putBoolean("USE_OLD_BACKEND", useOldBackend);
		editor.putBoolean("TERMINATE_ON_STOP", terminateOnStopPreview);
		editor.putBoolean("AUTOSTART_ON_CONNECT", autoStartOnConnect);
		editor.putString("POWERLINE_FREQENCY", Integer.toString(powerlineFrequency));
		editor.putString("AUDIO_SOURCE", Integer.toString(audioSource));
		editor.putString("PREFER_VIDEO_MODE", Integer.toString(preferVideoMode));
		editor.putString("BRIGHTNESS_TIMEOUT", Integer.toString(brightnessTimeout));
		editor.putString("SCREEN_ROTATION", Integer.toString(screenRotation));
		// The global video size comes from VideoConfig's current index, not from a field of this
		// class.
		editor.putString("VIDEO_SIZE", Integer.toString(VideoConfig.getCurrentConfigIndex()));
		editor.putInt("FPS_MAX", CameraConfig.maxFps);
		editor.putInt("VIDEO_FPS", VideoConfig.captureFps);
		editor.putString("MAX_DURATION", Long.toString(VideoConfig.maxDuration / 1000L));
		editor.putString("REPEAT_INTERVAL", Long.toString(VideoConfig.repeatInterval / 1000L));
		editor.putInt("REPEAT_COUNT", VideoConfig.maxRepeats);
		editor.putBoolean("OUTPUT_DESCRIPTOR", outputDescriptor);
		editor.putBoolean("PREFER_USE_SD", preferUseSD);

		final Set<String> keys = mDevices.keySet();
		if ((keys != null) && (keys.size() > 0)) {
			editor.putInt("DEVICENUM", keys.size());
			// デバイス毎の設定
			DeviceSetting setting;
			// Devices are written under consecutive indices in key iteration order, which the
			// indexed loop in load reads back.
			int i = 0;
			for (final String key: keys) {
				setting = mDevices.get(key);
				if (setting != null) {
					// Each device chain is applied on its own, and the same editor is applied
					// again at the end. A null or empty supportedSize is saved as an empty string.
					editor.putString("DEVICE_KEY" + i, key)
					.putInt("EXPOSUREMODE" + i, setting.exposureMode)
					.putBoolean("AUTOFOCUS" + i, setting.autoFocus)
					.putInt("FOCUS" + i, setting.focus)
					.putBoolean("AUTOWB" + i, setting.autoWhiteBlance)
					.putInt("WB" + i, setting.whiteBlance)
					.putInt("BRIGHTNESS" + i, setting.brightness)
					.putInt("CONTRAST" + i, setting.contrast)
					.putInt("SHARPNESS" + i, setting.sharpness)
					.putInt("GAIN" + i, setting.gain)
					.putInt("GAMMA" + i, setting.gamma)
					.putInt("SATURATION" +i, setting.saturation)
					.putInt("HUE" + i, setting.hue)
					.putInt("ZOOM" + i, setting.zoom)
					.putInt("MIRROR" + i, setting.mirror)
					.putInt("FRAME_TYPE" + i, setting.frameType)
					.putInt("VIDEO_SIZE" + i, setting.videoSize)
					.putString("SUPPORTED_SIZE" + i, TextUtils.isEmpty(setting.supportedSize) ? "" : setting.supportedSize)
					.putInt("VIDEO_TYPE" + i, setting.lastVideoType)
					.putInt("VIDEO_SIZE_INDEX" + i, setting.lastVideoSizeIndex)
					.putInt("STILL_SIZE_INDEX" + i, setting.lastStillSizeIndex)
					.apply();
					i++;
				}
			}
		} else {
			editor.putInt("DEVICENUM", 0);
		}
		// Marks settings as saved once, so later calls to load(Activity) no longer re-save on
		// first run.
		editor.putBoolean("FIRSTTIME", false);
		editor.putInt("SETTING_VERSION", SETTING_VERSION);
		editor.apply();
	}

	@Override
	public boolean isToolsVisible() {
		return isToolsVisible;
	}

	@Override
	public void setToolsVivisble(final boolean visible) {
		isToolsVisible = visible;
	}

	@Override
	public int getPreviewQuality() {
		return previewQuality;
	}

	@Override
	public boolean isCaptureAlign16() {
		return captureAlign16;
	}

	@Override
	public int getBrightnessTimeout() {
		return brightnessTimeout;
	}

	@Override
	public void setBrightnessTimeout(final int value) {
		brightnessTimeout = value;
	}

	/**
	 * 画面回転数を取得
	 */
	@Override
	public int getScreenRotation() {
		return screenRotation;
	}

	@Override
	public void setScreenRotation(final int value) {
		screenRotation = value;
	}

	/**
	 * 出力ディスクリプタが必要かどうかを返してフラグをクリアする
	 */
	@Override
	public boolean needOutputDescriptor() {
		// Because save writes this field, the cleared value is persisted on the next save, and the
		// flag stays off across restarts.
		final boolean result = outputDescriptor;
		outputDescriptor = false;
		return result;
	}

	@Override
	public boolean autoStartOnConnect() {
		return autoStartOnConnect;
	}

	/**
	 * 指定したデバイスに対する設定を取得
	 * まだ存在していなければ作成する
	 */
	@Override
	public synchronized DeviceSetting getSetting(final UsbDevice device) {
		// A DeviceSetting requested for the first time is created empty and registered, so later
		// saves include it. Synchronization ensures that two callers asking for the same device
		// get one instance.
		final String deviceKey = DeviceSetting.getDeviceName(device);
		DeviceSetting result = mDevices.get(deviceKey);
		if (result == null) {
			result = new DeviceSetting(deviceKey);
			mDevices.put(deviceKey, result);
		}
		return result;
	}

	@Override
	public String getUseAlways() {
		// Returns null whenever the option is off, regardless of any stored key.
		return useAlways ? useAlwaysKey : null;
	}

	@Override
	public void setUseAlways(final UsbDevice device) {
		// Records the device only while the option is on; otherwise the call does nothing.
		if (useAlways) {
			useAlwaysKey = DeviceSetting.getDeviceName(device);
		}
	}

	@Override
	public boolean useSmallerPacket() {
		return useSmallerPacket;
	}

	/**
	 * UVC操作用にUVCCameraHandlerの古いバックエンドを使う時はtrue
	 */
	@Override
	public boolean useOldBackend() {
		return useOldBackend;
	}

	@Override
	public boolean getTerminateOnStopPreview() {
		return terminateOnStopPreview;
	}

	@Override
	public int getPowerlineFrequency() {
		return powerlineFrequency;
	}

	/**
	 * USBカメラの動画取り込み方式選択用
	 */
	@Override
	public int getPreferVideoMode() {
		return preferVideoMode;
	}

	@Override
	public int getAudioChannels() {
		// Fixed at mono and not read from preferences.
		return 1;
	}

	@Override
	public void save() {
		final Activity activity = getActivity();
		// Does nothing while the fragment is detached.
		if (activity != null) {
			save(activity.getSharedPreferences(AppConfig.getPrefName(activity), Context.MODE_PRIVATE));
		}
	}

	/**
	 * 指定したデバイス設定を既存の設定へ反映してから保存する
	 */
	@Override
	public void save(final DeviceSetting setting) {
		// Only an existing entry is updated. A setting whose key is not in mDevices is ignored,
		// but all settings are still saved.
		if ((setting != null) && !TextUtils.isEmpty(setting.deviceKey)) {
			final DeviceSetting current = mDevices.get(setting.deviceKey);
			if (current != null) {
				current.set(setting);
			}
		}
		final Activity activity = getActivity();
		if (activity != null) {
			save(activity.getSharedPreferences(AppConfig.getPrefName(activity), Context.MODE_PRIVATE));
		}
	}

	/**
	 * SDカードを優先して使うかどうか
	 */
	@Override
	public boolean preferSD() {
		return preferUseSD;
	}

	@Override
	public synchronized void reload() {
		// Unlike load(Activity), this always re-reads storage, which discards unsaved in-memory
		// changes. It does nothing while detached.
		final Activity activity = getActivity();
		if (activity != null) {
			final SharedPreferences pref = activity.getSharedPreferences(AppConfig.getPrefName(activity), Context.MODE_PRIVATE);
			load(pref);
		}
	}

	@Override
	public int getAudioSource() {
		return audioSource;
	}

	@Override
	public boolean useAudioMonitor() {
		return useAudioMonitor;
	}

	@Override
	public int getVideoBitrate() {
		// The stored value is scaled by 1024, so the default 400 gives 409600.
		return videoBitrate * 1024;
	}
}
