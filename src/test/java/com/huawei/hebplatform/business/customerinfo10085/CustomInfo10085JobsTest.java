/*
 * Drives the customer-data entry screens through Robolectric: a number check screen that leads
 * either to the data screen or to a product choice, and a data screen that reads an identity card,
 * runs its checks, hands over to a signing page and saves. Each test seeds rows with Store.insert,
 * taps views, and lets pending work run through Helper.waitFor or waitUntil. It then asserts on
 * started intents, dialogs, toasts and rows read back with Store.find. The helpers chain in order:
 * openDataScreen, then readCard or readCardOnTerminal, then checkSignAndSave. CRMSession holds
 * static operator settings, so setUp sets them before every test, and a test that changes one must
 * restore it.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.bean.SrviceAgreementInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatform.common.meta.resp.GetBetterTelInfoResp;
import com.huawei.hebplatform.business.customerinfo10085.certview.ShowIDCardActivity;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Customer information entry ("10085"): the number check, then the card read, the check chain and the saved data. */
@RunWith(RobolectricTestRunner.class)
public class CustomInfo10085JobsTest {
    /**
     * Card number that the plugin path reads; the tests compare it with the screen field and with
     * the saved subscriber row.
     */
    private static final String CERT = "130102200003150025";
    /**
     * Card number fed to the integrated reader in readCardOnTerminal. It differs from CERT, so the
     * terminal tests prove the value came from that reader.
     */
    private static final String TERMINAL_CERT = "130102199511080021";

