package com.serenegiant.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
	private static final String PACKAGE_NAME = "package:com.serenegiant.usbwebcamerapro";
	private static final String INSTALL_REFERER = "com.android.vending.INSTALL_REFERRER";

	@Override
	public void onReceive(Context context, Intent intent) {
		// && binds tighter than ||, so the package check applies only to replace. Any
		// INSTALL_REFERRER broadcast starts the service.
		if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction()) && PACKAGE_NAME.equals(intent.getDataString()) || INSTALL_REFERER.equals(intent.getAction())) {
			Intent serviceintent = new Intent(context, UsbMonitorService.class);
			context.startService(serviceintent);
		}
	}
}
