/*
 * Checks that each of the app's other web-hosting screens loads the URL it is given and registers
 * the same three JavaScript bridges. It also checks that the fragment container's list answers an
 * app's collection check. load() builds the launch intent from a URL key plus optional key/value
 * extras, starts the activity, asserts on its WebView and returns the WebView for further checks.
 */
package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Helper;

/** The other web containers: each loads its page with the platform, crmAndroid and fromNative bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebContainersTest {

    /**
     * extras must hold an even number of strings, each key followed by its value; for example
     * ("title", "x") adds one extra.
     */
    private static WebView load(Class<? extends Activity> container, String urlKey, String url, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), container).putExtra(urlKey, url);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity activity = Robolectric.buildActivity(container, intent).setup().get();
        // The WebView is looked up from the window's decor view through BridgePage, the same way
        // for every container.
        WebView web = BridgePage.webView(activity.getWindow().getDecorView());
        // getLastLoadedUrl is the shadow's record of the last loadUrl call, so this proves the
        // container loaded exactly the URL from its extra.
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
        // The end-channel screens read their URL under their own key constant instead of "url".
        load(WebEndChannelAty.class, WebEndChannelAty.END_CHANNEL_URL, "http://127.0.0.1:18640/h5/endchannel.html");
        // The newer end-channel screen also takes a title extra, and that title must show in its
        // title bar.
        WebView web = load(WebEndChannelNewAty.class, WebEndChannelNewAty.END_CHANNEL_URL, "http://127.0.0.1:18640/h5/endchannel2.html",
                WebEndChannelNewAty.END_CHANNEL_WEB_TITLE, "末梢渠道");
        assertEquals("末梢渠道", ((TextView) ((Activity) web.getContext()).findViewById(R.id.tv_title_text)).getText().toString());
    }

    @Test
    public void fragmentContainerAnswersItsFragmentsForTheCollection() {
        Helper.startServer();
        HBSession.setAccounts4A("zhangsan");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("name", "download");
        FragmentActivity centre = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // The wait lets the list contents arrive before any row is read.
        Helper.waitFor(1500);
        ListView list = centre.findViewById(R.id.lv_comm_list);
        // Header views take the first positions, so the header count is the position of the first
        // data row; with one header, row 1 is the first app.
        int row = list.getHeaderViewsCount();
        GetResourceListResp.ChoiceResInfo app = (GetResourceListResp.ChoiceResInfo) list.getItemAtPosition(row);
        // The flag is set to true first, so the check below shows the click reset it rather than
        // it never having been set.
        app.isAppCollect = true;
        // getView is called directly to get a bound row without laying out the list, and that
        // row's more-actions button is clicked.
        list.getAdapter().getView(row, null, list).findViewById(R.id.imgv_action_more).performClick();
        // the container has no collection page to ask, so the app counts as not collected
        assertFalse(app.isAppCollect);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
