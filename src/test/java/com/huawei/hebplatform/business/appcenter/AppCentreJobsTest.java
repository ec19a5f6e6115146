/*
 * Drives the app centre screens against the server set up by Helper.startServer, with records kept
 * in Store's collections and appsetups tables. Tests log in through HBSession, grant slave
 * accounts with grant, register installed packages through Robolectric's ShadowPackageManager with
 * install, and open screens through openContainer, which builds FragmentActivity with a name
 * extra. rowOf finds list rows by appid and appIcon finds grid icons; detail screens are built
 * from the intent a row click records. Covered: listing, detail, local apps, collecting and
 * removing, download, patch update with fallback, single sign-on opening and uninstall.
 */
package com.huawei.hebplatform.business.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.business.main.FragmentActivity;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.main.adapter.AppResourceItem;
import com.huawei.hebplatform.business.main.adapter.HomeAppInfoAdapter;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.Helper;
import stubs.server.Store;

/** The app centre: the server's apps, an app's detail, the installed apps, the user's collections. */
@RunWith(RobolectricTestRunner.class)
public class AppCentreJobsTest {

    /**
     * Every test starts as zhangsan with an empty slave map; tests that need a right call grant
     * afterwards.
     */
    @Before
    public void logIn() {
        Helper.startServer();
        HBSession.setAccounts4A("zhangsan");
        HBSession.setSlaveList(new HashMap<String, List<UserLoginResp.Slave>>());
    }

    /** The login's slave accounts for the app's resource (the right to use it). */
    private static void grant(String resid, String... slaveAccounts) {
        // One Slave per account, all tied to resid; grant("R003", "10001", "10009") gives R003 two
        // slave accounts, the list the plug-in test picks from.
        List<UserLoginResp.Slave> list = new ArrayList<UserLoginResp.Slave>();
        for (String account : slaveAccounts) {
            UserLoginResp.Slave slave = new UserLoginResp.Slave();
            slave.slaveAcc = account;
            slave.resId = resid;
            list.add(slave);
        }
        Map<String, List<UserLoginResp.Slave>> slaves = new HashMap<String, List<UserLoginResp.Slave>>();
        slaves.put(resid, list);
        // The map passed here holds only this one resource.
        HBSession.setSlaveList(slaves);
    }

    /** The single sign-on data of an app's link (...?sso=CIPHER), decrypted. */
    private static String ssoOf(Intent open) {
        String link = open.getDataString();
        // The cipher text is everything after the five characters of ?sso=; a link without ?sso=
        // makes indexOf -1, and the substring then starts at index 4.
        return new EncryptUtil().decrypt(link.substring(link.indexOf("?sso=") + 5));
    }

