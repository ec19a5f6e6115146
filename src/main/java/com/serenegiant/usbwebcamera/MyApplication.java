/*
 * Application subclass that keeps the application context in a static field and installs the
 * ExceptionHandler singleton during onCreate. It overrides startLicenceCheck to create one
 * LVLChecker on first use and start a check on it.
 */
package com.serenegiant.usbwebcamera;

import android.content.Context;
import android.util.Log;

import com.serenegiant.cameracommon.LVLBaseApplication;
import com.serenegiant.cameracommon.LVLChecker;

public final class MyApplication extends LVLBaseApplication {
	/**
	 * Null until onCreate runs, so getContext returns null before then.
	 */
	private static Context context;

	public static Context getContext() {
		return context;
	}


	// ライセンスチェック用のソルト値(20バイト)
	private static final byte[] SALT = new byte[] {
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0
	};
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Numbered Log.e markers trace progress through startup and the licence check.
		Log.e("mytag", "======================== 1");
		context= getApplicationContext();
		Log.e("mytag", "======================== 2");
		ExceptionHandler handler = ExceptionHandler.getInstance();
		Log.e("mytag", "======================== 3");
		handler.init(this);
		Log.e("mytag", "======================== 4");
		
	}


	@Override
	protected final void startLicenceCheck() {
		mIsStartCheck = true;
		Log.e("mytag", "======================== 5");
		// LVLCheckerが無ければ生成する
		if (mLvlChecker == null) {
			Log.e("mytag", "======================== 6");
			mLvlChecker = new LVLChecker(
					this, new LicenseProcesser(), BASE64_PUBLIC_KEY, SALT);
		}
		Log.e("mytag", "======================== 7");
		mLvlChecker.startCheck();
		Log.e("mytag", "======================== 8");
	}
}
