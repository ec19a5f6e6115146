/*
 * Holds a process-wide map from package name to PendingCallback; registering again under the same
 * package name replaces the earlier entry.
 */
package com.huawei.gdesoptype.client.business.thirdpart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class CallbackRegistry extends BroadcastReceiver {

	private static HashMap<String, PendingCallback> callbacks = new HashMap<String, PendingCallback>();

	public static void register(String packagename, PendingCallback callback) {
		callbacks.put(packagename, callback);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	public interface PendingCallback {

	}
}
