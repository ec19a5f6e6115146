/*
 * Robolectric test of an agent ID-card read started from a CRM web page. WebActivity loads the
 * page, and the crmAndroid JavaScript interface's dealWithDelegate opens ReadDelegateDialog. The
 * read button starts the card plugin for a result, and the test returns card data. The name field
 * is then filled, and saving closes the dialog and hands the card to the page's callback through a
 * javascript: URL.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.BridgePage;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.Helper;

/** A CRM page has the agent's ID card read (dealWithDelegate): the card's holder comes back to the page once his age passes. */
@RunWith(RobolectricTestRunner.class)
public class ReadDelegateDialogTest {

    @Test
    public void agentCardIsReadAndReturnedToThePage() {
        Helper.startServer();
        // A valid operator session with operator and org ids is set before the page calls into the
        // app.
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
        PackageInfo plugin10085 = new PackageInfo();
        plugin10085.packageName = "com.asiainfo.cm10085";
        // Registering a package with the plugin's name lets the app find the card reader it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin10085);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:18640/h5/crm.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The page's WebView is found within the activity's decor view.
        WebView web = BridgePage.webView(page.getWindow().getDecorView());
        // The object the page calls is the one registered on the WebView under crmAndroid.
        CrmJsObject crm = (CrmJsObject) shadowOf(web).getJavascriptInterface("crmAndroid");

        // age scale in years, agent's age type 1 (no right check), 18 to 60 years on 2026-12-16
        crm.dealWithDelegate("Year", "1", "18", "60", "20261216", "onAgent");
        Helper.waitFor(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ReadDelegateDialog);

        dialog.findViewById(R.id.iv_readIdCard_zlbl).performClick();
        Helper.waitFor(800);
        ShadowActivity.IntentForResult plugin = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", plugin.intent.getComponent().getClassName());
        // Request code 4000 is how the result below is matched to this read.
        assertEquals(4000, plugin.requestCode);
        // Delivers a successful result with result true and the card as JSON in idCard, as the
        // plugin would return it.
        shadowOf(page).receiveResult(plugin.intent, Activity.RESULT_OK, new Intent().putExtra("result", true)
                .putExtra("idCard", "{\"cardNo\":\"130102199001021234\",\"name\":\"张三\",\"address\":\"河北省石家庄市长安区\"}"));
        // The holder's name from the card fills the dialog's name field.
        assertEquals("张三", ((EditText) dialog.findViewById(R.id.et_name_zlbl)).getText().toString());

        dialog.findViewById(R.id.tv_save_zlbl).performClick();
        Helper.waitFor(300);
        assertFalse(dialog.isShowing());
        // The result reaches the page as a javascript: URL calling the named function with the
        // card JSON.
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript: onAgent('{") && js.contains("\"cardNo\":\"130102199001021234\""));
    }
}
