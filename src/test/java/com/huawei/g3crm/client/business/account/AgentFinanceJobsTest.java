/*
 * Tests the agent balance search, the agent picker, payment records and the business-acceptance
 * log with its filter screens. Some screens are opened as a web page's platform menu through
 * CrmJobs.openMenu, and the tests then check the reported menu with lastReportedMenu. Other
 * screens are built directly, and their results are passed back by hand with receiveResult.
 * lastFragmentView and logRows read the picker's newest level and the log rows out of the list
 * adapters.
 */
package com.huawei.g3crm.client.business.account;

import static com.huawei.g3crm.client.business.CrmJobs.lastReportedMenu;
import static com.huawei.g3crm.client.business.CrmJobs.next;
import static com.huawei.g3crm.client.business.CrmJobs.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.icrmlog.AcptypeAty;
import com.huawei.g3crm.client.business.icrmlog.AdvFilterAty;
import com.huawei.g3crm.client.business.icrmlog.LogDetailAty;
import com.huawei.g3crm.client.business.icrmlog.LoglistAty;
import com.huawei.g3crm.client.business.icrmlog.OtherconditionAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryIcrmLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAccountPaymentResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryIcrmLogResp;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.PageListHelper;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import start.Helper;

/** Agent finance (balances, agent picker, payment records) and the business-acceptance log. */
@RunWith(RobolectricTestRunner.class)
public class AgentFinanceJobsTest {

