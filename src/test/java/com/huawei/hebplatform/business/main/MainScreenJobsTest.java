package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.DictHelper;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.attach.WebJsBridge;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.BackgroundService;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.adapter.BottomTitleAdapter;
import com.huawei.hebplatform.business.main.fragment.AccountSwitchFragment;
import com.huawei.hebplatform.business.main.fragment.CollegeFragment;
import com.huawei.hebplatform.business.main.fragment.HomeFragment;
import com.huawei.hebplatform.business.main.fragment.MineFragment;
import com.huawei.hebplatform.business.main.fragment.MineWebFragment;
import com.huawei.hebplatform.business.main.fragment.MonitorFragment;
import com.huawei.hebplatform.business.main.fragment.TransactFragment;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.braodcast.HubeiCRMService;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.business.messagecenter.MessageDispatcher;
import com.huawei.hebplatform.business.messagecenter.WebSocketMessage;
import com.huawei.hebplatform.business.updateusering.SelectPictureActivity;
import com.huawei.hebplatform.business.gesture.GestureSettingActivity;
import com.huawei.hebplatform.business.usercenter.MoreSettingActivity;
import com.huawei.hebplatform.business.usercenter.ShareActivity;
import com.huawei.hebplatform.business.usercenter.VersionUpdateActivity;
import com.huawei.hebplatformmix.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** The main screen of a logged-in operator: the server's tabs, the home page and its pushed events, the Mine tab and its notice page, the avatar, back and the request limit, a token error back to login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Held so that closeMain can drive the lifecycle to destroy. It is null while no screen is
     * open.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logIn() {
        Helper.startServer();
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        CRMSession.updateOperInfos(operator);
        // These are defaults that a test may override before openMain: new platform on, no slave
        // account and an empty resid.
        HBSession.setNewPlatform(true);
        HBSession.setSlaveAccount("");
        HBSession.setResid("");
    }

    /** Drops the slave account a login left: with it the main screen runs the operator's area check. */
    @After
    public void tearDown() {
        // closeMain runs first, so the screen is gone before the session fields it reads are
        // cleared.
        closeMain();
        HBSession.setSlaveAccount("");
        HBSession.setResid("");
    }

    /** Closes the screen, so that it no longer receives the broadcasts and events of the next test. */
    private void closeMain() {
        // A second call does nothing, because the controller is set to null after destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    private void openMain() {
        // Any earlier screen is closed first, so only one MainActivity is open at a time. The wait
        // comes before tests read the views the screen fills in after setup.
        closeMain();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Helper.waitFor(1500);
    }

    private GridView tabs() {
        return main.findViewById(R.id.bottom_title_gridView);
    }

    @Test
    public void mainScreenShowsTheServersTabs() {
        openMain();
        // Titles are compared by position, so this array also fixes the order the server's tabs
        // must appear in.
        String[] titles = {"营销", "办理", "指标", "学院", "我的"};
        assertEquals(titles.length, tabs().getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((BottomTitleAdapter.Item) tabs().getAdapter().getItem(i)).title);
        }
        assertTrue(main.workSpace.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void mineTabShowsTheOperatorsKpiSummaryAndTheNoticeEntry() {
        HBSession.setNewPlatform(false);
        openMain();
        // Index 4 is the fifth tab. performItemClick needs the child view, its position and its
        // id.
        tabs().performItemClick(tabs().getChildAt(4), 4, 4);
        Helper.waitFor(1500);
        assertTrue(main.workSpace.getCurrentFragment() instanceof MineFragment);
        View mine = main.workSpace.getCurrentFragment().getView();
        assertEquals("放号量：12", ((TextView) mine.findViewById(R.id.tv_KACNT)).getText().toString());
        assertEquals("宽带：5", ((TextView) mine.findViewById(R.id.tv_KDCNT)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_notify_manage).getVisibility());
        mine.findViewById(R.id.item_notify_manage).findViewById(R.id.rl_item_setting).performClick();
        Intent notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/web/notify", notice.getStringExtra("url"));
    }

    @Test
    public void noticeEntryStaysHiddenWithoutTheNoticeMenuRight() {
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10002";
        operator.region = "312";
        // A different operator and region, for which the notice entry is expected to be GONE.
        CRMSession.updateOperInfos(operator);
        HBSession.setNewPlatform(false);
        openMain();
        tabs().performItemClick(tabs().getChildAt(4), 4, 4);
        Helper.waitFor(1500);
        assertEquals(View.GONE, main.workSpace.getCurrentFragment().getView().findViewById(R.id.item_notify_manage)
                .getVisibility());
    }

    @Test
    public void homeTabLoadsTheServersPage() {
        HBSession.setNewPlatform(false);
        openMain();
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        String loaded = shadowOf(home).getLastLoadedUrl();
        // startsWith is used because the loaded URL can carry more after the tab code.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:18640/web/tab/0001"));
    }

    @Test
    public void mainScreenLoadsTheDictionariesThePagesRead() {
        openMain();
        assertTrue(DictHelper.buildIdTypeDict().contains("身份证"));
    }

    @Test
    public void doubleTapOnTheHomeTabAsksThenReloadsItsPage() {
        HBSession.setNewPlatform(false);
        openMain();
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        // The home page is first moved to about:blank, so the later check passes only if
        // confirming reloads the tab's URL.
        home.loadUrl("about:blank");
        // Two clicks in a row on the tab that is already current raise the confirm dialog.
        tabs().performItemClick(tabs().getChildAt(0), 0, 0);
        tabs().performItemClick(tabs().getChildAt(0), 0, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(300);
        assertTrue(shadowOf(home).getLastLoadedUrl().startsWith("http://127.0.0.1:18640/web/tab/0001"));
    }

    @Test
    public void platformExitFromTheHomeTabEndsTheScreen() {
        openMain();
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        ((WebJsBridge) shadowOf(home).getJavascriptInterface("platform")).exit();
        // Calling exit on the page's "platform" interface, as page script would, is enough to
        // finish the screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTabOfTheServersBarBuildsItsFragmentAndLoadsItsPage() {
        // Each row holds the newPlatform flag, the haveEsop flag, then pairs of an expected tab
        // code and fragment class. The third row expects tabs 203 and 204 to build
        // AccountSwitchFragment and TransactFragment.
        Object[][] families = {{false, false, "0001", HomeFragment.class, "0002", TransactFragment.class, "0003",
                MonitorFragment.class, "0004", CollegeFragment.class}, {true, false, "101", HomeFragment.class, "102",
                TransactFragment.class, "103", MonitorFragment.class, "104", CollegeFragment.class, "105",
                MineWebFragment.class}, {false, true, "201", HomeFragment.class, "202", TransactFragment.class, "203",
                AccountSwitchFragment.class, "204", TransactFragment.class, "205", CollegeFragment.class}};
        // finally puts haveEsop back to false even when an assertion fails, since the last row
        // sets it to true.
        try {
            for (Object[] family : families) {
                HBSession.setNewPlatform((Boolean) family[0]);
                HBSession.setHaveEsop((Boolean) family[1]);
                openMain();
                for (int i = 2; i < family.length; i += 2) {
                    // The pair starting at index i belongs to tab i/2-1. For example, i = 6 gives
                    // tab 2, whose code is family[6] and class family[7].
                    int tab = i / 2 - 1;
                    tabs().performItemClick(tabs().getChildAt(tab), tab, tab);
                    Helper.waitFor(300);
                    assertEquals(family[i + 1], main.workSpace.getCurrentFragment().getClass());
                    WebView page = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
                    String loaded = shadowOf(page).getLastLoadedUrl();
                    assertTrue(loaded, loaded.startsWith("http://127.0.0.1:18640/web/tab/" + family[i]));
                }
            }
        } finally {
            HBSession.setHaveEsop(false);
        }
    }

    @Test
    public void regionWithANatCheckWarnsThatThisAddressIsNotWhitelisted() {
        // Both permissions are granted before the login flow runs, since it reads SMS and phone
        // state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // The login of this mobile must end on MainActivity. It leaves the session state under
        // which the main screen runs its area check, and tearDown clears that state.
        String started = LoginJobsTest.login("13800000006").toString();
        assertTrue(started, started.contains(MainActivity.class.getName()));
        openMain();
        // The longer wait covers the check that raises the dialog after startup.
        Helper.waitFor(3000);
        Dialog nat = ShadowDialog.getLatestDialog();
        assertTrue(nat.isShowing());
        assertEquals("区域限制IP:127.0.0.1", ((TextView) nat.findViewById(R.id.tv_ip)).getText().toString());
        // The negative button, not the positive one, opens the whitelist page in a WebActivity.
        nat.findViewById(ViewIds.dialog_bottom_negative_btn).performClick();
        Intent whitelist = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), whitelist.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/web/limitareanat", whitelist.getStringExtra("url"));
    }

    @Test
    public void pushedEventIsHandedToThePageOfTheCurrentTab() {
        HBSession.setNewPlatform(false);
        openMain();
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        ((JsObject) shadowOf(home).getJavascriptInterface("platform")).setMessageCallback("onPush");
        // The callback name set on the home page's bridge is what the dispatched event later calls
        // as javascript:onPush().
        WebSocketMessage event = new WebSocketMessage();
        event.setMsgType("event");
        // The event is dispatched under the string-message key with msgType "event", and the
        // screen hands it to the current tab's page.
        MessageDispatcher.getInstance().dispatch("com.huawei.hebplatformmix.websocket.onmessage.string", event);
        Helper.waitFor(200);
        // Spaces are stripped before comparing, so spacing inside the javascript URL does not
        // matter.
        assertEquals("javascript:onPush()", shadowOf(home).getLastLoadedUrl().replace(" ", ""));
    }

    @Test
    public void croppedAvatarIsUploadedAndSubmitted() throws Exception {
        HBSession.setNewPlatform(false);
        HBSession.setAccounts4A("zhangsan");
        openMain();
        tabs().performItemClick(tabs().getChildAt(4), 4, 4);
        Helper.waitFor(500);
        main.workSpace.getCurrentFragment().getView().findViewById(R.id.imgv_user_pic).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        // A 64x64 PNG is written to the cache dir and returned as the cropped image path, under
        // the extra key the screen reads.
        File png = new File(main.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("KEY_SAVE_CUTIMAGE_PATH", png.getPath()));
        // Polls up to 50 times at 100 ms, about 5 s, until the server has stored an image record
        // for the account.
        for (int i = 0; i < 50 && Store.find("userimgs", "username", "zhangsan") == null; i++) {
            Helper.waitFor(100);
        }
        JsonObject submitted = Store.find("userimgs", "username", "zhangsan");
        // The record's accessoryid must name a stored attachment, which ties the submitted avatar
        // to the upload.
        assertTrue(Store.find("attachments", "id", submitted.get("accessoryid").getAsString()) != null);
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        openMain();
        ListView rows = main.findViewById(R.id.lv_setting);
        // Row i of the drawer must start screens[i], and the adapter must hold exactly these four
        // rows.
        Class<?>[] screens = {ShareActivity.class, GestureSettingActivity.class, VersionUpdateActivity.class, MoreSettingActivity.class};
        assertEquals(screens.length, rows.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            rows.performItemClick(rows.getChildAt(i), i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The last row's screen is also built, to check that it does not finish as soon as it
            // opens.
            if (i == 3) {
                assertTrue(!Robolectric.buildActivity(MoreSettingActivity.class, started).setup().get().isFinishing());
            }
        }
    }

    /** Runs the action with System.exit refused (it would end the test JVM); returns the status asked for, or null. */
    private static Integer exitStatus(Runnable action) {
        // A one-slot array, so the anonymous manager can record the code for the caller.
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            // Every permission is allowed, so only the exit request is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            // Throwing from checkExit stops System.exit. The exception unwinds out of action.run
            // and is swallowed below, leaving the recorded code.
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
        } finally {
            // The manager is removed in finally, so later code runs without it even if the action
            // fails otherwise.
            System.setSecurityManager(null);
        }
        return status[0];
    }

    @Test
    public void firstBackAsksForASecondAndTheSecondExits() {
        HBSession.setSsotoken("SSO1");
        openMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // On the first press no exit is requested, a toast asks for a second press and the screen
        // stays open.
        assertEquals(null, exitStatus(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());

        // The second press requests status 0. The SSO token and operator id are already empty when
        // that request is refused.
        assertEquals(Integer.valueOf(0), exitStatus(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertTrue(main.isFinishing());
        assertEquals("", HBSession.getSsotoken());
        assertEquals("", CRMSession.getOperId());
    }

    @Test
    public void aRequestLimitForcesTheExitDialog() {
        openMain();
        // A local broadcast with this action is what raises the limit dialog.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("huawei.action.limitrequesttimes"));
        Helper.waitFor(100);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals("您的请求已超出最大次数限制，不允许继续办理业务。",
                ((TextView) limit.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        assertTrue(limit.isShowing());
        // The dialog's positive button requests exit with status 0.
        assertEquals(Integer.valueOf(0), exitStatus(() -> limit.findViewById(ViewIds.dialog_bottom_positive_btn).performClick()));
    }

    @Test
    public void secureExitLogsOutOnTheServerThenExits() {
        HBSession.setNewPlatform(false);
        HBSession.setAccounts4A("zhangsan");
        openMain();
        tabs().performItemClick(tabs().getChildAt(4), 4, 4);
        Helper.waitFor(500);
        main.workSpace.getCurrentFragment().getView().findViewById(R.id.btn_safety_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // After the refused exit the screen is finishing, and the logout record is then polled for
        // up to about 5 s.
        assertEquals(Integer.valueOf(0), exitStatus(() -> confirm.findViewById(ViewIds.dialog_bottom_positive_btn).performClick()));
        assertTrue(main.isFinishing());
        for (int i = 0; i < 50 && Store.find("logouts", "account", "zhangsan") == null; i++) {
            Helper.waitFor(100);
        }
        assertTrue(Store.find("logouts", "account", "zhangsan") != null);
    }

    @Test
    public void tokenErrorReturnsToLogin() {
        openMain();
        // With the service created, the broadcast leads to a started activity with the tokenerror
        // action. That intent is handed back to the screen through onNewIntent.
        Robolectric.buildService(HubeiCRMService.class).create();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("huebei_crm_app"));
        Helper.waitFor(100);
        Intent tokenError = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("huawei.action.tokenerror", tokenError.getAction());
        main.onNewIntent(tokenError);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void leavingTheAppAfterLoginArmsTheOperatorTimeout() {
        openMain();
        // userLeaving lets the screen start the timeout work. Started services are only recorded
        // by the shadow, so BackgroundService starts are replayed by hand into one instance.
        controller.userLeaving();
        BackgroundService timeout = Robolectric.buildService(BackgroundService.class).create().get();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (BackgroundService.class.getName().equals(started.getComponent().getClassName())) {
                timeout.onStartCommand(started, 0, 0);
            }
        }
        List<String> due = new ArrayList<>();
        // Each scheduled alarm's PendingIntent is read back to its intent action, and one of them
        // must be the timeout.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            due.add(shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        assertTrue(due.toString(), due.contains("huawei.action.timeout"));
    }
}
