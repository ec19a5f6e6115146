/*
 * Wraps the private "system_share" SharedPreferences in a lazily created singleton. The holder
 * class builds the single instance on the first getInstance call, using the application context.
 * Both write methods commit synchronously; only commitString returns commit's success flag.
 */
package com.huawei.g3crm.client.business.protocol;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.gdesoptype.G3Application;
import app.util.StringUtils;

public class SystemShare {
	private SharedPreferences prefs = null;

	private SystemShare() {
		prefs = G3Application.getContext().getSharedPreferences(
				"system_share", Context.MODE_PRIVATE);
	}

	private static class InstanceHolder {
		static final SystemShare INSTANCE = new SystemShare();
	}

	public static SystemShare getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public boolean commitString(String key, String value) {
		return prefs.edit().putString(key, value).commit();
	}

	/**
	 * An absent key yields an empty string.
	 */
	public String getString(String key) {
		return getStringOrDefault(key, "");
	}

	public synchronized String getStringOrDefault(String key, String defaultValue) {
		String val = prefs.getString(key, defaultValue);
		if (StringUtils.isEmpty(val)) {
			return val;
		}

		if (val.equals(defaultValue)) {
			return val;
		}
		return val;
	}

	public void storeString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
