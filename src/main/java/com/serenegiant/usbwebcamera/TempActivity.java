/*
 * An activity that finishes right away in onCreate and shows nothing.
 */
package com.serenegiant.usbwebcamera;

import android.app.Activity;
import android.os.Bundle;

/**
 * 起動してすぐに終了するだけのActivity
 */
public class TempActivity extends Activity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		finish();
	}
}
