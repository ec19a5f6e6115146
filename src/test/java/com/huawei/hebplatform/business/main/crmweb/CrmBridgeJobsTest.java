/*
 * Calls the "crmAndroid" JavaScript interface of the main web page directly, as the pages' scripts
 * would, and checks what each call produces. The effects checked include a screen started for a
 * result, a javascript: URL loaded back into the WebView, a toast or dialog, an EventBus event,
 * stored data and device output. setUp opens the page fresh for each test, takes the bridge from
 * the WebView's shadow and registers this instance on the default EventBus; tearDown unregisters
 * it. Screen results are fed back with receiveResult, and js() reads the last loaded URL to see
 * which page callback ran and with what arguments.
 */
package com.huawei.hebplatform.business.main.crmweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.cmcc.nativepackage.Printer;
import com.github.dfqin.grantor.PermissionActivity;
import com.huawei.g3crm.client.business.customerinfo.CustomerInfoConfirmActivity;
import com.huawei.g3crm.client.business.payment.OpenWxZfbActivity;
import com.huawei.g3crm.client.business.payment.PaymentActivity;
import com.huawei.g3crm.client.business.protocol.ProtocolActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolhighnumber.ProtocolHighNumAty;
import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.ProtocolDialog;
import com.huawei.g3crm.client.business.protocolnew.install2019.InstallProtocolActivity;
import com.huawei.g3crm.client.business.protocolpdf.PdfViewActivity;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatform.business.main.BridgePage;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.usercenter.VersionUpdateJobsTest;
import com.huawei.hebplatform.common.meta.eventbus.CloseSignActivityEvent;
import com.huawei.hebplatform.common.meta.eventbus.WeixinZfbPayresultEvent;
import com.huawei.hebplatformmix.R;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.devices.BlankSim;
import stubs.server.Store;

/** The "crmAndroid" bridge of the web container, called as the CRM pages call it, group by group. */
@RunWith(RobolectricTestRunner.class)
public class CrmBridgeJobsTest {
    private WebActivity page;
    private WebView web;
    private CrmJsObject crm;
    /**
     * Collects bus events in arrival order. JUnit makes a new instance for each test, so
     * events.get(0) is the first event of the running test.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Stores the close-sign event object itself, so a test can check its type.
     */
    @Subscribe
    public void onEvent(CloseSignActivityEvent e) {
        events.add(e);
    }

    /**
     * Stores only the status of a payment result event, so tests compare the plain status string.
     */
    @Subscribe
    public void onEvent(WeixinZfbPayresultEvent e) {
        events.add(e.getStatus());
    }

