package com.huawei.g3crm.client.business.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Orderprodlist;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandfeeResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Broadband opening: packages, installation address, fees, commit and the success page. */
@RunWith(RobolectricTestRunner.class)
public class BandJobsTest {

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_CRM");
        menu.setMenuname("营销");
        menu.setRectype("CrmBusiness");
        MenuReporter.setMenu(menu);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        CRMSession.setUserMobile("13911110000");
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    @Test
    public void feesAreShownCommittedAndTheOrderConfirmed() {
        List<Orderprodlist> prods = new ArrayList<>();
        Orderprodlist prod = new Orderprodlist();
        prod.prodid = "PK100";
        prods.add(prod);
        DataRes.getInstance().setProdlist(prods);
        QrymBandfeeResp fees = new QrymBandfeeResp();
        fees.crset = new QrymBandfeeResp.Crset();
        QrymBandfeeResp.Crset.Charge charge = new QrymBandfeeResp.Crset.Charge();
        charge.charegename = "手机宽带100M包";
        charge.chargemoney = "10000";
        charge.discount = "2000";
        charge.chargetype = "0";
        fees.crset.charge = new ArrayList<>();
        fees.crset.charge.add(charge);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeeShowAty.class)
                .putExtra("qrymbandfeeresp", fees).putExtra("KDcontactPhone", "13911110000").putExtra("address", "中山小区1号楼");
        FeeShowAty fee = Robolectric.buildActivity(FeeShowAty.class, intent).setup().get();
        assertEquals("80.00元", ((TextView) fee.findViewById(R.id.payfee)).getText().toString());

        fee.findViewById(R.id.btn_submit).performClick();
        Helper.waitFor(2000);
        BandSuccessAty success = next(fee, BandSuccessAty.class);
        String recoid = ((FormPageEditBase) success.findViewById(R.id.band_recoid)).getText();
        assertEquals("13911110000", Store.find("orders", "id", recoid).get("telnum").getAsString());
        assertEquals("O" + recoid, ((FormPageEditBase) success.findViewById(R.id.band_orderId)).getText());
    }

    @Test
    public void packagesOfANewBroadbandCustomerAreListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProductPackageAty.class).putExtra("hasmband", "0");
        SelectProductPackageAty packages = Robolectric.buildActivity(SelectProductPackageAty.class, intent).setup().get();
        Helper.waitFor(2000);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) packages.findViewById(R.id.rview_content);
        // header, the mobile broadband service with its two packages, IPTV and OTT
        assertTrue(list.getAdapter().getItemCount() >= 6);
    }

    @Test
    public void installationAddressIsPickedDownToTheRoomAndItsPortTaken() {
        AddrSelectedAty addr = Robolectric.buildActivity(AddrSelectedAty.class).setup().get();
        ((EditText) addr.findViewById(R.id.comm_search_text)).setText("中山");
        addr.findViewById(R.id.comm_search_btn).performClick();
        Helper.waitFor(1500);
        ListView tree = (ListView) addr.findViewById(R.id.treeview);
        assertEquals(1, tree.getAdapter().getCount());
        for (int level = 0; level < 3; level++) {
            tree.performItemClick(null, level, 0);
            Helper.waitFor(1500);
            assertEquals(level + 2, tree.getAdapter().getCount());
        }
        tree.performItemClick(null, 3, 0);
        android.app.Dialog room = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) room.findViewById(R.id.dialog_addr_input)).setText("101");
        room.findViewById(R.id.addr_ccupy).performClick();
        Helper.waitFor(1500);
        assertTrue(addr.isFinishing());
        assertEquals("中山小区1号楼1单元1层101", shadowOf(addr).getResultIntent().getStringExtra("addr"));
        assertEquals("7", Store.find("addresses", "addressid", "F1").get("freePort").getAsString());
    }
}
