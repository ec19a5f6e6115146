/*
 * Checks DeviceUtil2's address routing against the Robolectric application: an http page, a
 * javascript: address and an empty string are not taken over and return false, while a tel:
 * address returns true and starts an ACTION_VIEW intent carrying it. Lookups of a package that is
 * not installed give false and version code -1.
 */
package com.huawei.gdesoptype.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The url rule the WebViews rest on: web pages stay in the WebView, other schemes go to their app. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtil2Test {

    @Test
    public void webUrlsStayOtherSchemesOpenTheirApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(DeviceUtil2.handleUrl(app, "http://127.0.0.1:18640/web/a.html"));
        assertFalse(DeviceUtil2.interceptUrl(app, "javascript:void(0)"));
        assertFalse(DeviceUtil2.handleSpecialUrl(app, ""));
        assertTrue(DeviceUtil2.handleUrl(app, "tel:10086"));
        // getNextStartedActivity pops the oldest recorded intent, so it being the tel: one also
        // shows that the calls before it started nothing.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());
        assertFalse(DeviceUtil2.isAppInstalled(app, "com.example.absent"));
        // -1 is what comes back for a package the package manager does not know.
        assertEquals(-1, DeviceUtil2.getVersionCode(app, "com.example.absent"));
    }
}
