/*
 * Application base whose inner LicenseProcesser forwards license results to processLicensed, with
 * true for allow and false for denial or error. The overloads that take a LicenseChecker do the
 * work, and the single-argument callback methods do nothing.
 */
package com.serenegiant.cameracommon;

import android.widget.Toast;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.huawei.hebplatformmix.R;

public abstract class LVLBaseApplication extends BaseApplication {
	/**
	 * Ten minutes in milliseconds, which is 600000.
	 */
	protected static final int INTERVALS = 10 * 60 * 1000;	// 10 min.

	public final boolean isProVersion() {
		return AppConfig.isProVersion(this);
	}

	public class LicenseProcesser implements LicenseCheckerCallback {
		@Override
		public void allow(final int policyReason) {
		}

		public final void allow(final LicenseChecker checker, final int policyReason, final int responseCode) {
			processLicensed(responseCode, checker, true);
		}

		@Override
		public void dontAllow(final int policyReason) {
		}

		public final void dontAllow(final LicenseChecker checker, final int policyReason, final int code, final int responseCode) {
			// A responseCode of 11 also shows a long toast with license_old_version before the
			// result is processed.
			if (responseCode == 11) {
				Toast.makeText(getApplicationContext(), R.string.license_old_version, Toast.LENGTH_LONG).show();
			}
			processLicensed(responseCode, checker, false);
		}

		@Override
		public void applicationError(final int errorCode) {
		}

		/**
		 * The error code is passed where the other paths pass the response code.
		 */
		public final void applicationError(final LicenseChecker checker, final int errorCode) {
			processLicensed(errorCode, checker, false);
		}
	}
}
