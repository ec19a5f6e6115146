/*
 * Puts a non-secure JSESSIONID cookie into CookieUtil's java.net cookie store, then checks the
 * header string CookieHelper builds from it and what it copies into the WebView's CookieManager.
 */
package com.huawei.gdesoptype.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import com.huawei.gdesoptype.framework.util.CookieUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpCookie;
import java.net.URI;

/** The session cookie the HTTP requests received goes along with form posts and into the WebView. */
@RunWith(RobolectricTestRunner.class)
public class CookieHelperTest {

    @Test
    public void sessionCookieIsSentAndHandedToTheWebView() throws Exception {
        // The store belongs to a singleton shared across tests, so it is emptied first; any
        // leftover cookie would also appear in the header string.
        CookieUtil.getInstance().getCookieStore().removeAll();
        HttpCookie session = new HttpCookie("JSESSIONID", "abc123");
        session.setPath("/");
        // Version 0 is the Netscape style, so HttpCookie renders it as plain name=value without
        // quotes or attributes.
        session.setVersion(0);
        CookieUtil.getInstance().getCookieStore().add(new URI("http://127.0.0.1:18640/hb/"), session);
        assertEquals("JSESSIONID=abc123", CookieHelper.getCookie(false));
        assertEquals("", CookieHelper.getCookie(true)); // not a secure cookie

        // The page address has the cookie's host and a path under the cookie's path "/", so the
        // cookie applies to it.
        CookieHelper.syncCookie(null, "http://127.0.0.1:18640/web/index.html");
        assertTrue(CookieManager.getInstance().getCookie("http://127.0.0.1:18640/web/index.html").contains("JSESSIONID=abc123"));
    }
}
