/*
 * Opens a web page in WebActivity with operator 10001 of region 311 signed in. It takes the page's
 * "platform" JavaScript interface and calls openPlatformMenu once for each of seven menu ids.
 * After each call it checks which activity class was started and that the intent carries that menu
 * id as "menuId". The pairs are kept in one table, so adding a menu means adding one row.
 */
package com.huawei.g3crm.client.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.BridgePage;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.HBSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The CRM screens that no other screen opens are platform menus: a page's bridge opens each by its menu. */
@RunWith(RobolectricTestRunner.class)
public class CrmMenusTest {

    @Test
    public void eachCrmMenuOpensItsScreen() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        // The session flag is set before the page is built, so the page starts with it already in
        // place.
        HBSession.setIsZwPerson("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "http://127.0.0.1:18640/h5/index.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        JsObject platform = (JsObject) shadowOf(BridgePage.webView(page.getWindow().getDecorView())).getJavascriptInterface("platform");
        // Each pair is a menu id and a class name relative to the package
        // com.huawei.g3crm.client.business. For example, "account.BalanceAty" must start
        // com.huawei.g3crm.client.business.account.BalanceAty.
        String[][] menus = {
                {"ANDROID_HEB_AGENTBALANCE", "account.BalanceAty"},
                {"ANDROID_HEB_AGENTPAYMENT", "account.PaymentListAty"},
                {"ANDROID_HEB_ICRMLOG", "icrmlog.LoglistAty"},
                {"ANDROID_REWARDACTIVITY", "personalmarketing.PersonalMarketingActivity"},
                {"ANDROID_HEB_BARETERMINALSALE", "terminalmarket.TerminalMarketingActivity"},
                {"ANDROID_HEB_MBANDINSTALL", "band.BandOpenAty"},
                {"ANDROID_HEB_COMPOSITEPDF", "protocolpdf.CompositePDFActivity"}};
        for (String[] menu : menus) {
            // Every call uses empty strings for the three arguments after the menu id.
            platform.openPlatformMenu(menu[0], "", "", "");
            Helper.waitFor(1000);
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own call started. A menu that starts nothing leaves a null intent, and
            // getComponent then throws.
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals("com.huawei.g3crm.client.business." + menu[1], next.getComponent().getClassName());
            assertEquals(menu[0], next.getStringExtra("menuId"));
        }
    }
}
