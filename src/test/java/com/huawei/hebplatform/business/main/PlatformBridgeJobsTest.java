/*
 * Calls the JsObject, CrmJsObject and ChConcentrationObject instances registered on the screens'
 * WebViews, the way page script would. It checks the started intents, toasts, session values,
 * server store records and javascript: callbacks that come back. setUp opens a WebActivity on
 * index.html through BridgePage and finds its WebView, and platform() and fromNative() fetch the
 * bridges from it by name. The tests that need the main screen build their own MainActivity and
 * destroy it at their end.
 */
package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.fragment.HomeFragment;
import com.huawei.hebplatform.business.main.fragment.TransactFragment;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.business.main.marketingweb.ShareUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatformmix.R;
import com.tencent.connect.share.QQShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;


import start.Helper;
import stubs.server.Store;

/** The web container's "platform" and "fromNative" bridges, called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeJobsTest {
    private WebActivity page;
    private WebView web;

    @Before
    public void setUp() {
        page = BridgePage.open("http://127.0.0.1:18640/h5/index.html");
        // BridgePage.webView walks the decor view tree for the first WebView.
        web = BridgePage.webView(page.getWindow().getDecorView());
    }

    private JsObject platform() {
        // The bridge is looked up on each call under the name the page uses, "platform".
        return (JsObject) shadowOf(web).getJavascriptInterface("platform");
    }

    @Test
    public void pageOpensAPlatformMenuAsItsPageOrItsScreen() {
        assertEquals("http://127.0.0.1:18640/h5/index.html", shadowOf(web).getLastLoadedUrl());
        // Three cases follow. A menu with a page opens WebActivity with its menuId. A menu bound
        // to a native screen starts that activity with title, operator and region extras. An
        // unknown id starts nothing and shows the no-right toast.
        platform().openPlatformMenu("ANDROID_HEB_KDYY", "宽带预约", "a", "b");
        Helper.waitFor(1500);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ANDROID_HEB_KDYY", next.getStringExtra("menuId"));
        // The started intent is built into a second WebActivity to see which page URL the menu
        // resolved to.
        WebActivity menuPage = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("http://127.0.0.1:18640/h5/kdyy.html", shadowOf(BridgePage.webView(menuPage.getWindow().getDecorView())).getLastLoadedUrl());

        platform().openPlatformMenu("ANDROID_HEB_ZLBL", "", "", "");
        Helper.waitFor(1500);
        next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.huawei.hebplatform.business.customerinfo10085.CustomInfo10085CheckActivity", next.getComponent().getClassName());
        // The empty title passed in comes back as the menu's own title.
        assertEquals("资料补录", next.getStringExtra("menuTitle"));
        assertEquals("10001", next.getStringExtra("operid"));
        assertEquals("311", next.getStringExtra("region"));

        platform().openPlatformMenu("NO_SUCH_MENU", "", "", "");
        Helper.waitFor(1500);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("您没有该菜单的权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openMenuChecksOnlinePaymentOfTheOrganisationFirst() {
        // On the first run the session's organisation gives an online-pay flag of "0", and the
        // menu opens.
        platform().openMenu("ANDROID_HEB_KDYY", "宽带预约", "", "");
        Helper.waitFor(2500);
        assertEquals("0", CRMSession.getShowOnLinePay());
        assertEquals(WebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // a ZW person of an organisation without online payment cannot go on
        HBSession.setIsZwPerson("1");
        // Organisation 31201 with the zw flag "1" sets the flag to "1", and the menu is refused
        // with a toast.
        CRMSession.setOrgid("31201");
        platform().openMenu("ANDROID_HEB_KDYY", "宽带预约", "", "");
        Helper.waitFor(2500);
        assertEquals("1", CRMSession.getShowOnLinePay());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(page.getString(R.string.can_not_complete_business),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesShareTheCustomerAndTheOperatorsTheyUsed() {
        // A customer set through platform is read back through crmAndroid, so the two bridges see
        // the same customer.
        platform().setCustomerInfo("{\"telnum\":\"13800000001\"}");
        CrmJsObject crm = (CrmJsObject) shadowOf(web).getJavascriptInterface("crmAndroid");
        assertEquals("{\"telnum\":\"13800000001\"}", crm.getCustomerInfo());
        // After two operators are added, the list read back must contain the second.
        platform().setOperatorArray("10001", false);
        platform().setOperatorArray("10002", false);
        assertTrue(platform().getOperatorArray(false), platform().getOperatorArray(false).contains("10002"));
        platform().setloginmessages("312", "10002");
        assertEquals("312", Session.getRegion());
        // "123" encoded gives "MTIz", its standard Base64 form.
        assertEquals("MTIz", platform().getBase64NoWarp("123"));
        platform().returnBack();
        assertTrue(page.isFinishing());
    }

    private static UserLoginResp.Slave slave(String type, String account) {
        UserLoginResp.Slave slave = new UserLoginResp.Slave();
        slave.showType = type;
        slave.slaveAcc = account;
        // Every slave carries resid RES01, matching the resid set in the session.
        slave.resId = "RES01";
        slave.resTempName = "CRM";
        return slave;
    }

    @Test
    public void pageSwitchesToAnotherSlaveAccount() {
        HBSession.setSlaveAccount("10001");
        HBSession.setResid("RES01");
        // The list holds a title row, the current account 10001, then 10002, so adapter position 2
        // is 10002.
        HBSession.setMultiSlaveList(Arrays.asList(slave("titleType", ""), slave("bodyType", "10001"), slave("bodyType", "10002")));
        platform().swicthAccount();
        Helper.waitFor(200);
        Dialog staff = ShadowDialog.getLatestDialog();
        ListView slaves = staff.findViewById(R.id.lv_slave);
        // The row view is built from the adapter and clicked directly, then the choice is
        // confirmed with the sure button.
        slaves.getAdapter().getView(2, null, slaves).findViewById(R.id.ll_multigroup_body).performClick();
        staff.findViewById(R.id.btn_sure).performClick();
        Helper.waitFor(2500);
        assertEquals("10002", HBSession.getSlaveAccount());
        // The switch also reloads the operator list, whose first entry becomes 10002.
        assertEquals("10002", HBSession.getOperatorList().get(0).operid);
        assertEquals(page.getString(R.string.account_change_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageCallsANumberAndStartsAnotherApp() {
        platform().phoneTo("10086");
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        PackageInfo marketing = new PackageInfo();
        marketing.packageName = "com.example.marketing";
        // Once the package is installed in the shadow package manager, the call starts the given
        // component with the SSO token and operator id as extras.
        shadowOf(page.getPackageManager()).installPackage(marketing);
        platform().tryToStartThirdPartyApp("com.example.marketing", "com.example.marketing.Main", "SSO-10001", "13800000001",
                "10001", "http://127.0.0.1:18640/upgrade/app.apk", "掌上营销");
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals("com.example.marketing.Main", app.getComponent().getClassName());
        assertEquals("SSO-10001", app.getStringExtra("ssotoken"));
        assertEquals("10001", app.getStringExtra("operid"));
    }

    @Test
    public void homePageSwitchesTheMainScreensTabAndCallsTheCrmBridge() {
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        CRMSession.updateOperInfos(operator);
        HBSession.setNewPlatform(false);
        // A main screen of its own, since the home tab's bridges live on MainActivity and not on
        // the bridge page.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Helper.waitFor(1500);
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        ((CrmJsObject) shadowOf(home).getJavascriptInterface("crmAndroid")).businessChangeBase64("B1", "onBill");
        // businessChangeBase64 on the home page's crm bridge ends with the toast asking to sign
        // the agreement again.
        Helper.waitFor(300);
        assertEquals("操作失败,需要重新签电子协议!", ShadowToast.getTextOfLatestToast());
        JsObject homeBridge = (JsObject) shadowOf(home).getJavascriptInterface("platform");
        // selectTab(1) moves to the transact tab. jumpToTab(0, "") returns home and leaves the
        // transact tab flagged for reload.
        homeBridge.selectTab(1);
        Helper.waitFor(500);
        assertTrue(main.workSpace.getCurrentFragment() instanceof TransactFragment);
        homeBridge.jumpToTab(0, "");
        Helper.waitFor(500);
        assertTrue(main.workSpace.getCurrentFragment() instanceof HomeFragment);
        assertTrue(HBSession.isRelodeTranFrag());
        controller.pause().stop().destroy();
    }

    @Test
    public void homePageFileInputWithoutAcceptLetsThePickerOfferAnyFile() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Helper.waitFor(1500);
        WebView home = main.workSpace.getCurrentFragment().getView().findViewById(R.id.webview);
        // the WebView asks for a file for <input type="file"> without accept: one empty accept type
        shadowOf(home).getWebChromeClient().onShowFileChooser(home, uris -> { }, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {""}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("*/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        controller.pause().stop().destroy();
    }

    private ChConcentrationObject fromNative() {
        return (ChConcentrationObject) shadowOf(web).getJavascriptInterface("fromNative");
    }

    @Test
    public void fromNativeSavesThePagesPictureToTheGallery() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // External storage is mounted first so the save has a place to go. Saving the data URL
        // returns "1".
        assertEquals("1", fromNative().marketingSaveFile("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the media scan of the saved file, and its path gives the file to
        // check.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertTrue(saved.getPath(), saved.isFile() && saved.getParent().endsWith("DCIM/Camera") && saved.getName().endsWith(".png"));
        // The Base64 read back is checked only by its leading characters.
        assertTrue(fromNative().getImgBase64(saved.getPath()).startsWith("/9j/"));
        // The save also records an insert into the external images content URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(page.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void fromNativeUploadsAPickedFileAndDownloadsItAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Uploading before any file is picked fails with a toast and a callback that carries the
        // failure text, an empty id and an empty path.
        fromNative().openSDUploadFile("5", "upload", "onUploaded");
        Helper.waitFor(100);
        assertEquals("请先选择附件", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript: onUploaded('附件上传失败','','')", shadowOf(web).getLastLoadedUrl());

        fromNative().openSDUploadFile("5", "open", "onPicked");
        // open starts a chooser for result, and the test answers it with a file URI.
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File doc = new File(page.getCacheDir(), "contract.txt");
        Files.write(doc.toPath(), "contract 5".getBytes(StandardCharsets.UTF_8));
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        Helper.waitFor(100);
        // The callback gets the URL-encoded path and "10". The file written holds 10 bytes.
        assertEquals("javascript: onPicked('" + URLEncoder.encode(doc.getPath(), "UTF-8") + "','10')", shadowOf(web).getLastLoadedUrl());

        fromNative().openSDUploadFile("5", "upload", "onUploaded");
        Helper.waitFor(1500);
        List<JsonObject> stored = Store.all("attachments");
        // The id of the newest attachment record is the one the callback must report.
        String id = stored.get(stored.size() - 1).get("id").getAsString();
        assertEquals("javascript: onUploaded('success','" + id + "','" + doc.getPath() + "')", shadowOf(web).getLastLoadedUrl());

        // downloaded on a device that has no attachment folder yet
        FileUtil2.deleteRecursively(new File(FileUtil2.attachDir));
        // check returns "0" before the download and "1" after it. download reports the id and "1"
        // through its callback.
        assertEquals("0", fromNative().openSDDownLoadFile(id, "contract-" + id + ".txt", "check", ""));
        fromNative().openSDDownLoadFile(id, "contract-" + id + ".txt", "download", "onDownloaded");
        Helper.waitFor(1500);
        assertEquals("javascript: onDownloaded('" + id + "','1')", shadowOf(web).getLastLoadedUrl());
        assertEquals("1", fromNative().openSDDownLoadFile(id, "contract-" + id + ".txt", "check", ""));
        // The downloaded file holds exactly the text that was uploaded.
        assertEquals("contract 5", new String(Files.readAllBytes(new File(FileUtil2.attachDir, "contract-" + id + ".txt").toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void fromNativeDoesNotUploadAPickedFileOfMoreThanFourMegabytes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        fromNative().openSDUploadFile("6", "open", "onPicked");
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        File big = new File(page.getCacheDir(), "survey.txt");
        // 5 MiB of zeros, over the 4M limit that the toast names.
        Files.write(big.toPath(), new byte[5 * 1024 * 1024]);
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        Helper.waitFor(100);
        assertEquals("请上传小于4M的文件", ShadowToast.getTextOfLatestToast());

        // The oversized pick is not kept, so upload behaves as if nothing was picked.
        fromNative().openSDUploadFile("6", "upload", "onUploaded");
        Helper.waitFor(1500);
        assertEquals("请先选择附件", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript: onUploaded('附件上传失败','','')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fromNativeHasNoWorkOrders() {
        // workOrder only shows a toast and starts nothing.
        fromNative().workOrder("http://127.0.0.1:18640/h5/order.html");
        Helper.waitFor(100);
        assertEquals("暂不支持", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void fromNativeGivesTheUserAndTheLocationAndCloses() {
        ChConcentrationObject fromNative = fromNative();
        // The role JSON is set before getUserInfo, whose answer must carry rolelevel "3" for this
        // role.
        CRMSession.setMyRole("{\"roleid\":\"citymaster\"}");
        String user = fromNative.getUserInfo();
        assertTrue(user, user.contains("\"region\":\"311\"") && user.contains("\"operid\":\"10001\"")
                && user.contains("\"opername\":\"张三\"") && user.contains("\"rolelevel\":\"3\""));
        assertEquals("1", fromNative.checkAppType());
        fromNative.setRegion("311");
        assertEquals("311", Session.getRegion());

        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known GPS fix are set before doLocation. The callback gets
        // latitude, longitude and an empty third value.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        fromNative.doLocation("onLocated");
        Helper.waitFor(800);
        assertEquals("javascript: onLocated('38.04','114.51','')", shadowOf(web).getLastLoadedUrl());

        // returnBackReloadData calls the named function on the page and finishes it.
        fromNative.returnBackReloadData("reload");
        Helper.waitFor(100);
        assertEquals("javascript: reload()", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.isFinishing());
    }

    @Test
    public void fromNativeSharesThePageToQQ() {
        ChConcentrationObject fromNative = fromNative();
        // A null data URL returns "2", where a saved picture returns "1".
        assertEquals("2", fromNative.marketingSaveFile(null));

        // The first share fails with the install toast while the share app's package is absent.
        // After that package is installed, the same call records a share bundle.
        fromNative.shareWebPage("http://127.0.0.1:18640/h5/share.html", "", "内容", "标题", "TENCENTSESSION", "");
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(page.getPackageManager()).installPackage(qq);
        fromNative.shareWebPage("http://127.0.0.1:18640/h5/share.html", "", "内容", "标题", "TENCENTSESSION", "");
        // The last bundle recorded by ShareUtil's client holds the shared title and target URL.
        Bundle shared = ShareUtil.getTencent().qqShares.get(ShareUtil.getTencent().qqShares.size() - 1);
        assertEquals("标题", shared.getString(QQShare.SHARE_TO_QQ_TITLE));
        assertEquals("http://127.0.0.1:18640/h5/share.html", shared.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
    }
}
