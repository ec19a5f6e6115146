/*
 * Robolectric tests of the prompt that MainActivity shows an account with no gesture certificate.
 * setUp makes the session account the last one used and clears the slave account and resid.
 * mainScreenPrompt builds the main screen, delivers window focus, waits, and requires the latest
 * dialog to be a showing IsSettingGestureDialog. The tests cover choosing to set a gesture now,
 * declining with the box ticked, not being asked again on return, and whether the button labels
 * fit on one line.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Helper;

/** The main screen of an account without a gesture certificate offers to set one. */
@RunWith(RobolectricTestRunner.class)
public class IsSettingGestureDialogTest {

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        // Re-enables ButterKnife's static debounce flag so the dialog buttons' first clicks are
        // not dropped.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        HBSession.setAccounts4A("zhangsan");
        // The saved last account, like the session account, points the prompt at this account.
        PrefsUtil.getInstance().saveLastAccounts4A("zhangsan");
        // No slave account left by an earlier login: with one the main screen first runs the area check.
        HBSession.setSlaveAccount("");
        // With no resid in the session, this test only depends on the account shown.
        HBSession.setResid("");
    }

    private Dialog mainScreenPrompt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test delivers window focus itself and then waits before looking for the prompt.
        main.onWindowFocusChanged(true);
        Helper.waitFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message shows which dialog, if any, appeared instead.
        assertTrue(String.valueOf(dialog), dialog instanceof IsSettingGestureDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void setNowOpensTheAccountCheckForTheLoginAccount() {
        Dialog dialog = mainScreenPrompt();
        dialog.findViewById(R.id.btn_set_now).performClick();
        Helper.waitFor(200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other screens may start first; this skips intents until the one for
        // CheckAccountPwdActivity.
        while (next != null && !CheckAccountPwdActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The account check must be for the logged-in account, and the prompt must close.
        assertEquals("zhangsan", next.getStringExtra("accounts4A"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notNowKeepsTheChoiceAndTellsWhereToSetItLater() {
        Dialog dialog = mainScreenPrompt();
        // Ticks the do-not-show box before declining.
        dialog.findViewById(R.id.cb_not_show).performClick();
        dialog.findViewById(R.id.btn_not_set).performClick();
        assertEquals("后续请自行到“我的”-->“手势登录”菜单进行设置手势密码", ShadowToast.getTextOfLatestToast());
        // The choice is kept per account in PrefsUtil under the account name plus
        // _gestureTipHidden.
        assertTrue(PrefsUtil.getInstance().getBoolean("zhangsan_gestureTipHidden", false));
    }

    /** With 不再提示 ticked, the main screen coming back (Home, then the app again) asks no more. */
    @Test
    public void tickedNotNowIsNotAskedAgainOnReturn() {
        // A controller is kept so the same activity can be taken through leaving and returning.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        Helper.waitFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb_not_show).performClick();
        dialog.findViewById(R.id.btn_not_set).performClick();
        // Leaving, losing focus, stopping, restarting, resuming and regaining focus is the
        // sequence a Home press and return produce.
        main.userLeaving().windowFocusChanged(false).pause().stop().restart().resume().windowFocusChanged(true);
        Helper.waitFor(1000);
        // The latest dialog is still the declined one, so it not showing means no new prompt
        // appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Drawn with real text measures: the buttons' words stand on one line each (not 立 / 暂 in a sliver). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void promptIsWideEnoughForItsWords() {
        Dialog dialog = mainScreenPrompt();
        // Native graphics give real text measurement, so getLineCount shows whether a label
        // wrapped.
        assertEquals(1, ((TextView) dialog.findViewById(R.id.btn_set_now)).getLineCount());
        assertEquals(1, ((TextView) dialog.findViewById(R.id.btn_not_set)).getLineCount());
    }
}
