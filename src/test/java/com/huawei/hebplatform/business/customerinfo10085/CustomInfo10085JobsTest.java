package com.huawei.hebplatform.business.customerinfo10085;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import com.huawei.hebplatform.common.meta.resp.GetBetterTelInfoResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Customer information entry ("10085"): the number check, then the card read, the check chain and the saved data. */
@RunWith(RobolectricTestRunner.class)
public class CustomInfo10085JobsTest {
    private static final String CERT = "130102200003150025";

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        CRMSession.setOrgid("31101");
        CRMSession.setAgeMin(16);
        CRMSession.setAgeMax(120);
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
    }

    @Test
    public void checksTheNumberAndOpensTheDataScreen() {
        CustomInfo10085CheckActivity activity = Robolectric.buildActivity(CustomInfo10085CheckActivity.class,
                menuIntent()).setup().get();
        Helper.waitFor(500);
        ((FormPageEditBase) activity.findViewById(R.id.et_custom_phonenum)).setText("13800000003");
        activity.findViewById(R.id.bn_custom_check).performClick();
        Helper.waitFor(2500);

        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btnLeft).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomInfo10085DataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000003", next.getStringExtra("billid"));
        assertEquals("Year", next.getStringExtra("ageScaleParam"));
        assertNotNull(next.getStringExtra("servertime"));
        assertEquals("0000", ((GetBetterTelInfoResp) next.getSerializableExtra("telInfoResp")).res_code);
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
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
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

        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** How the platform's menu opens the check screen. */
    private static Intent menuIntent() {
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_ZLBL");
        menu.setMenuname("资料补录");
        return new Intent().putExtra("menu", menu).putExtra("operid", "10001").putExtra("region", "311");
    }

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

    /** The real-name plugin reads the customer's card; the check order records what it found. */
    private void readCard(CustomInfo10085DataActivity activity, String billid) {
        activity.findViewById(R.id.idcard_user).findViewById(R.id.readIdCard).performClick();
        Helper.waitFor(800);
        Intent pluginCall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", pluginCall.getComponent().getClassName());
        JsonObject order = Store.find("check_orders", "transactionid", pluginCall.getStringExtra("transactionID"));
        assertEquals(billid, order.get("billid").getAsString());
        order.addProperty("verifresult", "1");
        order.addProperty("certid", CERT);
        order.addProperty("custname", "王小明");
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

        // real-name, school, fee, debt and number-count checks, then the protocol page
        activity.findViewById(R.id.btn_nextstep).performClick();
        Helper.waitFor(4000);
        Intent protocol = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProtocolAndHighnumNewAty.class.getName(), protocol.getComponent().getClassName());
        String formnum = ((SrviceAgreementInfo) protocol.getSerializableExtra("SrviceAgreementInfo")).getOid();
        assertEquals("王小明", ((SrviceAgreementInfo) protocol.getSerializableExtra("SrviceAgreementInfo")).getClientname());

        // the customer signs; the protocol page uploads the signed file and returns
        Store.insert("elefiles", Store.row("formnum", formnum, "filetype", "ACCEPT"));
        shadowOf(activity).receiveResult(protocol, Activity.RESULT_OK, new Intent().putExtra("fileType", "ACCEPT"));
        Helper.waitFor(3000);
        ((DialogCustom) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // log the file
        Helper.waitFor(2000);

        JsonObject sub = Store.find("subscribers", "telnum", "13800000003");
        assertEquals(CERT, sub.get("certid").getAsString());
        assertEquals("王小明", sub.get("custname").getAsString());
        assertEquals(formnum, Store.find("custinfo_records", "telnum", "13800000003").get("formnum").getAsString());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("手机号码13800000003已经完成补录", ((TextView) done.findViewById(R.id.tv_chgpwd_tips)).getText().toString());
    }

    @Test
    public void debtUnderTheCertificateStopsTheEntry() {
        Store.insert("subscribers", Store.row("telnum", "13800000004", "custname", "", "certid", "", "userstatus", "US10",
                "prodid", "P1001", "balance", "0"));
        Store.insert("subscribers", Store.row("telnum", "13800000005", "custname", "王小明", "certid", CERT,
                "userstatus", "US10", "prodid", "P1001", "balance", "-1250"));
        CustomInfo10085DataActivity activity = openDataScreen("13800000004");
        readCard(activity, "13800000004");
        activity.findViewById(R.id.btn_nextstep).performClick();
        Helper.waitFor(4000);

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("该身份证下13800000005欠费金额12.50元,不能办理此业务",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", Store.find("subscribers", "telnum", "13800000004").get("certid").getAsString());
    }
}
