/*
 * Tests broadband opening with CrmJobs.signIn and a session mobile number set before each test.
 * Several screens are built directly from Intents carrying prepared extras, such as a fee response
 * or a product list. The full opening flow runs each picker through picked(), which builds the
 * screen started for a result, acts on it and delivers its result back. Outcomes are read from the
 * screens, from the Store's orders, addresses and params records, and from Printer.printed. One
 * test renames parameter records and restores them in a finally block.
 */
package com.huawei.g3crm.client.business.band;

import static com.huawei.g3crm.client.business.CrmJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.CrmJobs;
import com.cmcc.nativepackage.Printer;
import com.huawei.g3crm.client.business.broadarea.BroadAreaActivity;
import com.huawei.g3crm.client.checkin.CheckinDialog;
import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Orderprodlist;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandfeeResp;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.hebplatformmix.R;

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

import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** Broadband opening: packages, installation address, fees, commit and the success page. */
@RunWith(RobolectricTestRunner.class)
public class BandJobsTest {

    /**
     * The mobile number set here is the one the fee and order checks expect. Single tests override
     * it.
     */
    @Before
    public void setUp() {
        CrmJobs.signIn();
        CRMSession.setUserMobile("13911110000");
    }

    /** Opens the broadband menu and the fees screen of one 100M package (100.00, 20.00 off). */
    private static FeeShowAty openFees() {
        // Opening the broadband menu first records that menu, which the commit test later reads
        // with lastReportedMenu. The screen itself is not used.
        CrmJobs.openMenu("ANDROID_HEB_MBANDINSTALL", BandOpenAty.class);
        List<Orderprodlist> prods = new ArrayList<>();
        Orderprodlist prod = new Orderprodlist();
        prod.prodid = "PK100";
        prods.add(prod);
        // DataRes is reached through getInstance and is given a one-product list before the fee
        // screen is built.
        DataRes.getInstance().setProdlist(prods);
        QrymBandfeeResp fees = new QrymBandfeeResp();
        fees.crset = new QrymBandfeeResp.Crset();
        QrymBandfeeResp.Crset.Charge charge = new QrymBandfeeResp.Crset.Charge();
        charge.charegename = "手机宽带100M包";
        // Amounts are in hundredths. 10000 less the 2000 discount leaves 8000, which the fee
        // screen shows as "80.00元".
        charge.chargemoney = "10000";
        charge.discount = "2000";
        charge.chargetype = "0";
        fees.crset.charge = new ArrayList<>();
        fees.crset.charge.add(charge);
        // The contact phone and address travel as extras, which the later screens read back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeeShowAty.class)
                .putExtra("qrymbandfeeresp", fees).putExtra("KDcontactPhone", "13911110000").putExtra("address", "中山小区1号楼");
        return Robolectric.buildActivity(FeeShowAty.class, intent).setup().get();
    }

    /**
     * Committing the fees opens the success page. The order stored under the shown record id
     * carries the session mobile, and the shown order id is "O" followed by that record id.
     */
    @Test
    public void feesAreShownCommittedAndTheOrderConfirmed() {
        FeeShowAty fee = openFees();
        assertEquals("80.00元", ((TextView) fee.findViewById(R.id.payfee)).getText().toString());

        fee.findViewById(R.id.btn_submit).performClick();
        // The commit request gets two seconds before the success page is looked up.
        Helper.waitFor(2000);
        BandSuccessAty success = next(fee, BandSuccessAty.class);
        assertEquals("ANDROID_HEB_MBANDINSTALL", CrmJobs.lastReportedMenu());
        String recoid = ((FormPageEditBase) success.findViewById(R.id.band_recoid)).getText();
        assertEquals("13911110000", Store.find("orders", "id", recoid).get("telnum").getAsString());
        assertEquals("O" + recoid, ((FormPageEditBase) success.findViewById(R.id.band_orderId)).getText());
    }

    /**
     * Delivers an online-payment result with "onlinePayStatus" "0" before committing. The stored
     * order's tagset must then have paytype "4".
     */
    @Test
    public void anOnlinePaymentThatDidNotCompleteIsNotCommittedAsPaid() {
        FeeShowAty fee = openFees();
        fee.findViewById(R.id.btn_online_pay_state).performClick();
        // The payment screen is started for a result, and its intent is needed to deliver the
        // result back.
        Intent pay = shadowOf(fee).getNextStartedActivityForResult().intent;
        shadowOf(fee).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("onlinePayStatus", "0").putExtra("onlinePayTaskoid", "PAY0002"));

