/*
 * Robolectric tests of gesture login, where a drawn pattern unlocks an account's installed
 * certificate. issue() asks the server for a certificate through RequestManager, polls until a
 * callback answers, and installs the result with CertHelperUtils. Each test also writes the
 * account's saved pattern to SharedPreferencesUtil under the account name plus gesturespname.
 * open() builds GestureLoginActivity for an account and lays out its pattern view so draw() hits
 * real cells. The tests cover running out of tries, switching account before a good login, opening
 * with no account, and the switch dialog with an empty list.
 */
package com.huawei.hebplatform.business.gesturepwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.ApplyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyCertResp;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;
import cn.com.belnovio.android.certhelperlibrary.utils.SharedPreferencesUtil;

import com.huawei.hebplatform.business.gesturepwd.widget.SwitchAccount4aDialog;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Helper;

/** Gesture login: the drawn pattern unlocks the account's certificate, which signs the server's challenge. */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        // ButterKnife's debouncing listener drops clicks while its static enabled flag is false;
        // forcing it true through reflection lets each test's first click count.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        context = RuntimeEnvironment.getApplication();
    }

    /** Draws a pattern through the cells of the 3x3 grid (ids 0..8) on the laid-out view. */
    public static void draw(View view, int... cells) {
        // Cells are centred at odd multiples of a sixth of the shorter side: on a 900x900 view gap
        // is 150, so cell 7 (column 1, row 2) is at x = 3 * 150 = 450, y = 5 * 150 = 750.
        float gap = Math.min(view.getWidth(), view.getHeight()) / 6f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = (2 * (cells[i] % 3) + 1) * gap;
            float y = (2 * (cells[i] / 3) + 1) * gap;
            // Events share down time t and advance one millisecond each; unlike the screen-lock
            // helper, no wait follows, so callers wait themselves.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            if (i == cells.length - 1) {
                // The closing ACTION_UP is what ends the pattern.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** The account's certificate, issued by the stand-in's CA for a request made here and installed. */
    public static void issue(Context context, String account) throws InterruptedException {
        ApplyCertReq req = new ApplyCertReq();
        // master names the account; p10 is the certificate request made on the device for it.
        req.master = account;
        req.p10 = CertHelperUtils.createCertRequest(context, account);
        // The password travels as the upper-cased Md5Util digest.
        req.password = Md5Util.md5("Abc12345").toUpperCase();
        // A one-element array lets the anonymous listener, which may only capture effectively
        // final locals, hand back its result.
        Object[] answer = new Object[1];
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateSuccess(String tag, RequestInfo info, Object obj) {
                // Success stores the response object, an error its message and an HTTP failure the
                // string "http", so any outcome ends the wait below.
                answer[0] = obj;
            }

            @Override
            public void updateResponseError(String tag, RequestInfo info, String msg) {
                answer[0] = msg;
            }

            @Override
            public void updateHttpFail(String tag) {
                answer[0] = "http";
            }
        }, "issue-" + System.nanoTime(), req, ApplyCertResp.class);
        // Polls every 20 ms for at most 300 rounds, about 6 seconds, stopping as soon as a
        // callback has filled the answer.
        for (int i = 0; i < 300 && answer[0] == null; i++) {
            Helper.waitFor(20);
        }
        // Whatever was stored is turned back into JSON with Gson for installCert, and the test
        // requires it to return true.
        assertTrue(CertHelperUtils.installCert(context, account, new Gson().toJson(answer[0])));
    }

    private GestureLoginActivity open(String account) {
        // Builds the screen for the given account extra, then gives the pattern view the 900x900
        // layout that draw's coordinates assume.
        Intent intent = new Intent(context, GestureLoginActivity.class).putExtra("account", account);
        GestureLoginActivity screen = Robolectric.buildActivity(GestureLoginActivity.class, intent).setup().get();
        View pattern = screen.findViewById(R.id.gesture_login);
        pattern.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pattern.layout(0, 0, 900, 900);
        return screen;
    }

    @Test
    public void threeWrongPatternsDropTheCertificateAndGoToThe4ALogin() throws Exception {
        issue(context, "lisi");
        // The saved pattern is the comma-separated cell list, stored under the account name
        // followed by gesturespname.
        SharedPreferencesUtil.getInstance(context).saveString("lisigesturespname", "0,1,2,5,8");
        GestureLoginActivity screen = open("lisi");
        ((CheckBox) screen.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        TextView tips = screen.findViewById(R.id.tv_tips_top);
        draw(screen.findViewById(R.id.gesture_login), 0, 3, 6, 7);
        // Each wrong pattern is given 1.5 s to be checked; after the first the tip reports two
        // chances left.
        Helper.waitFor(1500);
        assertEquals("密码错误，还剩2次机会", tips.getText().toString());
        draw(screen.findViewById(R.id.gesture_login), 0, 3, 6, 7);
        Helper.waitFor(1500);
        draw(screen.findViewById(R.id.gesture_login), 0, 3, 6, 7);
        Helper.waitFor(1500);

        // After the third wrong pattern a toast says the gesture is no longer valid, and the
        // screen goes to the 4A login.
        assertEquals("手势密码已失效，请使用4A帐号登录后重新设置手势密码", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Running out of tries must also remove the certificate and leave no root ticket in the
        // session.
        assertFalse(GestureEnableCheck.isCertExist(context, "lisi"));
        assertTrue(HBSession.getRootticket() == null || HBSession.getRootticket().isEmpty());
    }

    @Test
    public void rightPatternOfTheChosenAccountLogsInWithItsCertificate() throws Exception {
        issue(context, "zhangsan");
        SharedPreferencesUtil.getInstance(context).saveString("zhangsangesturespname", "0,3,6,7,8");
        // Two saved accounts: the screen opens on the first, and only the second has a certificate
        // and saved pattern, so success proves the switch took effect.
        PrefsUtil.getInstance().putValue("accounts_set", "[\"wangwu\",\"zhangsan\"]");
        GestureLoginActivity screen = open("wangwu");
        screen.findViewById(R.id.btn_switch_account).performClick();
        // The dialog's list is found by searching its decor view.
        ListView accounts = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, accounts.getCount());
        // Position 1 is the second saved account; performItemClick needs a row view, so one is
        // made from the adapter.
        accounts.performItemClick(accounts.getAdapter().getView(1, null, accounts), 1, 1);

        assertTrue(((TextView) screen.findViewById(R.id.tv_account_4a)).getText().toString().contains("zhangsan"));
        ((CheckBox) screen.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        draw(screen.findViewById(R.id.gesture_login), 0, 3, 6, 7, 8);
        // The longer wait covers signing the server's challenge and the login that follows.
        Helper.waitFor(3000);
        // A root ticket starting with RT marks a finished login; the ticket itself is the failure
        // message.
        assertTrue(HBSession.getRootticket(), HBSession.getRootticket().startsWith("RT"));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoSavedAccountsAndNoAccountGivenTheScreenOpensAndOffersTheOtherLogin() {
        // No account extra is given, so the screen must open with nothing to pick from.
        Intent intent = new Intent(context, GestureLoginActivity.class);
        GestureLoginActivity screen = Robolectric.buildActivity(GestureLoginActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_other_login_method).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmingTheAccountSwitchDialogWithNoAccountsReportsNone() {
        GestureLoginActivity screen = open("lisi");
        // A non-null marker, so assertNull proves the listener was called with null rather than
        // never called.
        String[] reported = {"none yet"};
        SwitchAccount4aDialog dialog = new SwitchAccount4aDialog(screen);
        dialog.setOnAccount4aSelectedListener(account -> reported[0] = account);
        dialog.show();
        dialog.findViewById(R.id.btn_sure).performClick();
        assertNull(reported[0]);
        assertFalse(dialog.isShowing());
    }

    private static ListView listIn(View v) {
        // Depth-first search of a view tree for the first ListView, returning null when there is
        // none.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
