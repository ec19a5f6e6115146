/*
 * Walks the start-up face login end to end. A certificate is issued for zhangsan, a face is
 * registered through LoginTypeActivity's registration, and the session is made to look like
 * zhangsan's last login in region 311. The splash screen is then built and the last
 * LoginTypeActivity it started is opened. E-TAS is clicked and the liveness step is given the same
 * picture. The login must leave a root ticket starting with RT and must start MainActivity.
 */
package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.gesturepwd.GestureLoginTest;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.startup.SplashActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Helper;

/** Face login at start-up: the saved 4A account whose face is registered here chooses E-TAS and logs in with its face and certificate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeActivityTest {
    // the face CheckAccountFaceTest registers for the same account
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 5, 6, 7, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void splashOffersTheSavedAccountFaceLoginWhichSignsInWithItsCertificate() throws Exception {
        Application app = FaceSetup.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE);
        GestureLoginTest.issue(app, "zhangsan");
        // The register callback is ignored; the liveness run below completes the registration.
        new FaceHandleRegister(Robolectric.buildActivity(LoginTypeActivity.class).setup().get())
                .startRegister("13800000001", (ok, msg) -> { });
        FaceSetup.liveness(app, FACE);
        // the last login: zhangsan, operator 10001 of region 311 (face login is on there)
        HBSession.setAccounts4A("zhangsan");
        CRMSession.setAdminRegion("311");
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
        CRMSession.setOperInfoValid(true);

        // Building the splash runs its start-up, which the test expects to start
        // LoginTypeActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Helper.waitFor(2000);
        Intent choice = null;
        // Keeps the last LoginTypeActivity intent if several were started.
        for (Intent i : LoginJobsTest.started()) {
            choice = i.getComponent().getClassName().equals(LoginTypeActivity.class.getName()) ? i : choice;
        }
        assertNotNull(choice);
        LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class, choice).setup().get();
        // A 4A account gets no service number option.
        assertEquals(View.GONE, screen.findViewById(R.id.logintype_service).getVisibility());
        screen.findViewById(R.id.logintype_etas).performClick();
        FaceSetup.liveness(app, FACE);
        // A long wait for the certificate sign-in requests after the face check.
        Helper.waitFor(4000);
        // On failure the message shows the ticket actually held.
        assertTrue(HBSession.getRootticket(), HBSession.getRootticket().startsWith("RT"));
        assertTrue(LoginJobsTest.started().toString().contains(MainActivity.class.getName()));
    }
}
