package com.huawei.gdesoptype.core.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.huawei.gdesoptype.framework.util.CookieUtil;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话Cookie：HTTP 请求收到的 Cookie(CookieUtil 的 CookieStore) 用于其他请求及 WebView
 */
public final class CookieHelper {

	private CookieHelper() {
	}

	/**
	 * The stored cookies as one Cookie header value ("a=1;b=2"); with secureOnly only those
	 * marked secure. "" when there are none.
	 */
	public static String getCookie(boolean secureOnly) {
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		for (HttpCookie cookie : CookieUtil.getInstance().getCookieStore().getCookies()) {
			if (!secureOnly || cookie.getSecure()) {
				cookies.add(cookie);
			}
		}
		return TextUtils.join(";", cookies);
	}

	public static String getCookieHeader(boolean secureOnly) {
		return getCookie(secureOnly);
	}

	/** Hands the stored cookies of the url's host to the WebView before it loads the url. */
	public static void syncCookie(Context context, String url) {
		String host = url == null ? null : Uri.parse(url).getHost();
		if (host == null) {
			return;
		}
		CookieManager webCookies = CookieManager.getInstance();
		webCookies.setAcceptCookie(true);
		for (HttpCookie cookie : CookieUtil.getInstance().getCookieStore().getCookies()) {
			if (cookie.getDomain() == null || HttpCookie.domainMatches(cookie.getDomain(), host)) {
				webCookies.setCookie(url, cookie.getName() + "=" + cookie.getValue()
						+ (cookie.getPath() == null ? "" : "; path=" + cookie.getPath()));
			}
		}
		webCookies.flush();
	}

	public static void syncCookies(Context context, String url) {
		syncCookie(context, url);
	}

	public static void setCookie(Context context, String url) {
		syncCookie(context, url);
	}
}
