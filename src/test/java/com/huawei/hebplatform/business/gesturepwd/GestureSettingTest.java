/*
 * Robolectric tests of setting a gesture for the session's 4A account. verify() opens
 * CheckAccountPwdActivity, types a password and taps the send-code text. The success path takes
 * the newest SMS code from Store, confirms it, and reaches Gesture4aSettingActivity with the
 * account in the intent. There the pattern is drawn twice, and the test checks the saved pattern,
 * the installed certificate and the stored resid. The failure path shows that a wrong password
 * gets no code and the check fails.
 */
package com.huawei.hebplatform.business.gesturepwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;
import cn.com.belnovio.android.certhelperlibrary.utils.SharedPreferencesUtil;

import com.huawei.hebplatform.business.login.LoginInputView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Helper;
import stubs.server.Store;

/** Setting the gesture: the 4A password and SMS code are checked, the pattern drawn twice, the certificate issued and installed. */
@RunWith(RobolectricTestRunner.class)
public class GestureSettingTest {
    private Context context;

    @Before
    public void setUp() {
        Helper.startServer();
        context = RuntimeEnvironment.getApplication();
        // READ_SMS and READ_PHONE_STATE are granted up front so the screens find them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE);
        HBSession.setAccounts4A("zhangsan");
        // This resid is what AccountStore is expected to keep for the account once the gesture is
        // set.
        HBSession.setResid("119002");
    }

    private static void type(View input, String text) {
        ((LoginInputView) input).setText(text);
    }

    private CheckAccountPwdActivity verify(String password) {
        CheckAccountPwdActivity screen = Robolectric.buildActivity(CheckAccountPwdActivity.class,
                new Intent(context, CheckAccountPwdActivity.class)).setup().get();
        // Gives the screen time to fill in the session account before it is asserted.
        Helper.waitFor(1000);
        assertEquals("zhangsan", ((LoginInputView) screen.findViewById(R.id.tv_account4a)).getText().toString());
        type(screen.findViewById(R.id.edt_account4a_pwd), password);
        LoginInputView code = screen.findViewById(R.id.et_login_graphics_code);
        sendCodeView(code).performClick();
        Helper.waitFor(1000);
        return screen;
    }

    /** The "get code" text of the code input. */
    private static View sendCodeView(LoginInputView input) {
        // The send-code control is the first touchable TextView in the input that is not an
        // EditText; the test fails if none exists.
        for (View v : input.getTouchables()) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                return v;
            }
        }
        throw new AssertionError("no send-code view");
    }

    @Test
    public void checkedAccountDrawsThePatternTwiceAndGetsItsCertificate() {
        CheckAccountPwdActivity screen = verify("Abc12345");
        assertEquals("短信随机码已下发", ShadowToast.getTextOfLatestToast());
        // The last row matching the account is the code most recently sent.
        String sms = Store.findAll("smscodes", "mAcc", "zhangsan").get(Store.findAll("smscodes", "mAcc", "zhangsan").size() - 1)
                .get("code").getAsString();
        type(screen.findViewById(R.id.et_login_graphics_code), sms);
        screen.findViewById(R.id.btn_sure).performClick();
        Helper.waitFor(1000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A correct code must lead to the gesture setting screen, carrying the account in the
        // accounts4A extra.
        assertEquals(Gesture4aSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zhangsan", next.getStringExtra("accounts4A"));

        Gesture4aSettingActivity setting = Robolectric.buildActivity(Gesture4aSettingActivity.class, next).setup().get();
        View pattern = setting.findViewById(R.id.gesture_setting);
        // The pattern view gets the 900x900 layout that GestureLoginTest.draw assumes.
        pattern.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pattern.layout(0, 0, 900, 900);
        // Cells 6, 4, 2, 5 go from the bottom-left corner through the centre to the top-right,
        // then down to the middle-right.
        GestureLoginTest.draw(pattern, 6, 4, 2, 5);
        Helper.waitFor(1200);
        // After one drawing the tip asks for a second one to confirm.
        assertEquals("请再次绘制进行确认", ((TextView) setting.findViewById(R.id.tv_top_tips)).getText().toString());
        GestureLoginTest.draw(pattern, 6, 4, 2, 5);
        Helper.waitFor(2000);

        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        // Here the pattern is saved as bare comma-separated cells, unlike the old screen lock's
        // list string.
        assertEquals("6,4,2,5", SharedPreferencesUtil.getInstance(context).getString("zhangsangesturespname"));
        // A result of 1 from verifyCert is taken as the certificate being installed for the
        // account.
        assertEquals(1, CertHelperUtils.verifyCert(context, "zhangsan"));
        assertEquals("119002", AccountStore.getInstance().getResId("zhangsan"));
    }

    @Test
    public void wrongPasswordGetsNoSmsCodeSoTheCheckFails() {
        // The wrong password is refused when the code is requested, so no SMS code is created.
        CheckAccountPwdActivity screen = verify("wrong");
        assertEquals("4A账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Any six digits will do, since no code was sent.
        type(screen.findViewById(R.id.et_login_graphics_code), "123456");
        screen.findViewById(R.id.btn_sure).performClick();
        Helper.waitFor(1000);
        assertEquals("短信随机码错误", ShadowToast.getTextOfLatestToast());
        // No screen may be started after the failed check.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