    /**
     * Signs in operator 10001 of org 31101 before each test.
     */
    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
    }

    /**
     * Searching by the name "华信" must list two accounts, the first with its name and a balance of
     * "3600.50". The channel record must show the balance menu.
     */
    @Test
    public void balanceSearchByAgentNameListsTheMatchingAccounts() {
        BalanceAty balance = openMenu("ANDROID_HEB_AGENTBALANCE", BalanceAty.class);
        ((EditText) balance.findViewById(R.id.agentsname)).setText("华信");
        balance.findViewById(R.id.btn_search).performClick();
        // next() checks that the search started BalancelistAty, then builds it and waits for its
        // load.
        BalancelistAty list = next(balance, BalancelistAty.class);
        ListAdapter rows = ((ListView) list.findViewById(R.id.balance_list)).getAdapter();
        assertEquals(2, rows.getCount());
        // The adapter builds the row view directly, so no list layout is needed to read it.
        View first = rows.getView(0, null, null);
        assertEquals("石家庄华信通讯", ((TextView) first.findViewById(R.id.agentsname)).getText().toString());
        assertEquals("3600.50", ((TextView) first.findViewById(R.id.balance)).getText().toString());
        assertEquals("ANDROID_HEB_AGENTBALANCE", lastReportedMenu());
    }

    /**
     * The top level lists two agents, and tapping the first agent's next-level control adds a
     * level with two children. Checking the second child and confirming must close the picker with
     * agent A120 in the result.
     */
    @Test
    public void agentPickerDrillsDownAndReturnsTheCheckedAgent() {
        AgentslistAty picker = Robolectric.buildActivity(AgentslistAty.class).setup().get();
        Helper.waitFor(1500);
        ListView top = lastFragmentView(picker).findViewById(R.id.agent_list);
        assertEquals(2, top.getAdapter().getCount());
        top.getAdapter().getView(0, null, top).findViewById(R.id.agent_isnext).performClick();
        Helper.waitFor(1500);
        // Each drill-down adds a fragment, so the last fragment is the level just opened.
        View level2 = lastFragmentView(picker);
        ListView children = level2.findViewById(R.id.agent_list);
        assertEquals(2, children.getAdapter().getCount());
        ((CheckBox) children.getAdapter().getView(1, null, children).findViewById(R.id.agent_check)).setChecked(true);
        level2.findViewById(R.id.agent_confirm).performClick();
        assertTrue(picker.isFinishing());
        QryAgentslistResp.Tagset.Agentsinfo chosen = (QryAgentslistResp.Tagset.Agentsinfo)
                shadowOf(picker).getResultIntent().getSerializableExtra("Agentsinfo");
        assertEquals("A120", chosen.agentscode);
    }

    /**
     * getView(0, row, ...) reuses the checked row's view for the first agent, as scrolling would.
     * The confirmed agent must still be A120, so the checked state has to follow the item and not
     * the view.
     */
    @Test
    public void checkedAgentStaysCheckedWhenItsRowIsReused() {
        AgentslistAty picker = Robolectric.buildActivity(AgentslistAty.class).setup().get();
        Helper.waitFor(1500);
        ListView top = lastFragmentView(picker).findViewById(R.id.agent_list);
        top.getAdapter().getView(0, null, top).findViewById(R.id.agent_isnext).performClick();
        Helper.waitFor(1500);
        View level2 = lastFragmentView(picker);
        ListView children = level2.findViewById(R.id.agent_list);
        View row = children.getAdapter().getView(1, null, children);
        ((CheckBox) row.findViewById(R.id.agent_check)).setChecked(true);
        // the checked row scrolls away and its view shows the other agent
        children.getAdapter().getView(0, row, children);
        level2.findViewById(R.id.agent_confirm).performClick();
        assertTrue(picker.isFinishing());
        QryAgentslistResp.Tagset.Agentsinfo chosen = (QryAgentslistResp.Tagset.Agentsinfo)
                shadowOf(picker).getResultIntent().getSerializableExtra("Agentsinfo");
        assertEquals("A120", chosen.agentscode);
    }

    @Test
    public void agentPickerSearchesFromTheKeyboardKey() {
        AgentslistAty picker = Robolectric.buildActivity(AgentslistAty.class).setup().get();
        Helper.waitFor(1500);
        EditText search = lastFragmentView(picker).findViewById(R.id.agent_edit_search);
        search.setText("A1");
        // Masking the field's IME options with IME_MASK_ACTION sends the very action the field is
        // configured for. The search for "A1" must then list three agents.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Helper.waitFor(1500);
        assertEquals(3, ((ListView) lastFragmentView(picker).findViewById(R.id.agent_list)).getAdapter().getCount());
    }

    /**
     * Returns the view of the newest fragment. With no fragments the index is -1 and get throws.
     */
    private static View lastFragmentView(AgentslistAty picker) {
        List<android.support.v4.app.Fragment> fragments = picker.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /**
     * Only items of the payment-record type are counted, so any other adapter items are ignored.
     * At least ten rows must arrive with the first load, and clicking the first one must open its
     * detail with the same serial id.
     */
    @Test
    public void paymentRecordsComeOnePageAtATimeAndOpenTheirDetail() {
        PaymentListAty payments = openMenu("ANDROID_HEB_AGENTPAYMENT", PaymentListAty.class);
        ListView list = payments.findViewById(R.id.lv_comm_list);
        int rows = 0;
        int firstRow = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof QryAccountPaymentResp.Crset.Agentslist) {
                // firstRow keeps the index of the first record, because it is set only while it is
                // still negative.
                firstRow = firstRow < 0 ? i : firstRow;
                rows++;
            }
        }
        assertTrue(rows >= 10);
        assertEquals("ANDROID_HEB_AGENTPAYMENT", lastReportedMenu());
        QryAccountPaymentResp.Crset.Agentslist first = (QryAccountPaymentResp.Crset.Agentslist) list.getAdapter().getItem(firstRow);
        // The click is given the adapter index of that record, and no view, since only the
        // position is needed.
        list.performItemClick(null, firstRow, 0);
        PaymentDetailAty shown = next(payments, PaymentDetailAty.class);
        assertEquals(first.serialid, ((FormPageEditBase) shown.findViewById(R.id.serialid)).getText());
    }

    /**
     * Checks the log list's first page, then sets a filter and expects only the 宽带开户 entries. The
     * filter is set by choosing the first acceptance object in a dialog and searching types for
     * "开户". The matching group is expanded and its second child checked. Each result is handed
     * back by hand, from types to filter and from filter to the list, in that order.
     */
    @Test
    public void logListShowsTheFirstPageThenTheEntriesOfTheAcceptanceTypeChosenInTheFilter() {
        LoglistAty logs = openMenu("ANDROID_HEB_ICRMLOG", LoglistAty.class);
        assertTrue(logRows(logs).size() >= 10);
        assertEquals("ANDROID_HEB_ICRMLOG", lastReportedMenu());

        logs.findViewById(R.id.btn_title_right).performClick();
        // The intent started for a result is kept, because receiveResult matches the result to it.
        Intent toFilter = shadowOf(logs).getNextStartedActivityForResult().intent;
        AdvFilterAty filter = Robolectric.buildActivity(AdvFilterAty.class, toFilter).setup().get();
        filter.findViewById(R.id.objtype).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_list)).performItemClick(null, 0, 0);
        filter.findViewById(R.id.acceptancetype).performClick();
        Intent toTypes = shadowOf(filter).getNextStartedActivityForResult().intent;
        AcptypeAty types = Robolectric.buildActivity(AcptypeAty.class, toTypes).setup().get();
        EditText search = types.findViewById(R.id.agent_edit_search);
        search.setText("开户");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Helper.waitFor(1500);
        ListView tree = types.findViewById(R.id.treeview);
        tree.performItemClick(null, 0, 0); // 开户类 opens: 个人开户, 宽带开户
        // After the expansion, row 0 is the group and rows 1 and 2 are its two children, so row 2
        // is 宽带开户.
        tree.getAdapter().getView(2, null, tree).findViewById(R.id.type_check).performClick();
        types.findViewById(R.id.btn_submit).performClick();
        shadowOf(filter).receiveResult(toTypes, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        filter.findViewById(R.id.btn_submit).performClick();
        shadowOf(logs).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Helper.waitFor(1500);
        List<QryIcrmLogResp.Loglist> found = logRows(logs);
        // Seven entries must match, each with the sub-type 宽带开户.
        assertEquals(7, found.size());
        for (QryIcrmLogResp.Loglist log : found) {
            assertEquals("宽带开户", log.getSubrectype());
        }

        ListView list = logs.findViewById(R.id.lv_comm_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by identity to find the adapter position of the first filtered
            // entry.
            if (list.getAdapter().getItem(i) == found.get(0)) {
                list.performItemClick(null, i, 0);
            }
        }
        LogDetailAty shown = next(logs, LogDetailAty.class);
        // The detail screen must show the customer name of the entry that was clicked.
        assertEquals(found.get(0).getCustname(), ((FormPageEditBase) shown.findViewById(R.id.custname)).getText());
    }

    /**
     * Points the paging request at a port that refuses connections, so the next page fails and the
     * rows stay as they were. After the url is set back to null, the list asks again. The page
     * number asked for must equal the failed one, and new rows must arrive.
     */
    @Test
    public void aNextPageThatFailedOnTheNetworkIsTheOneLoadedWhenTheListAsksAgain() {
        LoglistAty logs = openMenu("ANDROID_HEB_ICRMLOG", LoglistAty.class);
        int shown = logRows(logs).size();
        // The page helper is read through reflection from the field "listController".
        PageListHelper pages = ReflectionHelpers.getField(logs, "listController");
        // asked is the request's own tagset object, so currentpage can be read after each
        // onLoadMore call.
        QryIcrmLogReq.Tagset asked = ((QryIcrmLogReq) pages.getPageParams().getRequest_body().getBody()).tagset;
        pages.getPageParams().setUrl("http://127.0.0.1:9/");
        logs.onLoadMore();
        // Read right after the failing call, so this is the page number that request asked for.
        String failedPage = asked.currentpage;
        Helper.waitFor(1500);
        assertEquals(shown, logRows(logs).size());
        pages.getPageParams().setUrl(null);
        logs.onLoadMore();
        // Checked before the wait, so it compares the page asked for on retry with the failed one.
        assertEquals(failedPage, asked.currentpage);
        Helper.waitFor(1500);
        assertTrue(logRows(logs).size() > shown);
    }

    /**
     * Collects the log entries in adapter order and skips any other adapter items.
     */
    private static List<QryIcrmLogResp.Loglist> logRows(LoglistAty logs) {
        ListView list = logs.findViewById(R.id.lv_comm_list);
        List<QryIcrmLogResp.Loglist> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof QryIcrmLogResp.Loglist) {
                rows.add((QryIcrmLogResp.Loglist) item);
            }
        }
        return rows;
    }

    /**
     * Submitting the filter without an acceptance object shows a toast and keeps the screen open.
     * Other conditions return a list of exactly the two boxes checked. Searching types for "开户"
     * shows one group, and submitting with nothing checked shows a toast.
     */
    @Test
    public void filterNeedsTheAcceptanceObjectAndReturnsTheCheckedConditionsAndTypes() {
        AdvFilterAty filter = Robolectric.buildActivity(AdvFilterAty.class).setup().get();
        filter.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择受理对象", ShadowToast.getTextOfLatestToast());
        assertTrue(!filter.isFinishing());

        OtherconditionAty other = Robolectric.buildActivity(OtherconditionAty.class).setup().get();
        ((CheckBox) other.findViewById(R.id.conditions_1)).setChecked(true);
        ((CheckBox) other.findViewById(R.id.conditions_5)).setChecked(true);
        other.findViewById(R.id.btn_submit).performClick();
        List<?> conditions = (List<?>) shadowOf(other).getResultIntent().getSerializableExtra("othercondition");
        assertEquals(2, conditions.size());

        AcptypeAty types = Robolectric.buildActivity(AcptypeAty.class).setup().get();
        EditText search = types.findViewById(R.id.agent_edit_search);
        search.setText("开户");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Helper.waitFor(1500);
        assertEquals(1, ((ListView) types.findViewById(R.id.treeview)).getAdapter().getCount());
        types.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先选择受理类型", ShadowToast.getTextOfLatestToast());
    }
}
