/*
 * Robolectric tests of start-up, 4A login, password reset and privacy consent, plus static helpers
 * that other tests reuse. openLogin builds the login screen and gets past the privacy consent.
 * requestCode types the mobile and password, taps the get-code link and returns the newest unused
 * code from Store. login chains these, submits, and returns every activity started. started()
 * drains the application's queue of started activities, so each call sees only what happened since
 * the last. has() checks that list for a given screen class.
 */
package com.huawei.hebplatform.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.startup.SplashActivity;
import com.huawei.hebplatform.business.usercenter.PwdRestActivity;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Start-up and 4A login: the splash leads to the login screen, a seeded account logs in to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Helper.startServer();
        // SMS and phone-state permissions are granted so the login screen finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the login screen (with the intent that started it, if any) and agrees to the privacy policy (in its dialog, or ticks it when agreed before). */
    public static LoginActivity openLogin(Intent intent) {
        // login(mobile) passes a null intent here; the splash test passes the intent the splash
        // started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Helper.waitFor(300);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // A showing dialog with the agree button is the policy dialog. Otherwise the box is
        // clicked only when unticked, since clicking a ticked box would untick it.
        if (privacy.isShowing() && privacy.findViewById(R.id.btn_privacy_policy_agree) != null) {
            privacy.findViewById(R.id.btn_privacy_policy_agree).performClick();
        } else if (!((CheckBox) login.findViewById(R.id.cb_privacy_policy)).isChecked()) {
            login.findViewById(R.id.cb_privacy_policy).performClick();
        }
        return login;
    }

    static void type(Activity activity, int id, String text) {
        ((LoginInputView) activity.findViewById(id)).setText(text);
    }

    /** The view of the input with the given text (the send-code link). */
    static View child(View view, String text) {
        // Depth-first search for a non-editable TextView whose text exactly equals the given text,
        // returning null when none matches.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = child(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the mobile number (4A mode follows), the password, and asks for the SMS code; returns the code sent. */
    public static String requestCode(LoginActivity login, String mobile, String password) {
        type(login, R.id.et_login_phone, mobile);
        // The wait lets the screen react to the number before the password field is filled.
        Helper.waitFor(1500);
        type(login, R.id.et_login_4a_password, password);
        // The link labelled with the get-code text sits inside the code input.
        child(login.findViewById(R.id.et_login_graphics_code), "获取验证码").performClick();
        Helper.waitFor(1500);
        // The account is found by its preferred mobile, then its unused codes; the last row is the
        // newest.
        String account = Store.find("accounts4a", "preferredMobile", mobile).get("mAcc").getAsString();
        List<JsonObject> codes = Store.findAll("smscodes", "mAcc", account, "used", "0");
        // Null when no unused code exists, as for a refused password.
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).get("code").getAsString();
    }

    /** Every activity started since the last call. */
    public static List<Intent> started() {
        List<Intent> intents = new ArrayList<Intent>();
        // Each getNextStartedActivity call removes one intent from the queue, so the loop empties
        // it.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            intents.add(i);
        }
        return intents;
    }

    static boolean has(List<Intent> intents, Class<?> type) {
        for (Intent i : intents) {
            // Intents without a component are skipped rather than dereferenced.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Logs in with the SMS code of the mobile's 4A account and returns the activities the login started. */
    public static List<Intent> login(String mobile) {
        return login(null, mobile);
    }

    static List<Intent> login(Intent intent, String mobile) {
        LoginActivity login = openLogin(intent);
        String code = requestCode(login, mobile, "Abc12345");
        type(login, R.id.et_login_graphics_code, code);
        // Submits the login, then waits 4 s for the login requests and the screens they open.
        login.findViewById(R.id.btn_platform_login).performClick();
        Helper.waitFor(4000);
        return started();
    }

    @Test
    public void splashLeadsThroughLoginToMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Helper.waitFor(1500);
        Intent toLogin = null;
        for (Intent i : started()) {
            // Keeps the last started intent aimed at LoginActivity, so login runs with the same
            // intent the splash used.
            toLogin = i.getComponent().getClassName().equals(LoginActivity.class.getName()) ? i : toLogin;
        }
        assertNotNull(toLogin);
        List<Intent> started = login(toLogin, "13800000001");
        assertTrue(String.valueOf(started), has(started, MainActivity.class));
        // A completed login leaves a token row and marks the SMS code used.
        assertFalse(Store.findAll("tokens", "mAcc", "zhangsan").isEmpty());
        assertEquals("1", Store.find("smscodes", "mAcc", "zhangsan").get("used").getAsString());
        // The operator name must also be in the CRM session, since other code signs with it.
        assertEquals("张三", CRMSession.getOpername()); // the protocols and the business-log filter sign with it
    }

    @Test
    public void accountHandedInByAnotherAppLogsIn() {
        // ZWLoginActivity receives only an account extra and must reach the main screen without
        // the login form.
        Robolectric.buildActivity(ZWLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ZWLoginActivity.class).putExtra("account", "zhangsan")).setup();
        Helper.waitFor(4000);
        assertTrue(has(started(), MainActivity.class));
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        // Seeds an unused code for the account so the code typed below matches.
        Store.insert("smscodes", Store.row("mAcc", "wangwu", "code", "246810", "used", "0", "ticket", "TK-RESET"));
        PwdRestActivity reset = Robolectric.buildActivity(PwdRestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PwdRestActivity.class).setAction("fromLogin")).setup().get();
        ((EditText) reset.findViewById(R.id.et_pswrest_account)).setText("wangwu");
        ((EditText) reset.findViewById(R.id.et_pswrest_password)).setText("New54321");
        reset.findViewById(R.id.img_pswrest_obtain_code).performClick();
        ((EditText) reset.findViewById(R.id.et_pswrest_graphics_code)).setText("246810");
        reset.findViewById(R.id.btn_pswrest_submit).performClick();
        Helper.waitFor(1500);
        assertEquals("请使用新密码重新登录", ShadowToast.getTextOfLatestToast());
        // The reset must write the new password to the account row and send the user back to the
        // login screen.
        assertEquals("New54321", Store.find("accounts4a", "mAcc", "wangwu").get("password").getAsString());
        assertTrue(has(started(), LoginActivity.class));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = openLogin(null);
        // A wrong password gets no code, so requestCode returns null.
        assertNull(requestCode(login, "13800000002", "wrong-pass"));
        assertEquals("4A账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The box ticked by openLogin stays ticked and the screen stays open.
        assertTrue(((CheckBox) login.findViewById(R.id.cb_privacy_policy)).isChecked());
        assertFalse(login.isFinishing());
        // No activity may start after the refusal.
        assertTrue(started().isEmpty());
    }

    @Test
    public void agreeingAfterReadingThePolicyTicksTheBox() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Helper.waitFor(300);
        // The policy link in the dialog starts a reading screen, whose OK result is delivered
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_policy).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, null);
        Helper.waitFor(300);
        // The agree button in the dialog shown after returning must tick the box.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_policy_agree).performClick();
        Helper.waitFor(300);
        assertTrue(((CheckBox) login.findViewById(R.id.cb_privacy_policy)).isChecked());
    }
}
