/*
 * Exercises how the main web page handles links, logout through the CRM bridge and the back key.
 * Each test opens the page through BridgePage and reaches its WebView. Links are tested by calling
 * the page's WebViewClient directly, logout through the crmAndroid interface and the back key by
 * dispatching a key event. Each outcome is then read from the started intents or the latest
 * dialog.
 */
package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Helper;

/**
 * A page's links and logout: a phone link goes to the dialler, a web link opens no other app; the
 * page's logout asks first, then clears the customer session and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinksAndLogoutTest {

    @Test
    public void phoneLinkOpensTheDiallerAndWebLinkStays() {
        Intent dial = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086"));
        // A dialler activity is registered for the tel: view intent so the package manager has a
        // target to resolve it to.
        ResolveInfo dialler = new ResolveInfo();
        dialler.activityInfo = new android.content.pm.ActivityInfo();
        dialler.activityInfo.packageName = "com.android.dialer";
        dialler.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialler);

        WebActivity page = BridgePage.open("http://127.0.0.1:18640/h5/index.html");
        WebView web = BridgePage.webView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A true return means the page handled the URL itself instead of letting the WebView load
        // it, and it started the VIEW intent read below.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());

        // The return value is not checked for the http link; the test only checks that no activity
        // is started for it.
        client.shouldOverrideUrlLoading(web, "http://127.0.0.1:18640/h5/next.html");
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void logoutFromThePageAsksThenClearsTheCustomer() {
        Helper.startServer();
        // A customer mobile is set first, so the empty string read afterwards shows that logout
        // cleared it.
        CRMSession.setUserMobile("13800000000");
        WebActivity page = BridgePage.open("http://127.0.0.1:18640/h5/index.html");
        WebView web = BridgePage.webView(page.getWindow().getDecorView());
        ((CrmJsObject) shadowOf(web).getJavascriptInterface("crmAndroid")).userLoginOut();
        // The wait gives the logout call time to show its confirmation dialog before the latest
        // dialog is read.
        Helper.waitFor(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定注销用户？", ((TextView) ask.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        // The session and the page's finishing state are checked only after the positive button is
        // clicked.
        ask.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        assertEquals("", CRMSession.getUserMobile());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backKeyAsksOnAnOpaquePanel() {
        WebActivity page = BridgePage.open("http://127.0.0.1:18640/h5/index.html");
        // A single ACTION_DOWN back event is enough to bring up the confirmation dialog.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否要回到主页面？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // the dialog's window is transparent: the texts need a panel of their own
        Drawable panel = ((View) ask.findViewById(R.id.tv_content).getParent()).getBackground();
        // getOpacity returns PixelFormat.OPAQUE only for a fully opaque drawable, so a missing or
        // translucent background fails with this message.
        assertTrue("no opaque panel behind the texts", panel != null && panel.getOpacity() == PixelFormat.OPAQUE);
    }
}
