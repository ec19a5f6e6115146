package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The other web containers: each loads its page with the platform, crmAndroid and fromNative bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebContainersTest {

    private static WebView load(Class<? extends Activity> container, String urlKey, String url, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), container).putExtra(urlKey, url);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity activity = Robolectric.buildActivity(container, intent).setup().get();
        WebView web = BridgePage.webView(activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("platform") instanceof JsObject);
        assertTrue(shadowOf(web).getJavascriptInterface("crmAndroid") instanceof CrmJsObject);
        assertTrue(shadowOf(web).getJavascriptInterface("fromNative") instanceof ChConcentrationObject);
        return web;
    }

    @Test
    public void containersLoadTheirPageWithTheBridges() {
        Helper.startServer();
        load(NormalWebActivity.class, "url", "http://127.0.0.1:18640/h5/normal.html");
        load(Web2Activity.class, "url", "http://127.0.0.1:18640/h5/web2.html");
        load(WebHomeAty.class, "url", "http://127.0.0.1:18640/h5/home.html");
        load(WebEndChannelAty.class, WebEndChannelAty.END_CHANNEL_URL, "http://127.0.0.1:18640/h5/endchannel.html");
        WebView web = load(WebEndChannelNewAty.class, WebEndChannelNewAty.END_CHANNEL_URL, "http://127.0.0.1:18640/h5/endchannel2.html",
                WebEndChannelNewAty.END_CHANNEL_WEB_TITLE, "末梢渠道");
        assertEquals("末梢渠道", ((TextView) ((Activity) web.getContext()).findViewById(R.id.tv_title_text)).getText().toString());
    }
}
