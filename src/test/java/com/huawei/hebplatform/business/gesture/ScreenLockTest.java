/*
 * Robolectric tests of the older screen lock, covering four flows. The first sets a pattern from
 * the settings switch and checks it both in GestrueUtil and in the row the server stored. The
 * second opens the lock with the right pattern and sends five wrong ones to logout. The others are
 * reset from the lock menu and backing out of the old-pattern check. setUp clears any saved
 * gesture so each test starts unlocked. The draw helper lays the pattern view out at a fixed size,
 * feeds touches at cell centres, then waits for the screen to act on the finished pattern.
 */
package com.huawei.hebplatform.business.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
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

import start.Helper;
import stubs.server.Store;

/** The old CRM screen lock: the lock gesture is set (and sent to the server), the locked app opens with it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
    /**
     * Application context from Robolectric; startLockCheck is given it, and its shadow records the
     * lock screen that check starts.
     */
    private Application app;

    @Before
    public void setUp() {
        Helper.startServer();
        app = RuntimeEnvironment.getApplication();
        HBSession.setAccounts4A("13800000001");
        // Forgetting the gesture first keeps a pattern saved by one test from deciding the outcome
        // of the next.
        GestrueUtil.forget();
    }

    /** Draws through the cells (row * 3 + column) of the laid-out pattern view. */
    private static void draw(Activity screen, int... cells) {
        View view = screen.findViewById(R.id.gesture_lockpatternview);
        // A 900x900 exact layout gives each of the 3x3 cells a 300-pixel square; without it the
        // view has zero size and no touch lands on a cell.
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 900);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Centre of a cell: cell 5 is column 2, row 1, so x = 2.5 * 300 = 750 and y = 1.5 *
            // 300 = 450.
            float x = (cells[i] % 3 + 0.5f) * 300;
            float y = (cells[i] / 3 + 0.5f) * 300;
            // The first point is ACTION_DOWN and later ones ACTION_MOVE, each one millisecond
            // later, all sharing down time t so they form one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                // ACTION_UP at the last point ends the gesture, which is what makes the view hand
                // the pattern over.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Gives the screen time to handle the pattern before callers read tips or state.
        Helper.waitFor(1200);
    }

    private static String tip(Activity screen) {
        // The tip line is where these screens report each step and each error, so the tests read
        // it rather than internal state.
        return ((TextView) screen.findViewById(R.id.tv_gestureset_tip)).getText().toString();
    }

    @Test
    public void switchingTheLockOnSetsTheGestureAndSendsItToTheServer() {
        // Clicking the switch is expected to start GestureChangeAty; its captured intent is used
        // to build that screen.
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        setting.findViewById(R.id.slideSwitch).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(GestureChangeAty.class.getName(), next.getComponent().getClassName());

        GestureChangeAty change = Robolectric.buildActivity(GestureChangeAty.class, next).setup().get();
        // The first drawing is confirmed with the next button, then the same cells are drawn again
        // to confirm; the tip then asks for nothing further.
        draw(change, 0, 4, 8, 5);
        change.findViewById(R.id.btn_pre_next).performClick();
        draw(change, 0, 4, 8, 5);
        assertEquals("您的新解锁图案", tip(change));
        change.findViewById(R.id.btn_pre_next).performClick();
        // Waits for the save request to the server after the second confirmation.
        Helper.waitFor(1500);

        assertTrue(change.isFinishing());
        assertTrue(GestrueUtil.isOpened());
        // Locally the pattern is a list string with spaces after commas, while the server row
        // holds it without spaces.
        assertEquals("[0, 4, 8, 5]", GestrueUtil.getLockPaternString());
        // Store.find takes a table then column/value pairs; handswitch "1" is the row with the
        // lock switched on.
        assertEquals("[0,4,8,5]", Store.find("screenlocks", "username", "zhangsan", "handswitch", "1").get("handpwd").getAsString());
    }

    @Test
    public void lockedAppOpensWithTheGestureAndFiveWrongOnesLogOut() {
        // The lock must be on with a saved pattern, or startLockCheck has nothing to guard.
        GestrueUtil.setOpenStatus(true);
        GestureLockUtil.saveHandPwd("[0,1,2,5]");
        GestureHelper.startLockCheck(app);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenLockActivity.class.getName(), lock.getComponent().getClassName());
        ScreenLockActivity lockScreen = Robolectric.buildActivity(ScreenLockActivity.class, lock).setup().get();
        lockScreen.findViewById(R.id.ll_lock_parent).performClick();
        Intent unlock = shadowOf(lockScreen).getNextStartedActivity();
        assertEquals(GestrueUnLockAty.class.getName(), unlock.getComponent().getClassName());

        // The right and wrong runs are separate activities built from the same unlock intent.
        GestrueUnLockAty right = Robolectric.buildActivity(GestrueUnLockAty.class, unlock).setup().get();
        draw(right, 0, 1, 2, 5);
        assertTrue(right.isFinishing());

        GestrueUnLockAty wrong = Robolectric.buildActivity(GestrueUnLockAty.class, unlock).setup().get();
        // Four wrong patterns leave one try, as the tip states; the fifth uses it up.
        for (int i = 0; i < 4; i++) {
            draw(wrong, 0, 3, 6, 7);
        }
        assertEquals("密码错误，还可以再输入1次", tip(wrong));
        draw(wrong, 0, 3, 6, 7);
        Helper.waitFor(800);
        // On the last failure the screen stays open and instead starts MainActivity with the
        // operLogout action.
        assertFalse(wrong.isFinishing());
        Intent logout = shadowOf(wrong).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals("operLogout", logout.getAction());
    }

    @Test
    public void resetOnTheLockScreenMenuClearsTheGesture() {
        GestrueUtil.setOpenStatus(true);
        GestureLockUtil.saveHandPwd("[0,1,2,5]");
        GestrueAty menu = Robolectric.buildActivity(GestrueAty.class).setup().get();
        menu.findViewById(R.id.tv_gesture_reset).performClick();
        // The reset click shows a confirmation, and its positive button carries out the reset.
        DialogCustom confirm = (DialogCustom) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(GestrueUtil.isCreated());
        assertFalse(GestrueUtil.isOpened());
        // After the reset the change item opens GestureChangeAty without an action, not in the
        // check mode used below.
        menu.findViewById(R.id.tv_gesture_change).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GestureChangeAty.class.getName(), next.getComponent().getClassName());
        assertEquals(null, next.getAction());
    }

    @Test
    public void backOnTheCheckOfTheOldGestureKeepsTheLock() {
        GestrueUtil.setOpenStatus(true);
        GestureLockUtil.saveHandPwd("[0,1,2,5]");
        // The check action makes the change screen first ask for the old pattern.
        Intent check = new Intent(app, GestureChangeAty.class).setAction("check");
        GestureChangeAty change = Robolectric.buildActivity(GestureChangeAty.class, check).setup().get();
        change.onBackPressed();

        // Backing out of that check must leave both the switch and the saved pattern as they were.
        assertTrue(GestrueUtil.isOpened());
        assertEquals("[0, 1, 2, 5]", GestrueUtil.getLockPaternString());
    }
}
