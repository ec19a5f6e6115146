/*
 * Lazily creates one shared CookieManager and installs it as the process-wide default
 * CookieHandler.
 */
package com.huawei.gdesoptype.framework.util;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * 提供同一个CookieManager
 */
public class CookieUtil {

	private static CookieManager cookieManager;

	/**
	 * Synchronized so concurrent first calls cannot create two managers.
	 */
	public synchronized static CookieManager getInstance() {
		if (null == cookieManager) {
			cookieManager = new CookieManager();
			CookieHandler.setDefault(cookieManager);
		}

		return cookieManager;
	}

}
