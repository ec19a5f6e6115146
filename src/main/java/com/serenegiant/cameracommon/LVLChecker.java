/*
 * Wraps a LicenseChecker from the licensing library, built from the context, an inline policy and
 * the given key. A check starts as soon as the object is constructed, and its results go to the
 * supplied callback. startCheck can run another check, and destroy releases the checker.
 */
package com.serenegiant.cameracommon;

import android.content.Context;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ResponseData;

/**
 * ライセンスチェックヘルパークラス
 */
public final class LVLChecker implements ILVLChecker {
	private final LicenseChecker mChecker;
	private final LicenseCheckerCallback mLicenseCheckerCallback;


	/**
	 * コンストラクタ
	 * @param context
	 * @param callback
	 * @param key
	 * @param salt
	 */
	public LVLChecker(final Context context,
			final LicenseCheckerCallback callback,
			final String key, final byte[] salt) {
		mLicenseCheckerCallback = callback;
		final Policy policy = new Policy() {
			@Override
			public boolean allowAccess() {
				return false;
			}

			@Override
			public void processServerResponse(final int i, final ResponseData responseData) {
			}
		};
		mChecker = new LicenseChecker(context, policy, key);
		// Called last, once both fields are assigned, since it uses mChecker and
		// mLicenseCheckerCallback.
		startCheck();
	}

	@Override
	public void destroy() {
		if (mChecker != null) {
			mChecker.onDestroy();
		}
	}

	@Override
	public void startCheck() {
		mChecker.checkAccess(mLicenseCheckerCallback);
	}

}
