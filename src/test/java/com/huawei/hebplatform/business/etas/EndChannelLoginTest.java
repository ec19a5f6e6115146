package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.login.LoginInputView;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.WebEndChannelAty;
import com.huawei.hebplatform.business.main.restricted.LoginRestrictedAuthenticationActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Helper;
import stubs.server.Store;

/** End channel login: a service number logs in with its 6-digit service password, or with its face from the login type screen. */
@RunWith(RobolectricTestRunner.class)
public class EndChannelLoginTest {
    /**
     * Picture the liveness step shows both when the number's face is registered and when it logs
     * in, so the comparison matches.
     */
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 5, 6, 7, 8, (byte) 0xFF, (byte) 0xD9};
    private Application app;

    @Before
    public void setUp() {
        Helper.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE);
        // the number has bound this device before (its ID card is bound in the stand-in's seed)
        JsonObject device = Store.find("bindings", "operid", "13900000001", "kind", "device");
        // The row is inserted only when no binding exists yet, so running setUp again never adds a
        // second one.
        if (device == null) {
            device = Store.row("operid", "13900000001", "kind", "device");
            Store.insert("bindings", device);
        }
        // Set on every run, whether the row was found or new, because the expected value is
        // whatever this device's id works out to.
        device.addProperty("value", new LoginRestrictedAuthenticationUtil(app).getDeviceId());
    }

    /** Types a number without a 4A account (the service login follows) and its service password, and logs in. */
    static LoginActivity loginByServiceNumber(String mobile, String password) {
        LoginActivity login = LoginJobsTest.openLogin(null);
        ((LoginInputView) login.findViewById(R.id.et_login_phone)).setText(mobile);
        // Gives the app time to react to the typed number before the service password is entered.
        Helper.waitFor(1500);
        ((LoginInputView) login.findViewById(R.id.et_login_service_password)).setText(password);
        login.findViewById(R.id.btn_platform_login).performClick();
        // The long wait covers the login requests and the start of the restriction screen.
        Helper.waitFor(4000);
        return login;
    }

    /**
     * The restriction screen the login opened shows the number's bound ID card and terminal; entering opens the end
     * channel page, with the session the stand-in opened last for the number.
     */
    static Intent enterEndChannel(List<Intent> started, String mobile) {
        // Keeps the last matching intent: the ternary replaces restricted only on a match, so a
        // later match overwrites an earlier one.
        Intent restricted = null;
        for (Intent i : started) {
            restricted = i.getComponent().getClassName().equals(LoginRestrictedAuthenticationActivity.class.getName()) ? i : restricted;
        }
        // On failure the message lists every started intent.
        assertNotNull(String.valueOf(started), restricted);
        LoginRestrictedAuthenticationActivity screen = Robolectric.buildActivity(LoginRestrictedAuthenticationActivity.class,
                restricted).setup().get();
        Helper.waitFor(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_lra_idauth_success).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_lra_devauth_success).getVisibility());
        screen.findViewById(R.id.btn_lra_enterhomepage).performClick();
        Helper.waitFor(2000);
        Intent page = null;
        // Reads the started activities again, since the end channel page is launched after the
        // list passed in was taken.
        for (Intent i : LoginJobsTest.started()) {
            page = i.getComponent().getClassName().equals(WebEndChannelAty.class.getName()) ? i : page;
        }
        assertNotNull(page);
        List<JsonObject> sessions = Store.findAll("endchannelsessions", "username", mobile);
        assertEquals(sessions.get(sessions.size() - 1).get("xtoken").getAsString(), HBSession.getEndChannelXToken());
        assertEquals(mobile, HBSession.getServiceAccount());
        return page;
    }

    @Test
    public void serviceNumberAndPasswordOpenTheEndChannelPage() {
        loginByServiceNumber("13900000001", "135790");
        Intent page = enterEndChannel(LoginJobsTest.started(), "13900000001");
        assertEquals("http://127.0.0.1:18640/endchannel/html", page.getStringExtra("endChannelUrl"));
    }

    @Test
    public void unknownServiceNumberShowsTheServersMessageAndStays() {
        LoginActivity login = loginByServiceNumber("13900000009", "135790");
        // The toast carries the server's own text for the unregistered number.
        assertEquals("服务号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // No session was opened for the rejected number.
        assertTrue(Store.findAll("endchannelsessions", "username", "13900000009").isEmpty());
    }

    @Test
    public void loginTypeScreenLogsTheServiceNumberInWithItsFace() throws Exception {
        // Adds the face set-up on top of setUp: the camera permission and the phone.
        FaceSetup.prepare();
        LoginTypeActivity type = Robolectric.buildActivity(LoginTypeActivity.class,
                new Intent(app, LoginTypeActivity.class).putExtra("USERID_SERVICE", "13900000001")).setup().get();
        // With only a service number in the intent, the E-TAS choice is hidden.
        assertEquals(View.GONE, type.findViewById(R.id.logintype_etas).getVisibility());
        // the number's face, registered as the login screen's face registration does
        new FaceHandleRegister(type).startRegister("13900000001", (ok, msg) -> { });
        FaceSetup.liveness(app, FACE);

        type.findViewById(R.id.logintype_service).performClick();
        // A second liveness run, this time for the login the click started.
        FaceSetup.liveness(app, FACE);
        Helper.waitFor(3000);
        enterEndChannel(LoginJobsTest.started(), "13900000001");
        assertEquals("0", Store.find("faces", "userId", "13900000001").get("passed").getAsString());
    }
}
