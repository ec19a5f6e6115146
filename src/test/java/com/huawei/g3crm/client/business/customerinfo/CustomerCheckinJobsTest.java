/*
 * Drives the customer check-in screen under Robolectric against the stub server started in setUp.
 * A phone number is typed, the card is read either by the real-name plugin app or by the
 * terminal's own reader, an SMS code is requested and entered, and a correct code opens the menu's
 * target screen. The tests share the stub Store and the CRMSession statics. identify() does the
 * plugin and SMS steps in order and returns the code for the caller to type. Other tests build the
 * customer screen directly, check in with the SMS code alone, and check that a wrong code is
 * refused.
 */
package com.huawei.g3crm.client.business.customerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.google.gson.JsonObject;

import start.Helper;
import stubs.server.Store;

/** Customer check-in (real-name plugin + SMS code) opening the menu's screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerCheckinJobsTest {

    /**
     * Runs before every test, so each one starts with the server running and a valid operator
     * session, and with a package under the plugin's name installed in the shadow package manager
     * so the plugin app appears present.
     */
    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperId("10001");
        CRMSession.setOperInfoValid(true); // signed in
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
    }

    /**
     * The menu's belongExecuteMenus of "1" is what sets it apart from the SMS-only menu test,
     * which leaves that field unset and reads no card.
     */
    private CustomerInfoConfirmActivity open() {
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_TESTMENU");
        menu.setBelongExecuteMenus("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoConfirmActivity.class)
                .putExtra("menu", menu).putExtra("class", CustomerInfoActivity.class).putExtra("url", "http://127.0.0.1/menu?");
        CustomerInfoConfirmActivity activity = Robolectric.buildActivity(CustomerInfoConfirmActivity.class, intent).setup().get();
        // Pauses after setup so the work started while the screen opens can finish before the test
        // types into it.
        Helper.waitFor(300);
        return activity;
    }

    /** Types the number, lets the real-name plugin read the card and asks for an SMS code; returns the code sent. */
    private String identify(CustomerInfoConfirmActivity activity) {
        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000001");
        // The assertions below show that, once the wait is over, the server holds a check order
        // under the plugin call's transaction ID, with the typed number as its bill ID.
        activity.findViewById(R.id.tv_get_id_card).performClick();
        Helper.waitFor(800);
        // Robolectric records a start-for-result in both its for-result list and its plain list.
        // The next line drains the duplicate, so a later getNextStartedActivity returns the
        // customer screen and not this plugin call.
        Intent pluginCall = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the same start, also listed among the started ones
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", pluginCall.getComponent().getClassName());
        String transaction = pluginCall.getStringExtra("transactionID");
        assertEquals("13800000001", Store.find("check_orders", "transactionid", transaction).get("billid").getAsString());
        // Fakes the plugin's reply: a true result and the card as JSON in the idCard extra.
        shadowOf(activity).receiveResult(pluginCall, Activity.RESULT_OK, new Intent().putExtra("result", true)
                .putExtra("idCard", "{\"cardNo\":\"130102199001021234\",\"name\":\"张三\",\"address\":\"河北省石家庄市\"}"));
        // The screen masks the card number. 130102199001021234 is shown as 130102********1234,
        // which keeps the first six and the last four digits and hides the eight between them.
        assertEquals("130102********1234", ((TextView) activity.findViewById(R.id.edt_id_cart)).getText().toString());

        activity.findViewById(R.id.tv_get_msg).performClick();
        Helper.waitFor(800);
        // Lists every code the server has sent to this number, and uses the last one found as the
        // code just sent.
        List<JsonObject> codes = Store.findAll("sms_codes", "telnum", "13800000001");
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    /**
     * A correct code does three things: it stores the number as the session's customer mobile,
     * starts the screen given as the class extra with the menu forwarded, and finishes the
     * check-in screen.
     */
    @Test
    public void checksInByIdCardAndSmsCodeAndShowsTheCustomer() {
        CustomerInfoConfirmActivity activity = open();
        String code = identify(activity);
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        Helper.waitFor(1000);

        assertEquals("13800000001", CRMSession.getUserMobile());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ANDROID_HEB_TESTMENU", ((MenuidQryResp.Crset.Menu) next.getSerializableExtra("menu")).getMenuid());
        assertTrue(activity.isFinishing());

        // Builds the customer screen from the captured intent, so it gets the same menu extras a
        // real start would pass.
        CustomerInfoActivity info = Robolectric.buildActivity(CustomerInfoActivity.class, next).setup().get();
        Helper.waitFor(1000);
        assertEquals("全球通", ((TextView) info.findViewById(R.id.tv_cut_info_brand)).getText().toString());
        assertEquals("58.20元", ((TextView) info.findViewById(R.id.tv_cut_info_feerest)).getText().toString());
        assertEquals("4G飞享套餐", ((TextView) info.findViewById(R.id.tv_main_product)).getText().toString());
    }

    /** On a terminal with a card reader the card's address, newer than the stored one, is saved after the check-in. */
    @Test
    public void checkInWithTheTerminalsReaderUpdatesTheCardAddress() throws IOException {
        // The stored address differs from the card's address inserted below, so the last assertion
        // can only pass if the check-in writes the card's address back.
        Store.insert("subscribers", Store.row("telnum", "13800000021", "custname", "王五", "certtype", "身份证",
                "certid", "130102199203041235", "icaddr", "河北省石家庄市", "servpwd", "123456", "region", "311",
                "regionname", "石家庄", "subsid", "9021", "userbrand", "全球通", "userstatus", "US10", "userprod", "4G飞享套餐",
                "prodid", "P1001", "innetduration", "36", "balance", "5820", "score", "1200", "arpu", "88",
                "iccid", "89860012345678901299", "createdate", "2019-05-01"));
        // The test's doc comment says this model name marks a terminal with a card reader. Here
        // the card is read on the device, and no plugin call is expected.
        ShadowBuild.setModel("SYD-M86-PLUS");
        // A small PNG in the cache serves as the head-photo path in the card record.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(102, 126, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Places the card record for the reader. Its number matches the stored certid, and only
        // the address differs.
        com.cmcc.nativepackage.IDCard.insert(new String[] {"王五", "男", "汉", "19920304", "河北省保定市竞秀区",
                "130102199203041235", "保定市公安局", "2018.01.01-2028.01.01", photo.getPath(), "", "", ""}, null);
        CustomerInfoConfirmActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000021");
        activity.findViewById(R.id.tv_get_id_card).performClick();
        Helper.waitFor(1500);
        // The masked number shows that a card was read without any plugin result being received.
        assertEquals("130102********1235", ((TextView) activity.findViewById(R.id.edt_id_cart)).getText().toString());
        activity.findViewById(R.id.tv_get_msg).performClick();
        Helper.waitFor(800);
        List<JsonObject> codes = Store.findAll("sms_codes", "telnum", "13800000021");
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(codes.get(codes.size() - 1).get("code").getAsString());
        activity.findViewById(R.id.btn_login).performClick();
        Helper.waitFor(1500);

        assertEquals(CustomerInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored address now equals the card's address and has replaced the earlier one.
        assertEquals("河北省保定市竞秀区", Store.find("subscribers", "telnum", "13800000021").get("icaddr").getAsString());
    }

    /**
     * Skips check-in: the session mobile is set and the customer screen is built directly. The
     * subscriber row has no balance field, so the fee field is blank while brand and score still
     * show.
     */
    @Test
    public void customerWithoutABalanceIsShownWithTheBalanceLeftEmpty() {
        Store.insert("subscribers", Store.row("telnum", "13800000019", "custname", "李四", "userbrand", "全球通",
                "userstatus", "US10", "userprod", "4G飞享套餐", "score", "120"));
        CRMSession.setUserMobile("13800000019");
        CustomerInfoActivity info = Robolectric.buildActivity(CustomerInfoActivity.class).setup().get();
        Helper.waitFor(1000);
        assertEquals("全球通", ((TextView) info.findViewById(R.id.tv_cut_info_brand)).getText().toString());
        assertEquals("", ((TextView) info.findViewById(R.id.tv_cut_info_feerest)).getText().toString());
        assertEquals("120", ((TextView) info.findViewById(R.id.tv_cut_info_credits)).getText().toString());
    }

    @Test
    public void menuListedForSmsCheckInChecksInWithTheCodeAlone() {
        // This menu has no belongExecuteMenus. The code is requested and entered with no card
        // read, and the toast confirms that the code was sent.
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_KDYJ");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoConfirmActivity.class)
                .putExtra("menu", menu).putExtra("class", CustomerInfoActivity.class).putExtra("url", "http://127.0.0.1/menu?");
        CustomerInfoConfirmActivity activity = Robolectric.buildActivity(CustomerInfoConfirmActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000001");
        activity.findViewById(R.id.tv_get_msg).performClick();
        Helper.waitFor(800);
        assertEquals("短信验证码已发送", ShadowToast.getTextOfLatestToast());
        List<JsonObject> codes = Store.findAll("sms_codes", "telnum", "13800000001");
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(codes.get(codes.size() - 1).get("code").getAsString());
        activity.findViewById(R.id.btn_login).performClick();
        Helper.waitFor(1000);
        assertEquals(CustomerInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        CustomerInfoConfirmActivity activity = open();
        String code = identify(activity);
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        Helper.waitFor(1000);

        assertEquals("鉴权失败，验证信息不正确", ShadowToast.getTextOfLatestToast());
        // No screen is started, so the customer stays on the check-in screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