    /** An installed package (version, APK file) with an activity for the given intent filter. */
    private static void install(String packageName, int version, String apk, String activity, IntentFilter filter) {
        // The PackageInfo's sourceDir points at the APK file, so code reading the installed
        // package finds it; the activity and its filter make matching intents resolve to this
        // package.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk;
        // installPackage registers the package, so version lookups see versionCode.
        packages.installPackage(info);
        ComponentName component = new ComponentName(packageName, activity);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    /** The system's package installer (opens APK files); no downloaded package of 渠道助手 yet. */
    private static void installPackageInstaller() throws Exception {
        // An activity handling ACTION_VIEW for the APK MIME type, so an install intent resolves;
        // the package has no APK file of its own.
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataType("application/vnd.android.package-archive");
        install("com.android.packageinstaller", 1, null, "com.android.packageinstaller.InstallStart", apk);
        // Deleting an earlier download means the file checked later is the one written in the
        // current test.
        new File(FileUtil2.attachDir + "渠道助手.apk").delete();
    }

    /** The position of the app's row in the app centre's list. */
    private static int rowOf(ListView list, String appid) {
        // Starts after the headers and checks every adapter item to the end, skipping anything
        // that is not a ChoiceResInfo; if no row matches, the AssertionError names the missing
        // appid.
        for (int row = list.getHeaderViewsCount(); row < list.getAdapter().getCount(); row++) {
            Object item = list.getAdapter().getItem(row);
            if (item instanceof GetResourceListResp.ChoiceResInfo && appid.equals(((GetResourceListResp.ChoiceResInfo) item).appid)) {
                return row;
            }
        }
        throw new AssertionError("no row of " + appid);
    }

    /** The app centre's row of the app, clicked: the detail screen it starts. */
    private static ActivityController<AppDetailActivity> openDetail(String appid) {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        int row = rowOf(list, appid);
        // getView builds a fresh row, passed as the clicked view so the click handler gets a real
        // row.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        // Robolectric records started activities without running them, so the detail screen is
        // built from the recorded intent; the controller is returned and callers call get().
        return Robolectric.buildActivity(AppDetailActivity.class, detail).setup();
    }

    /** The grid's app icon (a CustomAppView) of the app, after a layout pass. */
    private static View appIcon(RecyclerView grid, String appid) {
        // The RecyclerView has no window to lay it out, so it is measured and laid out at
        // 1080×1920 by hand; only then does getChildCount return bound item views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Matches on each child's tag: an AppResourceItem with source 1 whose resource has the
            // wanted appid.
            Object item = grid.getChildAt(i).getTag();
            if (item instanceof AppResourceItem && ((AppResourceItem) item).getSource() == 1
                    && appid.equals(((AppResourceItem) item).getResource().appid)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no icon of " + appid);
    }

    private static FragmentActivity openContainer(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("name", name);
        // Tests that add their own fragments pass the name none; the app centre list uses
        // download.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    @Test
    public void appCentreListsTheServersAppsAndOpensAnAppsDetail() {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        // Three data rows once headers and footers are subtracted.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        int row = list.getHeaderViewsCount();
        assertEquals("5.2MB", ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_app_filesize))
                .getText().toString());
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        // The started intent carries the row's ChoiceResInfo under choiceResInfo, which the detail
        // screen reads.
        GetResourceListResp.ChoiceResInfo app = (GetResourceListResp.ChoiceResInfo) detail.getSerializableExtra("choiceResInfo");

        AppDetailActivity shown = Robolectric.buildActivity(AppDetailActivity.class, detail).setup().get();
        assertEquals(app.appname, ((TextView) shown.findViewById(R.id.tv_app_name)).getText().toString());
        assertTrue(shown.findViewById(R.id.btn_download_state).isEnabled());
    }

    @Test
    public void anAppWithoutAnIconOpensItsDetail() {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        int row = rowOf(list, "A003");
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        GetResourceListResp.ChoiceResInfo app = (GetResourceListResp.ChoiceResInfo) detail.getSerializableExtra("choiceResInfo");
        app.iconurl = "";

        AppDetailActivity shown = Robolectric.buildActivity(AppDetailActivity.class,
                detail.putExtra("choiceResInfo", app)).setup().get();
        assertEquals(app.appname, ((TextView) shown.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void appCentresAdvertisementOpensNoDetail() {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        // The last header row is the advertisement; clicking it must start no activity.
        int ad = list.getHeaderViewsCount() - 1;
        list.performItemClick(list.getAdapter().getView(ad, null, list), ad, ad);
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void localAppsListTheInstalledUserApps() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo marketing = new PackageInfo();
        marketing.packageName = "com.example.marketing";
        marketing.versionName = "1.2";
        marketing.applicationInfo = new ApplicationInfo();
        marketing.applicationInfo.packageName = marketing.packageName;
        marketing.applicationInfo.nonLocalizedLabel = "掌上营销";
        marketing.applicationInfo.publicSourceDir = "/data/app/marketing.apk";
        // One user package with a label, version name and public APK path.
        packages.installPackage(marketing);
        ComponentName launcher = new ComponentName(marketing.packageName, marketing.packageName + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Its activity answers MAIN with LAUNCHER, and the local list must show exactly this
        // package.
        packages.addIntentFilterForActivity(launcher, main);

        FragmentActivity centre = openContainer("download");
        GridView header = centre.findViewById(R.id.bottom_title_gridView);
        // Item 1 of the bottom title grid switches to the local-apps page.
        header.performItemClick(header.getChildAt(1), 1, 1);
        Helper.waitFor(1000);
        // Searching inside parentview separates this list from other views that share the id
        // lv_comm_list.
        ListView local = centre.findViewById(R.id.parentview).findViewById(R.id.lv_comm_list);
        assertEquals(1, local.getAdapter().getCount() - local.getHeaderViewsCount() - local.getFooterViewsCount());
        View row = local.getAdapter().getView(local.getHeaderViewsCount(), null, local);
        assertEquals("掌上营销", ((TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void collectionsShowTheAppsTheUserCollected() {
        // A valid A002 collection for zhangsan is stored before the fragment loads.
        Store.insert("collections", Store.row("account", "zhangsan", "appid", "A002", "state", "valid"));
        FragmentActivity host = openContainer("none");
        CollectionFragment collections = new CollectionFragment();
        // commitNow attaches the fragment at once, so getView is not null afterwards.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, collections).commitNow();
        Helper.waitFor(1500);
        RecyclerView grid = collections.getView().findViewById(R.id.main_app_recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void anAppIsDownloadedAndHandedToTheInstaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        LoginJobsTest.login("13800000001"); // zhangsan holds the right to 渠道助手
        installPackageInstaller();

        AppDetailActivity detail = openDetail("A002").get();
        Button state = detail.findViewById(R.id.btn_download_state);
        // An app not yet installed shows 安装 on the detail button.
        assertEquals("安装", state.getText().toString());
        state.performClick();
        Helper.waitFor(3000);
        // The download records an appsetups entry for A002 and writes the package under
        // FileUtil2.attachDir as 渠道助手.apk.
        assertNotNull(Store.find("appsetups", "appid", "A002"));
        assertEquals("package com.example.channel 5",
                new String(Files.readAllBytes(new File(FileUtil2.attachDir + "渠道助手.apk").toPath()), StandardCharsets.UTF_8));
        // After the download, the detail screen starts an APK view intent, which resolves to the
        // installer from installPackageInstaller.
        Intent installer = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    /** Opens the app centre's list and taps the update button of the app. */
    private static FragmentActivity update(String appId) {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        // The row's execute button must read 更新 before it is clicked.
        Button update = list.getAdapter().getView(rowOf(list, appId), null, list).findViewById(R.id.btn_app_execute);
        assertEquals("更新", update.getText().toString());
        update.performClick();
        Helper.waitFor(3000);
        return centre;
    }

    @Test
    public void anUpdateIsPatchedFromTheInstalledPackage() throws Exception {
        grant("R002", "10001");
        File installed = File.createTempFile("channel", ".apk");
        // The installed version 4 is a temp file with known bytes at sourceDir; applying the patch
        // to it has to produce the version 5 text checked below.
        Files.write(installed.toPath(), "package com.example.channel 4".getBytes(StandardCharsets.UTF_8));
        install("com.example.channel", 4, installed.getPath(), "com.example.channel.Main", new IntentFilter(Intent.ACTION_MAIN));

        update("A002");
        assertEquals("package com.example.channel 5",
                new String(Files.readAllBytes(new File(FileUtil2.attachDir + "渠道助手.apk").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anUpdateWhosePatchCannotBeMergedFallsBackToTheFullPackage() throws Exception {
        grant("R002", "10001");
        // The installer is registered here because the fallback ends with an install intent.
        installPackageInstaller();
        // the installed copy is gone from its place, so the patch has nothing to be applied to
        install("com.example.channel", 4, new File(System.getProperty("java.io.tmpdir"), "gone/channel.apk").getPath(),
                "com.example.channel.Main", new IntentFilter(Intent.ACTION_MAIN));

        FragmentActivity centre = update("A002");
        TextView message = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_messages);
        assertEquals("增量更新失败，是否下载完整安装包？", message.getText().toString());
        // The merge failure asks before downloading; the positive button starts the full download.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(3000);
        assertEquals("package com.example.channel 5",
                new String(Files.readAllBytes(new File(FileUtil2.attachDir + "渠道助手.apk").toPath()), StandardCharsets.UTF_8));
        // The install intent comes from the centre activity, which hosts the list, not from a
        // detail screen.
        Intent installer = shadowOf(centre).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void withoutTheRightToTheAppItIsDownloadedOnlyWhenConfirmed() {
        // No grant is made, so A001 has no slave accounts for this login.
        AppDetailActivity detail = openDetail("A001").get();
        detail.findViewById(R.id.btn_download_state).performClick();
        Helper.waitFor(1000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_messages);
        assertEquals("您暂无权限使用该应用，是否下载", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_negative_btn).performClick();
        Helper.waitFor(1000);
        // Declining leaves no appsetups record for A001.
        assertNull(Store.find("appsetups", "appid", "A001"));
        detail.findViewById(R.id.btn_download_state).performClick();
        // A second tap asks again, and confirming downloads and records A001.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(3000);
        assertNotNull(Store.find("appsetups", "appid", "A001"));
    }

    @Test
    public void anInstalledAppOpensWithSingleSignOnAndIsUninstalled() throws Exception {
        grant("R002", "10001");
        IntentFilter sso = new IntentFilter(Intent.ACTION_VIEW);
        sso.addCategory(Intent.CATEGORY_DEFAULT);
        sso.addDataScheme("com.example.channel");
        // Version 5 with an activity handling VIEW for the scheme com.example.channel makes the
        // detail screen show 打开 and its uninstall button.
        install("com.example.channel", 5, null, "com.example.channel.SsoEntry", sso);

        AppDetailActivity detail = openDetail("A002").get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_uninstall).getVisibility());
        Button state = detail.findViewById(R.id.btn_download_state);
        assertEquals("打开", state.getText().toString());
        state.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertTrue(open.getDataString(), open.getDataString().startsWith("com.example.channel://sso?sso="));
        // The decrypted sso data carries account, resourceid and resaccount from HBSession and
        // grant.
        assertTrue(ssoOf(open), ssoOf(open).contains("&account=zhangsan&resourceid=R002&resaccount=10001&"));

        detail.findViewById(R.id.btn_uninstall).performClick();
        // Uninstall asks first; confirming starts ACTION_DELETE with a package: URI.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Intent uninstall = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.channel", uninstall.getDataString());
    }

    @Test
    public void aPlugInOpensItsPageWithTheChosenSlaveAccount() {
        grant("R003", "10001", "10009");
        AppDetailActivity detail = openDetail("A003").get();
        Button state = detail.findViewById(R.id.btn_download_state);
        assertEquals("打开", state.getText().toString());
        state.performClick();
        ListView slaves = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_list);
        // With two slave accounts the open asks which one to use; row 1 picks 10009, which then
        // appears as resaccount in the page link's sso data.
        slaves.performItemClick(slaves.getAdapter().getView(1, null, slaves), 1, 1);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertTrue(open.getDataString(), open.getDataString().startsWith("http://127.0.0.1:18640/web/app/A003?sso="));
        assertTrue(ssoOf(open), ssoOf(open).contains("&resourceid=R003&resaccount=10009&"));
        Helper.waitFor(1000);
        // Opening the plug-in also records an appsetups entry for A003.
        assertNotNull(Store.find("appsetups", "appid", "A003"));
    }

    @Test
    public void anAppIsCollectedFromTheAppsPopup() {
        // lisi has no stored collections, so the record found at the end can only come from the
        // popup action.
        HBSession.setAccounts4A("lisi");
        FragmentActivity host = openContainer("none");
        CollectionFragment collections = new CollectionFragment();
        HomeAppFragment apps = new HomeAppFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, collections)
                .add(R.id.fragment_container, apps).commitNow();
        Helper.waitFor(1500);
        appIcon(apps.getView().findViewById(R.id.main_app_recyclerview), "A003").performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView actions = popup.getContentView().findViewById(R.id.lv_comm_list);
        // The second data row of the actions list, one past the headers, must be 收藏.
        int row = actions.getHeaderViewsCount() + 1;
        assertEquals("收藏", actions.getAdapter().getItem(row).toString());
        actions.performItemClick(actions.getAdapter().getView(row, null, actions), row, row);
        Helper.waitFor(1500);
        // Collecting records a valid collection for lisi and A003.
        assertNotNull(Store.find("collections", "account", "lisi", "appid", "A003", "state", "valid"));
    }

    @Test
    public void aCollectedAppIsRemovedFromTheCollectionsOnTheMainScreen() {
        Store.insert("collections", Store.row("account", "zhangsan", "appid", "A001", "state", "valid"));
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        // Operator info and the new-platform flag are set before MainActivity is built.
        CRMSession.updateOperInfos(operator);
        HBSession.setNewPlatform(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Helper.waitFor(1500);
        CollectionFragment collections = new CollectionFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, collections).commitNow();
        Helper.waitFor(1500);

        RecyclerView grid = collections.getView().findViewById(R.id.main_app_recyclerview);
        View delete = collections.getView().findViewById(R.id.collection_delete_iv);
        // The delete button is clicked, then the A001 icon, then delete again; afterwards the A001
        // collection for zhangsan reads deleted.
        delete.performClick();
        appIcon(grid, "A001").performClick();
        delete.performClick();
        Helper.waitFor(1500);
        assertNotNull(Store.find("collections", "account", "zhangsan", "appid", "A001", "state", "deleted"));
    }

    @Test
    public void anAppMissingFromTheSavedOrderStillShowsOnTheHomeGrid() {
        // The saved order for key_home_record_wangwu holds only com.example.a.
        PrefsUtil.getInstance().putString("key_home_record_wangwu", "com.example.a");
        AppInfoItem saved = new AppInfoItem();
        saved.packageName = "com.example.a";
        AppInfoItem added = new AppInfoItem();
        added.packageName = "com.example.b";
        HomeAppInfoAdapter home = new HomeAppInfoAdapter(RuntimeEnvironment.getApplication());
        home.setRecordKey("key_home_record_wangwu");
        home.setResourceList(new ArrayList<GetResourceInfoResp.AppResource>());
        home.setAppList(Arrays.asList(saved, added));
        // getData gives the saved package first and then b, which is missing from the saved order;
        // a new app is appended rather than dropped.
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), home.getData());
    }
}
