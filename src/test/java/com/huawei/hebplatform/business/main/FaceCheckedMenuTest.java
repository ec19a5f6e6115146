/*
 * Checks that menus opened through JsObject compare the operator's face first. Each test registers
 * a face for its own account, asks for a menu, then feeds a captured face through
 * FaceSetup.liveness and asserts either a started WebActivity or the failure toast. An account
 * with no registered face instead gets a TipsDialog whose confirm button starts
 * CheckAccountPwdActivity. Both openPlatformMenu and openMenu with the zw flag "1" are covered.
 * setUp builds a Page activity that is also the BridgeView the JsObject talks to, and opened()
 * skips liveness screens to reach the menu's own start.
 */
package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.etas.FaceHandleRegister;
import com.huawei.hebplatform.business.etas.FaceSetup;
import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Helper;

/** Platform menus behind a face check: the operator's face is compared before the menu opens. */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckedMenuTest {
    /**
     * Two byte arrays that differ only in their middle bytes. A check fed OTHER_FACE after
     * registering FACE is expected to fail.
     */
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 7, 7, 1, (byte) 0xFF, (byte) 0xD9};
    private static final byte[] OTHER_FACE = {(byte) 0xFF, (byte) 0xD8, 3, 3, 3, (byte) 0xFF, (byte) 0xD9};
    private Application app;
    private Activity page;
    private BridgeView view;

    @Before
    public void setUp() throws Exception {
        // The application returned here is the one whose started activities opened() reads later.
        app = FaceSetup.prepare();
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        operator.orgid = "31101";
        CRMSession.updateOperInfos(operator);
        // The same instance is kept as page and, cast, as view, so the bridge and the activity are
        // one object.
        page = Robolectric.buildActivity(Page.class).setup().get();
        view = (BridgeView) page;
    }

    /** The web screen the page's bridge runs in. */
    public static class Page extends Activity implements BridgeView {
        @Override
        public Context getContext() {
            return this;
        }

        @Override
        public void loadUrl(String url, String... paramValues) {
        }

        /**
         * A start with a request code goes through startActivityForResult, so it is recorded like
         * any other started activity.
         */
        @Override
        public void startActivity(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void toast(String message) {
            ToastUtil.show(message);
        }

        @Override
        public void showLoadingOnUI(String message, boolean failByForce) {
        }

        @Override
        public void dismissOnUI() {
        }
    }

    /** The face of the account's mobile is registered with the face server (each test its own account: the server's store lives on). */
    private void registerFace(String mobile) {
        // The callback fails the test with the registration's message unless ok is true. The
        // liveness step that follows supplies FACE, the face that later checks compare against.
        new FaceHandleRegister(page).startRegister(mobile, (ok, msg) -> assertTrue(msg, ok));
        FaceSetup.liveness(app, FACE);
    }

    private Intent opened() {
        // Drains the started-activity queue past any LivenessActivity starts and returns the first
        // other intent, or null when none is left. Tests use null to show that no menu opened.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals("com.valmeza.etasface.activity.LivenessActivity")) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void faceCheckedMenuOpensWhenTheFaceMatches() {
        HBSession.setAccounts4A("wangwu");
        registerFace("13800000003");
        new JsObject(view).openPlatformMenu("ANDROID_HEB_XHZW", "携号转网", "", "");
        // The checked face equals the registered one, so the menu's WebActivity is expected with
        // its URL and menuId extras.
        FaceSetup.liveness(app, FACE);

        Intent menu = opened();
        assertEquals(WebActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/h5/xhzw.html", menu.getStringExtra("url"));
        assertEquals("ANDROID_HEB_XHZW", menu.getStringExtra("menuId"));
    }

    @Test
    public void zwPersonWithAnotherFaceDoesNotGetTheMenu() {
        HBSession.setAccounts4A("zhaoliu");
        // With the zw flag "1", openMenu also goes through the face comparison.
        HBSession.setIsZwPerson("1");
        registerFace("13800000004");
        new JsObject(view).openMenu("ANDROID_HEB_KDYY", "宽带预约", "", "");
        FaceSetup.liveness(app, OTHER_FACE);

        assertEquals("人脸比对不通过", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
    }

    @Test
    public void zwPersonWithoutARegisteredFaceIsSentToRegister() {
        HBSession.setAccounts4A("lisi");
        HBSession.setIsZwPerson("1");
        new JsObject(view).openMenu("ANDROID_HEB_KDYY", "宽带预约", "", "");
        // No face was registered for this account and no liveness is fed. The wait comes before
        // reading the prompt dialog.
        Helper.waitFor(2000);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt instanceof TipsDialog);
        prompt.findViewById(R.id.btn_sure).performClick();
        assertEquals(CheckAccountPwdActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void faceCheckedPlatformMenuWithAnotherFaceShowsTheFailure() {
        HBSession.setAccounts4A("sunqi");
        registerFace("13800000005");
        new JsObject(view).openPlatformMenu("ANDROID_HEB_XHZW", "携号转网", "", "");
        FaceSetup.liveness(app, OTHER_FACE);

        assertEquals("人脸比对不通过", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
    }

    @Test
    public void faceCheckedPlatformMenuWithoutARegisteredFaceIsSentToRegister() {
        // This account also has no registered face, reached here through openPlatformMenu instead
        // of openMenu.
        HBSession.setAccounts4A("lisi");
        new JsObject(view).openPlatformMenu("ANDROID_HEB_XHZW", "携号转网", "", "");
        Helper.waitFor(2000);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt instanceof TipsDialog);
        prompt.findViewById(R.id.btn_sure).performClick();
        assertEquals(CheckAccountPwdActivity.class.getName(), opened().getComponent().getClassName());
    }
}
