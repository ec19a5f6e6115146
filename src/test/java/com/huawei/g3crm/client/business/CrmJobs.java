package com.huawei.g3crm.client.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;

import org.robolectric.Robolectric;

import start.Helper;

/** Shared by the CRM job tests: an operator signed in on the CRM menu, and the screen an activity started. */
public final class CrmJobs {
    private CrmJobs() {
    }

    /** Starts the stand-in; operator 10001 of region 311 works in the CRM business menu. */
    public static void signIn() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_CRM");
        menu.setMenuname("营销");
        menu.setRectype("CrmBusiness");
        MenuReporter.setMenu(menu);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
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