    /**
     * Runs before each test. Session values are static and carry over between tests, so the
     * operator 10001, region 311, the org and the 16 to 120 age bounds are set fresh each time.
     */
    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        CRMSession.setOrgid("31101");
        CRMSession.setAgeMin(16);
        CRMSession.setAgeMax(120);
        // Registers a package under the plugin's package name in the shadow package manager, so
        // the data screen finds the real-name plugin installed and launches it; readCard asserts
        // that launch.
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
    }

    @Test
    public void checksTheNumberAndOpensTheDataScreen() {
        CustomInfo10085CheckActivity activity = Robolectric.buildActivity(CustomInfo10085CheckActivity.class,
                menuIntent()).setup().get();
        // Gives the screen's startup requests time to answer before the number is typed.
        Helper.waitFor(500);
        ((FormPageEditBase) activity.findViewById(R.id.et_custom_phonenum)).setText("13800000003");
        activity.findViewById(R.id.bn_custom_check).performClick();
        Helper.waitFor(2500);

        // A passing check shows a two-button choice. btnLeft goes straight to the data screen, and
        // btnRight, used in choosesDiscountProductsForTheEntry, goes to the product list first.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btnLeft).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomInfo10085DataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000003", next.getStringExtra("billid"));
        assertEquals("Year", next.getStringExtra("ageScaleParam"));
        // Only presence is checked, since the server time comes from the answer and not from the
        // test.
        assertNotNull(next.getStringExtra("servertime"));
        assertEquals("0000", ((GetBetterTelInfoResp) next.getSerializableExtra("telInfoResp")).res_code);
    }

    @Test
    public void passwordSettingIsOnWhereItsParameterIsSet() {
        // The isSetPwd row is keyed to region 318, the same region the session is switched to
        // here.
        CRMSession.setAdminRegion("318");
        Store.insert("params", Store.row("paramid", "isSetPwd", "region", "318", "paramvalue", "1"));
        CustomInfo10085CheckActivity activity = Robolectric.buildActivity(CustomInfo10085CheckActivity.class,
                menuIntent()).setup().get();
        Helper.waitFor(500);
        ((FormPageEditBase) activity.findViewById(R.id.et_custom_phonenum)).setText("13800000003");
        activity.findViewById(R.id.bn_custom_check).performClick();
        Helper.waitFor(2500);

        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft).performClick();
        // The default false makes a missing extra fail the assertion, so only an explicit true
        // passes.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isOpenSetPassWord", false));
    }

    @Test
    public void choosesDiscountProductsForTheEntry() {
        CustomInfo10085CheckActivity check = Robolectric.buildActivity(CustomInfo10085CheckActivity.class,
                menuIntent()).setup().get();
        Helper.waitFor(500);
        ((FormPageEditBase) check.findViewById(R.id.et_custom_phonenum)).setText("13800000003");
        check.findViewById(R.id.bn_custom_check).performClick();
        Helper.waitFor(2500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        Helper.waitFor(1000);
        Intent products = shadowOf(check).getNextStartedActivity();
        assertEquals(RecG3ProdSelectActivity.class.getName(), products.getComponent().getClassName());

        RecG3ProdSelectActivity select = Robolectric.buildActivity(RecG3ProdSelectActivity.class, products).setup().get();
        RecyclerView list = select.findViewById(R.id.rcv_recg3prod);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) returns null. The 480 by 800 box only needs to hold the
        // first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Ticking the first row's box selects one product; the assertions below expect exactly
        // that one item, PRIV01, in selectedList.
        list.getChildAt(0).findViewById(R.id.cb_prod).performClick();
        select.findViewById(R.id.btn_sure).performClick();
        Intent data = shadowOf(select).getNextStartedActivity();
        assertEquals(CustomInfo10085DataActivity.class.getName(), data.getComponent().getClassName());
        List<GetdictbygroupResp.Crset.ItemInfo> chosen =
                (List<GetdictbygroupResp.Crset.ItemInfo>) data.getSerializableExtra("selectedList");
        assertEquals(1, chosen.size());
        assertEquals("PRIV01", chosen.get(0).getDictid());
    }

    @Test
    public void unknownNumberIsRefused() {
        CustomInfo10085CheckActivity activity = Robolectric.buildActivity(CustomInfo10085CheckActivity.class,
                menuIntent()).setup().get();
        Helper.waitFor(500);
        ((FormPageEditBase) activity.findViewById(R.id.et_custom_phonenum)).setText("13899999999");
        activity.findViewById(R.id.bn_custom_check).performClick();
        Helper.waitFor(1500);

        // The refusal arrives only as a toast, and no screen is started, so the choice dialog
        // never appears for this number.
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** How the platform's menu opens the check screen. */
    private static Intent menuIntent() {
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_ZLBL");
        menu.setMenuname("资料补录");
        menu.setRectype("AgentAppendInfo");
        return new Intent().putExtra("menu", menu).putExtra("operid", "10001").putExtra("region", "311");
    }

    /**
     * Opens the data screen directly with the same extras the check screen sends (billid,
     * servertime, ageScaleParam, telInfoResp), skipping the check request. res_code "0000" and
     * ishighTel "0" describe a number that passed. The check screen is built first but not kept.
     */
    private CustomInfo10085DataActivity openDataScreen(String billid) {
        Robolectric.buildActivity(CustomInfo10085CheckActivity.class, menuIntent()).setup();
        GetBetterTelInfoResp telInfo = new GetBetterTelInfoResp();
        telInfo.res_code = "0000";
        telInfo.ishighTel = "0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomInfo10085DataActivity.class)
                .putExtra("billid", billid).putExtra("servertime", "2026-12-16 10:00:00")
                .putExtra("ageScaleParam", "Year").putExtra("telInfoResp", telInfo);
        CustomInfo10085DataActivity activity = Robolectric.buildActivity(CustomInfo10085DataActivity.class, intent)
                .setup().get();
        Helper.waitFor(800);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        return activity;
    }

    /** The read button of the customer's own card (no cert type) is on the screen and tapped. */
    private static void tapReadButton(CustomInfo10085DataActivity activity) {
        // Searching inside idcard_user, the customer's own card block, keeps this from reaching
        // another block's readIdCard button.
        View read = activity.findViewById(R.id.idcard_user).findViewById(R.id.readIdCard);
        // isShown is false when the button or any parent is hidden, so a layout that hides the
        // read button fails here.
        assertTrue(read.isShown());
        read.performClick();
    }

    /** The real-name plugin reads the customer's card; the check order records what it found. */
    private void readCard(CustomInfo10085DataActivity activity, String billid) {
        tapReadButton(activity);
        Helper.waitFor(800);
        // Takes the intent that started the plugin for a result. receiveResult below must be given
        // this same intent so the screen matches the answer to its request.
        Intent pluginCall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", pluginCall.getComponent().getClassName());
        // The plugin call carries a transaction id that also keys a check_orders row. Finding the
        // row by that id and its billid shows the order was written for this number before the
        // plugin opened.
        JsonObject order = Store.find("check_orders", "transactionid", pluginCall.getStringExtra("transactionID"));
        assertEquals(billid, order.get("billid").getAsString());
        // Writes the passed result, card number and name into that order, as the plugin would, so
        // the later real-name check finds a passed verification for CERT.
        order.addProperty("verifresult", "1");
        order.addProperty("certid", CERT);
        order.addProperty("custname", "王小明");
        // The idCard extra is the card's fields as JSON text; the screen fills the card block from
        // it, which the caller then checks through idcard_number.
        shadowOf(activity).receiveResult(pluginCall, Activity.RESULT_OK, new Intent().putExtra("result", true)
                .putExtra("idCard", "{\"cardNo\":\"" + CERT + "\",\"name\":\"王小明\",\"address\":\"河北省石家庄市长安区\","
                        + "\"gender\":\"女\",\"nation\":\"汉\",\"birth\":\"2000年3月15日\","
                        + "\"period\":\"2018.01.01-2028.01.01\",\"signer\":\"石家庄市公安局长安分局\"}"));
        Helper.waitFor(1000);
    }

    @Test
    public void readsTheCardChecksItAndSavesTheCustomerData() {
        CustomInfo10085DataActivity activity = openDataScreen("13800000003");
        readCard(activity, "13800000003");
        FormPageEditBase number = activity.findViewById(R.id.idcard_user).findViewById(R.id.idcard_number);
        assertEquals(CERT, number.getText());

        SrviceAgreementInfo agreement = checkSignAndSave(activity);
        assertEquals("王小明", agreement.getClientname());
        JsonObject sub = Store.find("subscribers", "telnum", "13800000003");
        assertEquals(CERT, sub.get("certid").getAsString());
        assertEquals("王小明", sub.get("custname").getAsString());
        // The saved record's formnum equals the agreement's oid, which ties the saved data to the
        // signed protocol.
        assertEquals(agreement.getOid(), Store.find("custinfo_records", "telnum", "13800000003").get("formnum").getAsString());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("手机号码13800000003已经完成补录", ((TextView) done.findViewById(R.id.tv_chgpwd_tips)).getText().toString());
    }

    /** Real-name, school, fee, debt and number-count checks, the signed protocol, its files logged, the data saved. */
    private SrviceAgreementInfo checkSignAndSave(CustomInfo10085DataActivity activity) {
        // When every check passes, next step starts the protocol page for a result, with the
        // agreement in the SrviceAgreementInfo extra.
        activity.findViewById(R.id.btn_nextstep).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent protocol = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProtocolAndHighnumNewAty.class.getName(), protocol.getComponent().getClassName());
        SrviceAgreementInfo agreement = (SrviceAgreementInfo) protocol.getSerializableExtra("SrviceAgreementInfo");

        // the customer signs; the protocol page uploads the signed file and returns
        Store.insert("elefiles", Store.row("formnum", agreement.getOid(), "filetype", "ACCEPT"));
        shadowOf(activity).receiveResult(protocol, Activity.RESULT_OK, new Intent().putExtra("fileType", "ACCEPT"));
        // The returned result brings up a confirm dialog, and its positive button starts logging
        // and saving.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogCustom);
        ((DialogCustom) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // log the files
        // The flow is finished once the closing dialog with its tv_chgpwd_tips text is shown.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_chgpwd_tips) != null);
        return agreement;
    }

    /** Runs the main looper and the stand-in's answers until the condition holds (at most 15 s). */
    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        // The loop gives up quietly after 60 rounds of 250 ms. A condition that never holds
        // therefore fails in the caller's next step, not here.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Helper.waitFor(250);
        }
    }

    @Test
    public void debtUnderTheCertificateStopsTheEntry() {
        // 13800000004 has no owner yet, while 13800000005 already sits under CERT with a balance
        // of -1250.
        Store.insert("subscribers", Store.row("telnum", "13800000004", "custname", "", "certid", "", "userstatus", "US10",
                "prodid", "P1001", "balance", "0"));
        Store.insert("subscribers", Store.row("telnum", "13800000005", "custname", "王小明", "certid", CERT,
                "userstatus", "US10", "prodid", "P1001", "balance", "-1250"));
        CustomInfo10085DataActivity activity = openDataScreen("13800000004");
        readCard(activity, "13800000004");
        // Reading CERT for 13800000004 and tapping next step makes the debt check find 13800000005
        // under the same card.
        activity.findViewById(R.id.btn_nextstep).performClick();
        Helper.waitFor(4000);

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A balance of -1250 is shown as 12.50, so the stored balance is in hundredths and the
        // message shows the debt as the absolute amount divided by 100.
        assertEquals("该身份证下13800000005欠费金额12.50元,不能办理此业务",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The empty certid shows that the stopped entry saved nothing for the number.
        assertEquals("", Store.find("subscribers", "telnum", "13800000004").get("certid").getAsString());
    }

    @Test
    public void chargeListShowsEveryCharge() {
        // Two charges for 13800000008: a prepaid one of 5000 and a card fee of 1000, with the
        // amounts as stored.
        Store.insert("append_fees", Store.row("servnumber", "13800000008", "chargeType", "1", "chargeName", "预存话费",
                "chargemoney", "5000", "chargeItemID", "PRE01"));
        Store.insert("append_fees", Store.row("servnumber", "13800000008", "chargeType", "0", "chargeName", "卡费",
                "chargemoney", "1000", "chargeItemID", "CARD01"));
        CustomInfo10085DataActivity activity = openDataScreen("13800000008");

        RecyclerView list = activity.findViewById(R.id.rcv_charge_details);
        assertEquals(2, list.getChildCount()); // a row as tall as the list left the second one unlaid
        // The card fee, inserted second, is expected in the second row.
        assertEquals("卡费", ((TextView) list.getChildAt(1).findViewById(R.id.tv_charge_name)).getText().toString());
    }

    /** On an integrated terminal (Build.MODEL) the data screen runs CustomInfoFragment, whose reader reads the card. */
    private CustomInfo10085DataActivity readCardOnTerminal(String billid) throws IOException {
        // The number gets a row with no owner, so the save step has a row to write the card data
        // into.
        Store.insert("subscribers", Store.row("telnum", billid, "custname", "", "certid", "", "userstatus", "US10",
                "prodid", "P1001", "balance", "0"));
        // This model value makes the data screen take the integrated-reader path instead of the
        // plugin.
        ShadowBuild.setModel("SYD-M86-PLUS");
        // A 102 by 126 PNG written to the cache serves as the head photo whose path the reader
        // hands back.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(102, 126, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Queues one card for the reader. The fields are name, gender, nation, birth, address,
        // TERMINAL_CERT, issuing office, validity and photo path, then three empty fields.
        com.cmcc.nativepackage.IDCard.insert(new String[] {"李红", "女", "汉", "19951108", "河北省石家庄市长安区", TERMINAL_CERT,
                "石家庄市公安局长安分局", "2018.01.01-2028.01.01", photo.getPath(), "", "", ""}, null);
        CustomInfo10085DataActivity activity = openDataScreen(billid);
        tapReadButton(activity);
        // On this path the tap reaches the reader and not the plugin, so no plugin result is fed
        // back.
        Helper.waitFor(1500);
        return activity;
    }

    @Test
    public void terminalReadsTheCardAndShowsItsPicture() throws IOException {
        CustomInfo10085DataActivity activity = readCardOnTerminal("13800000006");
        View card = activity.findViewById(R.id.idcard_user);
        assertEquals(TERMINAL_CERT, ((FormPageEditBase) card.findViewById(R.id.idcard_number)).getText());

        card.findViewById(R.id.idcard_image).performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowIDCardActivity.class.getName(), show.getComponent().getClassName());
        // The screen hands the picture over as the Base64 of sfz.jpg in external storage.
        // Comparing it with BitmapUtils.fileToBase64 of that file proves the extra holds that
        // picture.
        assertEquals(BitmapUtils.fileToBase64(Environment.getExternalStorageDirectory() + "/sfz.jpg"),
                show.getStringExtra("base64")); // the card picture the reader drew
        ShowIDCardActivity shown = Robolectric.buildActivity(ShowIDCardActivity.class, show).setup().get();
        // A non-null bitmap shows that ShowIDCardActivity decoded the Base64 it received.
        assertNotNull(((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_idcard)).getDrawable()).getBitmap());
    }

    /** A card picture below the minimum size stops the entry with a tip, and the progress dialog closes. */
    @Test
    public void terminalEntryStopsAtACardPictureBelowTheMinimumSize() throws IOException {
        CustomInfo10085DataActivity activity = readCardOnTerminal("13800000009");
        // Set after the card is read, so only the upload step meets the 100000 minimum. The
        // finally block puts 0 back because this static value would otherwise carry into later
        // tests.
        CRMSession.setCheckMinSizePic(100000);
        try {
            activity.findViewById(R.id.btn_nextstep).performClick();
            waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Intent protocol = shadowOf(activity).getNextStartedActivityForResult().intent;
            // No elefiles row is seeded here, since the size check stops the entry right after the
            // signed result returns.
            shadowOf(activity).receiveResult(protocol, Activity.RESULT_OK, new Intent().putExtra("fileType", "ACCEPT"));
            Helper.waitFor(1000);
        } finally {
            CRMSession.setCheckMinSizePic(0);
        }

        // The tip quotes the minimum setting as 100000 KB, and the small photo falls below it.
        assertEquals("小于系统要求的100000KB，不允许上传！", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the progress dialog, and it must be dismissed rather than left
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void terminalEntryChecksAndSavesTheCustomerData() throws IOException {
        CustomInfo10085DataActivity activity = readCardOnTerminal("13800000007");
        String formnum = checkSignAndSave(activity).getOid();

        JsonObject sub = Store.find("subscribers", "telnum", "13800000007");
        assertEquals(TERMINAL_CERT, sub.get("certid").getAsString());
        assertEquals("李红", sub.get("custname").getAsString());
        JsonObject saved = Store.find("custinfo_records", "telnum", "13800000007");
        assertEquals(formnum, saved.get("formnum").getAsString());
        // The busi_conf_logs row points back at the saved record: its APPLYOID equals the record's
        // id.
        assertEquals(saved.get("id").getAsString(), Store.find("busi_conf_logs", "SERVNUMBER", "13800000007").get("APPLYOID").getAsString());
        String menu = null; // the channel record MenuReporter sends for the menu that opened the entry
        // The loop keeps the publicparam of the last channel record whose tagset holds this
        // number, so a later record for the same number wins.
        for (JsonObject record : Store.all("channelrecords")) {
            if ("13800000007".equals(record.getAsJsonObject("tagset").get("servnumber").getAsString())) {
                menu = record.getAsJsonObject("tagset").get("publicparam").getAsString();
            }
        }
        // The expected value is the menu id set in menuIntent, which shows that the menu that
        // opened the check screen travels through to the record.
        assertEquals("ANDROID_HEB_ZLBL", menu);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("手机号码13800000007已经完成补录", ((TextView) done.findViewById(R.id.tv_chgpwd_tips)).getText().toString());
    }
}