    @Before
    public void setUp() {
        page = BridgePage.open("http://127.0.0.1:18640/h5/crm.html");
        web = BridgePage.webView(page.getWindow().getDecorView());
        crm = (CrmJsObject) shadowOf(web).getJavascriptInterface("crmAndroid");
        // Registration succeeds only because this class has @Subscribe methods, the two onEvent
        // overloads.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so unregistering stops this instance from receiving
        // events after its test ends.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bridge answers the page by loading a javascript: URL, so the last loaded URL is the
     * latest callback; the short wait lets a pending callback load first.
     */
    private String js() {
        Helper.waitFor(200);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Pops the next activity started for a result and checks its screen class and request code.
     * Each call pops one entry, so checks must follow the order in which the screens were started.
     */
    private ShadowActivity.IntentForResult started(Class<?> screen, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    @Test
    public void agreementsAreSignedOnTheirScreensAndReturnToThePage() {
        crm.getAgreementSignResult("onSigned", "13800000001", "张三");
        ShadowActivity.IntentForResult next = started(ProtocolActivity.class, 102);
        assertEquals("13800000001", next.intent.getStringExtra("telNumb"));
        // The signature is put in SystemShare before the result arrives. The callback then returns
        // that stored value with the number taken from the result's filetype extra.
        SystemShare.getInstance().commitString("ProtocolBitmapStrBase64", "U0lHTg==");
        // The callback name is taken from the result's callBack extra, and the result code used is
        // 103 rather than RESULT_OK.
        shadowOf(page).receiveResult(next.intent, 103, new Intent().putExtra("filetype", "13800000001").putExtra("callBack", "onSigned"));
        assertEquals("javascript: onSigned('U0lHTg==','13800000001')", js());

        // This registration JSON is the form all the all-in-one calls take; it reaches the started
        // screen as the serializable RegistrationInfo extra.
        String registration = "{\"telnum\":\"13800000001\",\"custname\":\"张三\",\"certid\":\"130102199001021234\"}";
        crm.getAgreementSignResultAllInOne("onAll", "{}", registration, "", "1");
        next = started(ProtocolAndHighnumNewAty.class, 3002);
        assertTrue(next.intent.getBooleanExtra("isUseComplianceCommitment", false));
        assertTrue(next.intent.getSerializableExtra("RegistrationInfo").toString(), next.intent.getSerializableExtra("RegistrationInfo") != null);
        // The new-install call takes the same arguments but opens InstallProtocolActivity under
        // the same request code 3002.
        crm.newInstallAgreement("onAll", "{}", registration, "", "1");
        started(InstallProtocolActivity.class, 3002);

        crm.getInstallAgreementSignResultAllInOne("onAll", "{}", registration, "", "1");
        assertTrue(started(ProtocolAndHighnumNewAty.class, 3002).intent.getBooleanExtra("isUseComplianceCommitment", false));
        // The broadband variant adds an address JSON, which reaches the screen unchanged as
        // RegistrationInfobroad, and sets isBroad.
        crm.getAgreementSignResultBroadband("onBroad", "{}", registration, "", "1", "{\"addr\":\"1号楼\"}", "1");
        next = started(ProtocolAndHighnumNewAty.class, 3002);
        assertTrue(next.intent.getBooleanExtra("isBroad", false));
        // A default of true makes this check fail when the extra is absent, so it proves an
        // explicit false.
        assertFalse(next.intent.getBooleanExtra("isUseComplianceCommitment", true));
        assertEquals("{\"addr\":\"1号楼\"}", next.intent.getStringExtra("RegistrationInfobroad"));
        crm.newInstallAgreementBroadband("onBroad", "{}", registration, "", "1", "{\"addr\":\"1号楼\"}", "1");
        assertTrue(started(InstallProtocolActivity.class, 3002).intent.getBooleanExtra("isBroad", false));
        // The high-number agreement passes its callback name to its screen under callBackHighNum.
        crm.getGoodNumAgreementSignResult("onGood", "13800000001", "张三", "100", "50", "88", "58");
        next = started(ProtocolHighNumAty.class, 1002);
        assertEquals("onGood", next.intent.getStringExtra("callBackHighNum"));
        assertEquals("张三", next.intent.getStringExtra("userName"));

        crm.signElectronicAgreement("{\"pdf\":\"1\"}", "onPdf");
        next = started(PdfViewActivity.class, 658);
        assertEquals("{\"pdf\":\"1\"}", next.intent.getStringExtra("pdfJsonData"));
        // An empty RESULT_OK intent is enough for the PDF callback to be told '1'.
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        assertEquals("javascript: onPdf('1')", js());

        // Closing the sign screens is done by an event on the bus, seen here as the first
        // collected event.
        crm.closeSignActivity();
        assertTrue(events.get(0) instanceof CloseSignActivityEvent);

        // a registration slip submitted before it was signed
        crm.businessChangeBase64("B1", "onBill");
        assertEquals("javascript: onBill('')", js());
        assertEquals("操作失败,需要重新签电子协议!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void marketingAgreementIsSignedInTheProtocolDialog() {
        // The marketing agreement JSON, with customer, delegate and items, opens a ProtocolDialog
        // instead of a screen.
        crm.agreementOfMarketingActivities("{\"region\":\"311\",\"customer\":{\"name\":\"王五\"},\"delegate\":{\"name\":\"赵六\"},"
                + "\"items\":[]}", "onSigned");
        Helper.waitFor(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolDialog && ShadowDialog.getLatestDialog().isShowing());
        // An empty JSON answers the callback with '3' and an empty second value.
        crm.agreementOfMarketingActivities("", "onSigned");
        assertEquals("javascript: onSigned('3','')", js());
    }

    @Test
    public void photoRetentionPageGetsTheCardItWasOpenedWith() {
        // The ID card comes in as a Bundle extra. getFileContent joins four of its fields with
        // commas, in the order name, number, photo, bill id.
        Bundle card = new Bundle();
        card.putString("cardName", "张三");
        card.putString("cardNum", "130102199001021234");
        card.putString("headPhoto", "QUJD");
        card.putString("billid", "13800000001");
        // With the photosave extra the page opens in photo-retention mode, and its loaded URL
        // carries an #authMessage? fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("photosave", "photosave")
                .putExtra("cardType", "IdCard").putExtra("busitype", "2").putExtra("recoid", "").putExtra("idCardInfo", card);
        WebView retain = BridgePage.webView(Robolectric.buildActivity(WebActivity.class, intent).setup().get().getWindow().getDecorView());
        assertTrue(shadowOf(retain).getLastLoadedUrl(), shadowOf(retain).getLastLoadedUrl().contains("#authMessage?"));
        assertEquals("张三,130102199001021234,QUJD,13800000001",
                ((CrmJsObject) shadowOf(retain).getJavascriptInterface("crmAndroid")).getFileContent());
    }

    @Test
    public void realNameResultClosesThePageAndPicturesNeedAKnownScene() {
        // A scene the bridge does not know is refused with a toast; an empty callback name is
        // refused too, even for the known camera scene.
        crm.takePicture("video", "onPic");
        Helper.waitFor(100);
        assertEquals("未知操作类型", ShadowToast.getTextOfLatestToast());
        crm.takePicture("camera", "");
        Helper.waitFor(100);
        assertEquals("无回调函数", ShadowToast.getTextOfLatestToast());

        // The real-name JSON is not returned as is. The page finishes, its result intent holds a
        // key under REAL_NAME_DATE_KEY, and SystemShare holds the original JSON under that key.
        crm.onRealnameResult("[{\"img\":\"QUJD\"}]");
        Helper.waitFor(500);
        assertTrue(page.isFinishing());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("[{\"img\":\"QUJD\"}]", SystemShare.getInstance().getString(result.getStringExtra(CrmJsObject.REAL_NAME_DATE_KEY)));
    }

    @Test
    public void realityCheckComparesTheNameWithTheCertificate() {
        // With the same certificate number, changing only the name flips the second callback value
        // from '1' to '0'.
        crm.doRealityVerifyCheck("onChecked", "{\"custName\":\"张三\",\"custCertNo\":\"130102199001021234\"}", "");
        Helper.waitFor(1500);
        assertEquals("javascript: onChecked('0000','1','姓名与证件号码一致')", js());
        // The newest certchecklogs entry is the one read, and it must contain the certificate
        // number just checked.
        int logs = Store.all("certchecklogs").size();
        assertTrue(logs > 0 && Store.all("certchecklogs").get(logs - 1).toString().contains("130102199001021234"));

        crm.doRealityVerifyCheck("onChecked", "{\"custName\":\"李四\",\"custCertNo\":\"130102199001021234\"}", "");
        Helper.waitFor(1500);
        assertEquals("javascript: onChecked('0000','0','姓名与证件号码不一致')", js());
    }

    @Test
    public void realityCheckWithoutCustomerDataAnswersTheError() {
        // Empty customer data gives a callback with only the error code and no other arguments.
        crm.doRealityVerifyCheck("onChecked", "", "");
        Helper.waitFor(500);
        assertEquals("javascript: onChecked('9999')", js());
    }

    @Test
    public void paymentPagesReturnTheirResultToThePage() {
        // The amount reaches the payment screen unchanged as the payamount extra.
        crm.paymentOnLine("onPaid", "1", "13800000001", "5000", "");
        ShadowActivity.IntentForResult next = started(PaymentActivity.class, 4003);
        assertEquals("5000", next.intent.getStringExtra("payamount"));
        // The callback name and task id come from the payment screen's result, giving
        // onPaid('1','T9').
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("jsCallBackMethod", "onPaid")
                .putExtra("request_result", "1").putExtra("taskoid", "T9"));
        assertEquals("javascript: onPaid('1','T9')", js());

        // Wallet payment starts OpenWxZfbActivity with the same request code 4003 and passes the
        // task id as mTaskoid.
        crm.orderOnlinePayResult("onWx", "T9", "weixin://pay");
        next = started(OpenWxZfbActivity.class, 4003);
        assertEquals("T9", next.intent.getStringExtra("mTaskoid"));

        // The camera is granted here, so the pay-code scan opens the scanner directly; the next
        // test covers the path where it is not granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        crm.onlinePayBScanCFn("onCode");
        next = started(ScanBarCodeActivity.class, CrmJsObject.RQ_ONLINE_PAY_CODE);
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_JAVASCRIPT_NAME", "onCode")
                .putExtra("EXTRA_SCAN_RESULT", "284512345678"));
        // The pay-code callback gets '1' before the scanned code, while scanBarCode's callback
        // gets only the code.
        assertEquals("javascript: onCode('1','284512345678')", js());

        // The payment status goes out on the bus, and onEvent keeps only the status, so the string
        // itself is compared.
        crm.weixinZfbResult("SUCCESS");
        assertEquals("SUCCESS", events.get(0));
        // Reporting the pay result finishes the page and hands the task id back as
        // onlinePayTaskoid.
        crm.onLinePayResult("1", "T9");
        Helper.waitFor(100);
        assertTrue(page.isFinishing());
        assertEquals("T9", shadowOf(page).getResultIntent().getStringExtra("onlinePayTaskoid"));
    }

    @Test
    public void payCodeScanAsksForTheCameraOnThePermissionScreen() {
        // The camera is not granted here, so the bridge first starts the permission library's
        // screen.
        crm.onlinePayBScanCFn("onCode");
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        // the library's permission screen is declared in the app, with its theme
        assertEquals(R.style.GrantorNoDisplay, page.getPackageManager().resolveActivity(asked, 0).activityInfo.theme);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        // the user allows the camera in the system's dialog: the scanner opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric shows no system dialog, so the grant and the permission result are delivered
        // by hand. After that the scanner starts with the pay-code request code and the permission
        // screen finishes.
        screen.onRequestPermissionsResult(64, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        started(ScanBarCodeActivity.class, CrmJsObject.RQ_ONLINE_PAY_CODE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void terminalReadsTheSimAndTheIdCardAndPrints() {
        // With this device model the bridge reports an all-in-one terminal, not a Bluetooth SIM
        // device and not the desktop machine.
        ShadowBuild.setModel("DD-T117A");
        assertEquals("0", crm.isBleSimcardDevices());
        assertEquals("0", crm.isDesktopOneMachine());
        assertEquals("1", crm.isAllInOneMachine());
        // BlankSim holds the card the terminal reads; its second argument is left empty.
        BlankSim.insert("89860000080123456789", "");
        crm.readSIMCard("onSim");
        Helper.waitFor(800);
        // Only the prefix is checked, '1' then the card number; the remaining arguments are not
        // pinned.
        assertTrue(js(), js().startsWith("javascript: onSim('1','89860000080123456789',"));

        crm.writeCard("IMSI460001234567890", "4", "onWritten");
        Helper.waitFor(800);
        assertTrue(js(), js().startsWith("javascript: onWritten('"));
        // The last value BlankSim recorded must be the IMSI passed to writeCard, unchanged.
        assertEquals("IMSI460001234567890", BlankSim.written.get(BlankSim.written.size() - 1));

        // External storage is reported as mounted before the ID card read.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The twelve strings are the fields the reader hands back. Name, address and number are
        // the first fields expected in the callback.
        com.cmcc.nativepackage.IDCard.insert(new String[] {"张三", "男", "汉", "19900102", "河北省石家庄市", "130102199001021234",
                "石家庄市公安局", "2020.01.01-2030.01.01", "", "", "", ""}, null);
        crm.takeIDCardinfo("onCard", "1");
        Helper.waitFor(800);
        assertTrue(js(), js().startsWith("javascript: onCard('张三','河北省石家庄市','130102199001021234','"));

        // printfRecordInfo answers synchronously with '0', and the text reaches the printer
        // unchanged.
        assertEquals("0", crm.printfRecordInfo("业务受理单 13800000001"));
        assertEquals("业务受理单 13800000001", Printer.printed.get(Printer.printed.size() - 1));
    }

    @Test
    public void terminalWithNoIdCardOnItsReaderTellsThePageTheReadFailed() {
        ShadowBuild.setModel("DD-T117A");
        // With no card on the reader the callback gets four empty strings, then '1' and '0'.
        com.cmcc.nativepackage.IDCard.insert(null, null);
        crm.takeIDCardinfo("onCard", "1");
        Helper.waitFor(800);
        assertEquals("javascript: onCard('','','','','1','0')", js());
    }

    @Test
    public void idCardPhotographedByTheCameraAppFillsThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Mode '0' photographs the card with the camera app instead of using the terminal reader.
        crm.takeIDCardinfo("onCard", "0");
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera app stores its picture at the address it was handed
        try (OutputStream out = page.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The card to be recognised is set through OcrEngine.show next, so a blank 64x40 image
            // is enough here.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        OcrEngine.show(new IDCard("李四", "男", "汉", "19850101", "河北省保定市", "130102198501011111", "保定市公安局",
                "2015.01.01-2035.01.01"));
        // The camera app returns no data intent; the picture is read from the output address
        // handed to it.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Helper.waitFor(1000);
        assertTrue(js(), js().startsWith("javascript: onCard('李四','河北省保定市','130102198501011111','"));
    }

    @Test
    public void pageKeepsItsSessionDataAndUsesTheCrypto() {
        // Each setter is read back through its getter on the same bridge, showing the values are
        // kept between calls.
        crm.setAuthTicket("AT1");
        crm.setAuthedType("2");
        crm.setUserLoginType("4A");
        crm.setOrgInfo("{\"orgid\":\"31101\"}");
        crm.saveDataToSysSharePres("cart", "[1,2]");
        crm.setRecmdCache("{\"biz\":\"KD\"}");
        assertEquals("AT1", crm.getAuthTicket());
        assertEquals("2", crm.getAuthedType());
        assertEquals("4A", crm.getUserLoginType());
        assertEquals("{\"orgid\":\"31101\"}", crm.getOrgInfo());
        assertEquals("[1,2]", crm.getDataFromSysSharePres("cart"));
        assertEquals("{\"biz\":\"KD\"}", crm.getRecmdCache());
        // getBase64NoWarp returns Base64 without line breaks, for example 123 becomes MTIz.
        assertEquals("MTIz", crm.getBase64NoWarp("123"));
        assertTrue(crm.createQrCodeBase64("http://127.0.0.1:18640/pay?id=1").length() > 0);
        // An empty text gives an empty string instead of an image.
        assertEquals("", crm.createQrCodeBase64(""));

        // Only the round trip is checked, so the cipher text itself is not pinned; an empty input
        // stays empty.
        String secret = crm.desEncrypt("13800000001");
        assertEquals("13800000001", crm.desDecrypt(secret));
        assertEquals("", crm.desEncrypt(""));
    }

    @Test
    public void pageNavigatesToScreensAndBack() {
        // The plain barcode scan uses request code 37, and its callback receives only the scanned
        // text.
        crm.scanBarCode("onScan");
        ShadowActivity.IntentForResult next = started(ScanBarCodeActivity.class, 37);
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_JAVASCRIPT_NAME", "onScan")
                .putExtra("EXTRA_SCAN_RESULT", "6901234567892"));
        assertEquals("javascript: onScan('6901234567892')", js());

        crm.goCustomerInfoConfirm();
        next = started(CustomerInfoConfirmActivity.class, 200);
        // The confirmation screen is built from the started intent so it is created once before
        // its result comes back.
        Robolectric.buildActivity(CustomerInfoConfirmActivity.class, next.intent).setup();
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        // On return the page runs util.getNewCustInfo() instead of a named callback.
        assertEquals("javascript: util.getNewCustInfo()", js());

        // The title change is read only after a short wait.
        crm.setBarTitle("宽带新装");
        Helper.waitFor(100);
        assertEquals("宽带新装", ((TextView) page.findViewById(R.id.tv_title_text)).getText().toString());

        // These two screens are not started for a result, so they are read with
        // getNextStartedActivity.
        crm.goRecmdBiz();
        assertEquals("com.huawei.g3crm.client.business.broadarea.BroadAreaActivity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        crm.userLock();
        assertEquals("com.huawei.hebplatform.business.gesture.GestureChangeAty",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Going back finishes the page with RESULT_OK and returns the certificate number as
        // fileType.
        crm.goBackToBussiness("IdCard", "130102199001021234");
        Helper.waitFor(100);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("130102199001021234", shadowOf(page).getResultIntent().getStringExtra("fileType"));
    }

    /**
     * Writes a 64x48 JPEG into the page's cache directory and returns it, as the picture a camera
     * or album would give.
     */
    private File photo() throws Exception {
        File photo = new File(page.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void picturesComeFromTheCameraOrTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = photo();
        // The camera path starts TakePhotoActivity with request code 100, and its result carries
        // the picture's file path.
        crm.takePicture("camera", "onCamera");
        ShadowActivity.IntentForResult next = started(TakePhotoActivity.class, 100);
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("photoPath", photo.getPath()));
        // Only '1' and the start of the image are checked; Base64 of any JPEG file begins with
        // /9j/, which shows the picture was sent encoded.
        Helper.waitFor(1500);
        assertTrue(js(), js().startsWith("javascript: onCamera('1','/9j/"));

        // The album path starts a GET_CONTENT intent with request code 6060 and reads the file URI
        // that comes back.
        crm.takePicture("select", "onAlbum");
        next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, next.intent.getAction());
        assertEquals(6060, next.requestCode);
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(js(), js().startsWith("javascript: onAlbum('1','/9j/"));
        crm.takePicture("select", "onAlbum");
        // Cancelling gives status '2' and an empty picture.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("javascript: onAlbum('2','')", js());

        // takePhoto reuses the camera screen, but its callback gets only the image.
        crm.takePhoto(1, "", "onPhoto");
        next = started(TakePhotoActivity.class, 100);
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("photoPath", photo.getPath()));
        Helper.waitFor(1500);
        assertTrue(js(), js().startsWith("javascript: onPhoto('/9j/"));
    }

    @Test
    public void uploadsTakeAFileOrAPhotoAsBase64() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Mode open starts a chooser. The three-byte file ABC comes back as
        // onFile('QUJD','3','3'): the Base64 content, the type number passed in, then the file
        // length.
        crm.openUploadFile(3, "open", "onFile");
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, next.intent.getAction());
        File doc = new File(page.getCacheDir(), "contract.txt");
        Files.write(doc.toPath(), "ABC".getBytes(StandardCharsets.UTF_8));
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        assertEquals("javascript: onFile('QUJD','3','3')", js());

        File photo = photo();
        // Mode photograph opens the camera screen instead, and the same three arguments follow,
        // with the JPEG's byte length last.
        crm.openUploadFile(4, "photograph", "onShot");
        next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TakePhotoActivity.class.getName(), next.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("photoPath", photo.getPath()));
        assertTrue(js(), js().startsWith("javascript: onShot('/9j/") && js().endsWith("','4','" + photo.length() + "')"));
    }

    @Test
    public void realNamePluginGetsACheckOrderAndGivesTheCardBack() {
        // Installing a package under the plugin's name lets the bridge find it and start its
        // activity.
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(page.getPackageManager()).installPackage(plugin);
        crm.pull10085Plugin("13800000001", "onIdentified");
        // The wait covers the check-order request whose transaction id is handed to the plugin.
        Helper.waitFor(1500);
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", next.intent.getComponent().getClassName());
        assertEquals(4000, next.requestCode);
        String transaction = next.intent.getStringExtra("transactionID");
        // The stored check order for that transaction id holds the account, showing that the id in
        // the intent is the one recorded.
        assertEquals("10001", Store.find("check_orders", "transactionid", transaction).get("account").getAsString());
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("result", true).putExtra("idCard",
                "{\"name\":\"张三\",\"address\":\"河北省石家庄市\",\"cardNo\":\"130102199001021234\",\"gender\":\"男\"}"));
        // The card JSON is passed on as name, address, number, an empty value, the transaction id
        // and gender.
        assertTrue(js(), js().startsWith("javascript: onIdentified('张三','河北省石家庄市','130102199001021234','','" + transaction + "','男'"));

        crm.pull10085Plugin("13800000001", "onIdentified");
        Helper.waitFor(1500);
        next = shadowOf(page).getNextStartedActivityForResult();
        // When the plugin is cancelled, a toast asks the user to retry.
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertEquals("身份证识别失败,请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedFileOpensAndIsNotFetchedTwice() throws Exception {
        // The attachment is stored as Base64; the check below compares the saved file's bytes with
        // the decoded text.
        String id = Store.insert("attachments", Store.row("name", "guide.pdf", "data", "JVBERi0xLjQ="));
        String url = "http://127.0.0.1:18640/attach/download?accessoryid=" + id;
        ComponentName reader = new ComponentName("com.example.pdf", "com.example.pdf.Reader");
        // A reader that accepts content URIs of any type is registered so the VIEW intent for the
        // saved file resolves.
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(reader);
        IntentFilter viewer = new IntentFilter(Intent.ACTION_VIEW);
        viewer.addCategory(Intent.CATEGORY_DEFAULT);
        viewer.addDataScheme("content");
        viewer.addDataType("*/*");
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(reader, viewer);
        crm.downLoadFile(url, ".pdf");
        Helper.waitFor(1500);
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        // The file is saved in the attachment directory, named by the MD5 of the URL plus the
        // given suffix, so one URL always maps to one file.
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File(FileUtil2.attachDir + Md5Util.md5(url) + ".pdf").toPath()),
                StandardCharsets.US_ASCII));

        // A second download of the same URL finds that file and shows a dialog saying the download
        // is already complete.
        crm.downLoadFile(url, ".pdf");
        Helper.waitFor(300);
        assertEquals("已下载完成", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_messages)).getText().toString());
        // A suffix that climbs out of the attachment directory starts no viewer.
        crm.downLoadFile(url, "/../x");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void missingThirdPartyAppIsDownloadedFromTheDialogThePageOpens() {
        // the page calls on its JavaBridge thread, as on a device
        android.os.HandlerThread bridge = new android.os.HandlerThread("JavaBridge");
        bridge.start();
        // The app is not installed, so the call brings up a dialog offering its download.
        new android.os.Handler(bridge.getLooper()).post(() -> crm.tryToStartThirdPartyApp("com.example.notes",
                "com.example.notes.MainActivity", "tok123", "13800000001", "10001", "http://127.0.0.1:18640/upgrade/app.apk", "笔记"));
        // The wait lets the dialog appear before the latest dialog is read.
        Helper.waitFor(500);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        // Runs the queued download to its end, after which the dialog shows 100% and is dismissed.
        VersionUpdateJobsTest.runDownload();
        assertEquals("100%", ((TextView) dialog.findViewById(ViewIds.tv_update_progress)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageGetsTheLocation() {
        // With fine location granted and a GPS fix set, the callback gets the longitude first and
        // then the latitude, 114.51 before 38.04.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        shadowOf((LocationManager) page.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        crm.getLOcation("onLocated", "onNoLocation");
        Helper.waitFor(800);
        assertEquals("javascript: onLocated('114.51','38.04')", js());
    }

    @Test
    public void pageConnectsTheBluetoothReaderAndSeesItsDevices() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(reader).setName("SR-BT-Reader");

        // The empty JSON carries no MAC, so the not-connected callback runs at once.
        crm.checkBleConnState("onConnected", "onNotConnected", "{}");
        assertEquals("javascript: onNotConnected()", js());
        // Registers onDevices as the callback for devices seen during later searches.
        crm.getBleDeviceList("onDevices");
        crm.checkBleConnState("onConnected", "onNotConnected", "{\"mac\":\"00:11:22:33:44:55\"}");
        Helper.waitFor(800);
        // The found broadcast for the requested MAC is what completes the connection check.
        page.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        assertEquals("javascript: onConnected()", js());

        // The saved device info comes back as JSON holding the MAC, the name and the read type.
        crm.setBleDeviceinfo("{\"mac\":\"00:11:22:33:44:55\",\"name\":\"SR-BT-Reader\",\"readType\":\"1\"}");
        String last = crm.getLastConnDevcieInfo();
        assertTrue(last, last.contains("00:11:22:33:44:55") && last.contains("\"readType\":\"1\"") && last.contains("SR-BT-Reader"));

        // reading the SIM looks for the saved reader; the page is shown each device found on the way
        BlankSim.insert("89860000080123456789", "");
        crm.readSIMCard("onSim");
        Helper.waitFor(800);
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:66");
        // A device other than the saved reader is reported to the page through onDevices while the
        // search goes on.
        page.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        assertTrue(js(), js().startsWith("javascript: onDevices(") && js().contains("00:11:22:33:44:66"));
        // The saved reader's broadcast is what lets the SIM read go ahead and answer onSim.
        page.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        Helper.waitFor(800);
        assertTrue(js(), js().startsWith("javascript: onSim('1','89860000080123456789',"));
    }
}
