/*
 * Drives the exam screens under Robolectric for operator 10002 against the server that setUp
 * starts. Each test builds the next activity from the Intent the previous screen started, then
 * waits with Helper.waitFor for the data to load. It then checks views, toasts, dialogs and the
 * Store records the server keeps. The static helpers find the pending tab, lay out a ListView so
 * that its row views exist, and press a button on the newest dialog. One test signs in as another
 * operator, so its inserted paper leaves the other tests' papers untouched.
 */
package com.huawei.channelmanage.business.exammanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Helper;
import stubs.server.Store;

/** Channel staff exams of operator 10002: the pending list, answering and submitting a paper, the score. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    /**
     * Runs before every test, so each case starts with the server up and the same signed-in
     * operator unless the test overrides it.
     */
    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10002");
        CRMSession.setAdminRegion("312");
    }

    /**
     * Takes the first fragment of the pending type from the activity's fragment manager. It throws
     * an AssertionError instead of returning null, so a missing tab fails here rather than as a
     * NullPointerException later.
     */
    private static ExamPendingListFragment pendingTab(ExamListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamPendingListFragment) {
                return (ExamPendingListFragment) f;
            }
        }
        throw new AssertionError("no pending tab");
    }

    /**
     * Robolectric does not lay out views by itself, so the list is measured at exactly 720 by 4000
     * and then laid out. Until then getChildAt has no children to return.
     */
    private static View row(ListView list, int item) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        // Child views count header views and start at the first visible position. For example,
        // with one header, first visible position 0 and item 3, this returns child 4.
        return list.getChildAt(list.getHeaderViewsCount() + item - list.getFirstVisiblePosition());
    }

    /**
     * Only "确定" or "确认" map to the positive button, and any other label presses the negative one.
     * The newest dialog must be a DialogCustom, so call this right after that dialog is shown.
     */
    private static void click(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DialogCustom) dialog).getButton("确定".equals(button) || "确认".equals(button)
                ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /**
     * Opens the list on page 1 through the "defualtPage" extra and expects two pending papers. It
     * opens the first paper, answers the single, multiple and judgement rows, submits and reads
     * the score. Back on the list, the done tab must show the paper with the answer still
     * selected.
     */
    @Test
    public void answersPendingExamAndGetsItsScore() {
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class,
                new Intent().putExtra("defualtPage", 1)).setup().get();
        // The list loads asynchronously, so the count and rows are read only after this wait.
        Helper.waitFor(1500);
        ExamPendingListFragment pending = pendingTab(list);
        ListView exams = pending.getView().findViewById(R.id.lv_comm_list);
        assertEquals("共有2条记录", ((TextView) pending.getView().findViewById(R.id.tv_comm_list_count)).getText().toString());
        View first = row(exams, 0);
        assertEquals("营业员上岗考试", ((TextView) first.findViewById(R.id.tv_examlist_name)).getText().toString());

        // Item-click positions include header views, which is why the header count is added to
        // item 0.
        exams.performItemClick(first, exams.getHeaderViewsCount(), 0);
        // getNextStartedActivity removes the intent it returns, so it is read once and kept for
        // receiveResult later.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ExamDetailAty.class.getName(), opened.getComponent().getClassName());
        ExamDetailAty detail = Robolectric.buildActivity(ExamDetailAty.class, opened).setup().get();
        Helper.waitFor(1500);

        // rows: title, single, title, multi, title, judge, title, question
        ListView paper = detail.findViewById(R.id.lv_comm_list);
        ((RadioButton) ((RadioGroup) row(paper, 1).findViewById(R.id.item_option_parent)).getChildAt(0)).performClick();
        // Checks the first two options of the multiple-choice row, at adapter row 3 after its
        // title row.
        ViewGroup multi = (ViewGroup) row(paper, 3).findViewById(R.id.item_multi_parent);
        ((CheckBox) multi.getChildAt(0)).performClick();
        ((CheckBox) multi.getChildAt(1)).performClick();
        row(paper, 5).findViewById(R.id.item_judge_left).performClick();

        // Submitting shows a confirmation dialog, and the paper is sent only after its confirm
        // button is pressed.
        detail.findViewById(R.id.btn_submit).performClick();
        click("确认");
        Helper.waitFor(1500);
        // The score dialog is the newest dialog once the submit request has had time to finish.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("67", ((TextView) result.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.tv_passed).getVisibility());
        // Confirming the score closes the detail screen with RESULT_OK and an "isSubmit" extra of
        // "1", which the next assertions check.
        click("确定");
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", shadowOf(detail).getResultIntent().getStringExtra("isSubmit"));

        // The server's exam record for E2001 must now carry qrytype "1" and the score shown.
        assertEquals("1", Store.find("exams", "examinationid", "E2001").get("qrytype").getAsString());
        assertEquals("67", Store.find("exams", "examinationid", "E2001").get("score").getAsString());

        // back on the list, the done tab shows the paper; its detail: department and the answer given
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The result is delivered by hand above, so the list needs time to reload its tabs before
        // the done tab is read.
        Helper.waitFor(1500);
        // The done tab is found by type, and get() throws if no such fragment exists.
        ListView done = (ListView) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExamDoneListFragment).findFirst().get().getView().findViewById(R.id.lv_comm_list);
        done.performItemClick(row(done, 0), done.getHeaderViewsCount(), 0);
        ExamDetailAty finished = Robolectric.buildActivity(ExamDetailAty.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Helper.waitFor(1500);
        // The finished paper's detail shows the department of the stored record.
        assertEquals("石家庄营业厅", ((TextView) finished.findViewById(R.id.tv_orgname)).getText().toString());
        paper = finished.findViewById(R.id.lv_comm_list);
        // The answer given before submitting is shown again as the checked option.
        assertTrue(((RadioButton) ((RadioGroup) row(paper, 1).findViewById(R.id.item_option_parent)).getChildAt(0)).isChecked());
    }

    /**
     * Rebinding the rows must keep every answer, and the free-text answer must reach the server on
     * submit.
     */
    @Test
    public void answersStayWhenThePaperIsBoundAgain() {
        // a pending paper of its own operator, so the other cases' papers stay as they are
        CRMSession.setOperId("10009");
        // qrytype "2" is the value under which the pending tab lists this paper, while submitting
        // stores "1". The record belongs to operator 10009 only, so it is the single pending row.
        Store.insert("exams", Store.row("operid", "10009", "qrytype", "2", "examinationid", "E2001", "examinationname", "营业员上岗考试",
                "passingscore", "60", "endtime", "2030-12-31 23:59:59", "typeid", "disposable", "typename", "上岗认证",
                "opername", "王五", "orgname", "石家庄营业厅", "betweenexamtime", "1"));
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class,
                new Intent().putExtra("defualtPage", 1)).setup().get();
        Helper.waitFor(1500);
        ListView exams = pendingTab(list).getView().findViewById(R.id.lv_comm_list);
        exams.performItemClick(row(exams, 0), exams.getHeaderViewsCount(), 0);
        ExamDetailAty detail = Robolectric.buildActivity(ExamDetailAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Helper.waitFor(1500);

        // Gives the same answers as the first test and also types a free-text answer in row 7.
        ListView paper = detail.findViewById(R.id.lv_comm_list);
        ((RadioButton) ((RadioGroup) row(paper, 1).findViewById(R.id.item_option_parent)).getChildAt(0)).performClick();
        ViewGroup multi = (ViewGroup) row(paper, 3).findViewById(R.id.item_multi_parent);
        ((CheckBox) multi.getChildAt(0)).performClick();
        ((CheckBox) multi.getChildAt(1)).performClick();
        row(paper, 5).findViewById(R.id.item_judge_left).performClick();
        ((EditText) row(paper, 7).findViewById(R.id.itemedit)).setText("核验身份证后登记");

        // the rows are bound again, as when they scroll back into view
        ListAdapter adapter = paper.getAdapter();
        ((BaseAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter))
                .notifyDataSetChanged();
        // The rows are laid out again by row(), so a lost answer here means the adapter rebuilt it
        // from its data without the selection.
        assertTrue(((RadioButton) ((RadioGroup) row(paper, 1).findViewById(R.id.item_option_parent)).getChildAt(0)).isChecked());
        assertEquals("核验身份证后登记", ((EditText) row(paper, 7).findViewById(R.id.itemedit)).getText().toString());

        detail.findViewById(R.id.btn_submit).performClick();
        click("确认");
        Helper.waitFor(1500);
        assertEquals("67", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_score)).getText().toString());
        // The server stores the typed text under the key "E2001-4" of the answers record for this
        // paper and operator.
        assertEquals("核验身份证后登记", Store.find("examanswers", "examinationid", "E2001", "operid", "10009").get("E2001-4").getAsString());
    }

    /**
     * A pending paper outside its time window must not open, and must show the
     * exammanage_notbetween toast instead.
     */
    @Test
    public void examOutsideItsTimeDoesNotOpen() {
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class,
                new Intent().putExtra("defualtPage", 1)).setup().get();
        Helper.waitFor(1500);
        ListView exams = pendingTab(list).getView().findViewById(R.id.lv_comm_list);
        // Adapter counts include headers and footers. For example, a count of 4 with one header
        // and one footer leaves 2 items, so last is 1.
        int last = exams.getAdapter().getCount() - exams.getHeaderViewsCount() - exams.getFooterViewsCount() - 1;
        View row = row(exams, last);
        assertEquals("终端知识考试", ((TextView) row.findViewById(R.id.tv_examlist_name)).getText().toString());
        // The click position again adds the header count to the item index.
        exams.performItemClick(row, exams.getHeaderViewsCount() + last, 0);
        // A null next intent means the click started no activity.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exammanage_notbetween),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Search type "2" with the name "终端" opens the result list, which must hold exactly that one
     * exam.
     */
    @Test
    public void searchesExamsByName() {
        ExamSarchActivity search = Robolectric.buildActivity(ExamSarchActivity.class,
                new Intent().putExtra("searchType", "2")).setup().get();
        ((TextView) search.findViewById(R.id.et_name_examsearch)).setText("终端");
        search.findViewById(R.id.btn_examsearch).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ExamSearchListActivity.class.getName(), opened.getComponent().getClassName());
        ExamSearchListActivity found = Robolectric.buildActivity(ExamSearchListActivity.class, opened).setup().get();
        Helper.waitFor(1500);
        ListView exams = found.findViewById(R.id.lv_comm_list);
        // Header and footer views are subtracted so only the exam rows are counted.
        assertEquals(1, exams.getAdapter().getCount() - exams.getHeaderViewsCount() - exams.getFooterViewsCount());
        assertEquals("终端知识考试", ((TextView) row(exams, 0).findViewById(R.id.tv_examlist_name)).getText().toString());
    }

    /**
     * Without a "searchType" extra, the search refuses with a toast and starts nothing.
     */
    @Test
    public void searchNeedsAType() {
        ExamSarchActivity search = Robolectric.buildActivity(ExamSarchActivity.class).setup().get();
        search.findViewById(R.id.btn_examsearch).performClick();
        assertEquals("查询类型不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