        fee.findViewById(R.id.btn_submit).performClick();
        Helper.waitFor(2000);
        String recoid = ((FormPageEditBase) next(fee, BandSuccessAty.class).findViewById(R.id.band_recoid)).getText();
        assertEquals("4", Store.find("orders", "id", recoid).getAsJsonObject("tagset").get("paytype").getAsString());
    }

    @Test
    public void successPageLooksUpTheOrderAndPrintsItsReceipt() {
        // The device model is set before the activity is built, so that code reading Build.MODEL
        // sees it.
        ShadowBuild.setModel("SYD-M86-PLUS");
        // Store.insert returns the new record's id, which the success page receives as "recoid".
        String recoid = Store.insert("orders", Store.row("telnum", "13911110000", "formnum", "F7001"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BandSuccessAty.class).putExtra("recoid", recoid)
                .putExtra("KDcontactPhone", "13911110000").putExtra("address", "中山小区1号楼1单元1层101");
        BandSuccessAty success = Robolectric.buildActivity(BandSuccessAty.class, intent).setup().get();
        success.findViewById(R.id.btn_print).performClick();
        Helper.waitFor(2000);
        // Takes the newest printed text. The list must not be empty, or get throws.
        String printed = Printer.printed.get(Printer.printed.size() - 1);
        // The printed text is the failure message, so a failing run shows what was printed.
        assertTrue(printed, printed.contains("F7001") && printed.contains("中山小区1号楼1单元1层101"));
    }

    /**
     * Builds a catalogue group G1 with two children and passes G1 as the base product. The tree
     * starts with one row and shows three once expanded. The submitted product list must hold G1
     * together with the checked product, because a checked product brings its parent along.
     */
    @Test
    public void valueAddedProductsOfTheCatalogueGroupArePickedFromTheTree() {
        ArrayList<QrySelprodprivResp.Crset.Objlist> all = new ArrayList<>();
        // Each row is id, name and parent id, where the empty parent id marks the group as the
        // root.
        for (String[] row : new String[][] {{"G1", "宽带增值", ""}, {"PV101", "宽带提速包", "G1"}, {"PV102", "其他产品", "G1"}}) {
            QrySelprodprivResp.Crset.Objlist obj = new QrySelprodprivResp.Crset.Objlist();
            obj.objid = row[0];
            obj.objname = row[1];
            obj.parentid = row[2];
            all.add(obj);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelProdPrivAty.class).putExtra("prodid", "PK100")
                .putExtra("itemid", "G3ProdAndPrivCatalogZQ_DK").putExtra("baseprodid", "G1").putExtra("objlist", all);
        SelProdPrivAty privs = Robolectric.buildActivity(SelProdPrivAty.class, intent).setup().get();
        Helper.waitFor(1500);
        ListView tree = privs.findViewById(R.id.treeview);
        assertEquals(1, tree.getAdapter().getCount());
        tree.performItemClick(null, 0, 0);
        // the group's product, the base product and the base product's other children
        assertEquals(3, tree.getAdapter().getCount());
        tree.getAdapter().getView(1, null, tree).findViewById(R.id.prod_check).performClick();
        privs.findViewById(R.id.btn_submit).performClick();
        List<?> picked = (List<?>) shadowOf(privs).getResultIntent().getSerializableExtra("objlist");
        // a checked product takes its parent along
        java.util.Set<String> ids = new java.util.TreeSet<>();
        for (Object o : picked) {
            ids.add(((QrySelprodprivResp.Crset.Objlist) o).objid);
        }
        // The expected id is read from tree row 1, so the test does not depend on the order of the
        // children.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("G1", ((Element) tree.getAdapter().getItem(1)).getId())), ids);
    }

    /**
     * With an empty session mobile, the first zone item opens WebActivity with menu
     * ANDROID_HEB_DDGZ. The second item shows a CheckinDialog instead.
     */
    @Test
    public void broadbandZoneOpensAMenuDirectlyOrThroughCustomerCheckIn() {
        CRMSession.setUserMobile("");
        BroadAreaActivity zone = Robolectric.buildActivity(BroadAreaActivity.class).setup().get();
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) zone.findViewById(R.id.recyclerview);
        // The RecyclerView creates item views only after a measure and layout, so both run before
        // getChildAt.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 4000);
        grid.getChildAt(0).findViewById(R.id.tv_product).performClick();
        Intent opened = shadowOf(zone).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ANDROID_HEB_DDGZ", ((MenuidQryResp.Crset.Menu) opened.getSerializableExtra("menu")).getMenuid());

        grid.getChildAt(1).findViewById(R.id.tv_product).performClick();
        Helper.waitFor(1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckinDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void broadbandZoneShowsEveryMenuOnTheScreen() {
        BroadAreaActivity zone = Robolectric.buildActivity(BroadAreaActivity.class).setup().get();
        // Idling the main looper runs the posted work, so the grid has its three children without
        // a timed wait.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup grid = (android.view.ViewGroup) zone.findViewById(R.id.recyclerview);
        assertEquals(3, grid.getChildCount());
        assertEquals("意愿客户信息录入", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_product)).getText().toString());
    }

    @Test
    public void packagesOfANewBroadbandCustomerAreListed() {
        // "hasmband" "0" lists the packages for a customer without broadband.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProductPackageAty.class).putExtra("hasmband", "0");
        SelectProductPackageAty packages = Robolectric.buildActivity(SelectProductPackageAty.class, intent).setup().get();
        Helper.waitFor(2000);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) packages.findViewById(R.id.rview_content);
        // header, the mobile broadband service with its two packages, IPTV and OTT
        assertTrue(list.getAdapter().getItemCount() >= 6);
    }

    /**
     * Renames every params record with id G3CRMOpenIPTV, so a lookup by that id finds none, then
     * lists the packages of a broadband customer. Only the OTT service with one package may
     * appear.
     */
    @Test
    public void packagesOfABroadbandCustomerAreListedWhereIptvIsNotOffered() {
        // The matched records are kept, because the finally block renames the same objects back
        // even when an assertion fails.
        List<com.google.gson.JsonObject> params = Store.findAll("params", "paramid", "G3CRMOpenIPTV");
        for (com.google.gson.JsonObject param : params) {
            param.addProperty("paramid", "G3CRMOpenIPTV-off");
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProductPackageAty.class).putExtra("hasmband", "1");
            SelectProductPackageAty packages = Robolectric.buildActivity(SelectProductPackageAty.class, intent).setup().get();
            Helper.waitFor(2000);
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) packages.findViewById(R.id.rview_content);
            List<String> services = new ArrayList<>();
            for (com.huawei.g3crm.client.business.band.adapter.PackageListAdapter.PackageItem item
                    : ((com.huawei.g3crm.client.business.band.adapter.PackageListAdapter) list.getAdapter()).getData()) {
                // Only items with an extra are services, written as "extra:children". A null child
                // list counts as 0.
                if (item.getExtra() != null) {
                    services.add(item.getExtra() + ":" + (item.getChildren() == null ? 0 : item.getChildren().size()));
                }
            }
            // no IPTV: only OTT, with its package
            assertEquals(java.util.Collections.singletonList("OTTService:1"), services);
        } finally {
            for (com.google.gson.JsonObject param : params) {
                param.addProperty("paramid", "G3CRMOpenIPTV");
            }
        }
    }

    /**
     * Searching "中山" gives one root. Three expansions each add one row, and the deepest row opens
     * the room dialog. Occupying room 101 must return the full address and leave address F1 with
     * freePort "7".
     */
    @Test
    public void installationAddressIsPickedDownToTheRoomAndItsPortTaken() {
        AddrSelectedAty addr = Robolectric.buildActivity(AddrSelectedAty.class).setup().get();
        ((EditText) addr.findViewById(R.id.comm_search_text)).setText("中山");
        addr.findViewById(R.id.comm_search_btn).performClick();
        Helper.waitFor(1500);
        ListView tree = addr.findViewById(R.id.treeview);
        assertEquals(1, tree.getAdapter().getCount());
        for (int level = 0; level < 3; level++) {
            tree.performItemClick(null, level, 0);
            Helper.waitFor(1500);
            // Clicking the newest row each time grows the list to 2, then 3, then 4 rows, so row 3
            // is the deepest level.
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

    /** Runs the picker the screen started for a result, lets pick act on it and hands its result back. */
    private static <T extends Activity> void picked(Activity from, Class<T> type, java.util.function.Consumer<T> pick) {
        // Takes the pending for-result intent and fails at once if it targets another screen.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        Helper.waitFor(1500);
        pick.accept(screen);
        // The picker must have finished, so its result code and intent are set.
        assertTrue(screen.isFinishing());
        // Passes the picker's own result code and intent back through the intent the calling
        // screen started.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Gives the calling screen a second to act on the result.
        Helper.waitFor(1000);
    }

    /**
     * The width is exactly 1080 and the height at most 4000, which is enough for every item to get
     * a view.
     */
    private static void layout(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Runs the full opening flow for mobile 13911110001. The next step refuses without a package,
     * a package is picked, and an address is handed back. The product step fills the package's
     * attributes and refuses without a value-added product. One is picked through the catalogue
     * dialog and tree, and the next step opens the fee screen with "100.00元" and the same address
     * and phone.
     */
    @Test
    public void broadbandIsOpenedWithItsPackageAddressAttributesAndPrivilegesAndItsFeesComputed() {
        CRMSession.setUserMobile("13911110001");
        BandOpenAty open = Robolectric.buildActivity(BandOpenAty.class).setup().get();
        Helper.waitFor(2000);
        // The success layout is shown once the screen's first load has finished.
        assertTrue(open.findViewById(R.id.lly_request_success).isShown());
        open.findViewById(R.id.band_open_step_btn).performClick();
        assertEquals("请选择产品包", ShadowToast.getTextOfLatestToast());

        open.findViewById(R.id.band_prodpkg).performClick();
        picked(open, SelectProductPackageAty.class, packages -> {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) packages.findViewById(R.id.rview_content);
            layout(list);
            // findViewHolderForAdapterPosition returns only laid-out holders. The list is laid out
            // before expanding the service at position 1, and again so its package at position 2
            // gets a holder.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_expand).performClick();
            layout(list);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            packages.findViewById(R.id.btn_sure).performClick();
        });
        assertEquals("手机宽带100M包", ((FormPageEditBase) open.findViewById(R.id.band_prodpkg)).getText());
        open.findViewById(R.id.band_addr).performClick();
        // The address screen is only checked to have been started. Its result is made up here
        // instead of running the screen.
        ShadowActivity.IntentForResult addr = shadowOf(open).getNextStartedActivityForResult();
        assertEquals(AddrSelectedAty.class.getName(), addr.intent.getComponent().getClassName());
        shadowOf(open).receiveResult(addr.intent, Activity.RESULT_OK, new Intent().putExtra("addr", "中山小区1号楼1单元1层101"));

        // the product step: the package's attributes filled from the subscriber and the address
        open.findViewById(R.id.band_open_step_btn).performClick();
        Helper.waitFor(2000);
        // The step button reads "算费" once the product step is reached.
        assertEquals("算费", ((TextView) open.findViewById(R.id.band_open_step_btn)).getText().toString());
        android.view.View band = open.findViewById(R.id.band_pkgprod);
        assertEquals("手机宽带100M包", ((TextView) band.findViewById(R.id.prod_name)).getText().toString());
        band.findViewById(R.id.prod_att_show).performClick();
        android.view.ViewGroup attrs = (android.view.ViewGroup) band.findViewById(R.id.attr_parent);
        // Attribute row 0 holds the session mobile and row 1 holds the chosen address.
        assertEquals("13911110001", ((EditText) attrs.getChildAt(0).findViewById(R.id.et_rewardapd_edittext)).getText().toString());
        assertEquals("中山小区1号楼1单元1层101", ((EditText) attrs.getChildAt(1).findViewById(R.id.et_rewardapd_edittext)).getText().toString());
        open.findViewById(R.id.band_open_step_btn).performClick();
        assertEquals("请选择增值产品", ShadowToast.getTextOfLatestToast());

        // a value-added product of the catalogue group, with its base product
        open.findViewById(R.id.band_prodpriv_btn).performClick();
        Helper.waitFor(1500);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_list)).performItemClick(null, 0, 0);
        picked(open, SelProdPrivAty.class, privs -> {
            ListView tree = privs.findViewById(R.id.treeview);
            tree.performItemClick(null, 0, 0);
            tree.getAdapter().getView(1, null, tree).findViewById(R.id.prod_check).performClick();
            privs.findViewById(R.id.btn_submit).performClick();
        });
        // The value-added area must hold two child views after the pick.
        assertEquals(2, ((android.view.ViewGroup) open.findViewById(R.id.band_prodpriv_root)).getChildCount());

        open.findViewById(R.id.band_open_step_btn).performClick();
        Helper.waitFor(1500);
        FeeShowAty fee = next(open, FeeShowAty.class);
        assertEquals("100.00元", ((TextView) fee.findViewById(R.id.payfee)).getText().toString());
        assertEquals("中山小区1号楼1单元1层101", fee.getIntent().getStringExtra("address"));
        assertEquals("13911110001", fee.getIntent().getStringExtra("KDcontactPhone"));
    }
}
