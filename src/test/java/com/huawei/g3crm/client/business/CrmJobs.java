package com.huawei.g3crm.client.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.BridgePage;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.WebActivity;

import org.robolectric.Robolectric;

import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Shared by the CRM job tests: an operator signed in, the screen a page's platform menu opens, and the screen an activity started. */
public final class CrmJobs {
    private CrmJobs() {
    }

    /** Starts the stand-in; operator 10001 of region 311 is signed in. */
    public static void signIn() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
    }

    /** The screen of the platform menu, opened as a page opens it (platform.openPlatformMenu). */
    public static <T extends Activity> T openMenu(String menuId, Class<T> type) {
        WebActivity page = BridgePage.open("http://127.0.0.1:18640/h5/index.html");
        ((JsObject) shadowOf(BridgePage.webView(page.getWindow().getDecorView())).getJavascriptInterface("platform"))
                .openPlatformMenu(menuId, "", "", "");
        Helper.waitFor(1500);
        return next(page, type);
    }

    /** The menu id of the newest channel record (MenuReporter's report of the menu that opened the screen), null when none. */
    public static String lastReportedMenu() {
        List<JsonObject> records = Store.all("channelrecords");
        return records.isEmpty() ? null : records.get(records.size() - 1).getAsJsonObject("tagset").get("publicparam").getAsString();
    }

    /** The activity that from started last, checked to be of the given type, created and given time to load. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        Helper.waitFor(1500);
        return activity;
    }
}
