/*
 * Robolectric tests that drive the outbound task list, the customer tabs and the call-record
 * filters with simulated taps and drags. The backing data lives on a local server that
 * `Helper.startServer` starts before each test, and `Store` reads and inserts its rows. Expected
 * values are computed from those rows rather than hard-coded, so the tests follow whatever the
 * server already holds. Texts shown in a list are read through the shared `column` helper, and the
 * local `row` helper finds one row to tap.
 */
package com.chinamobile.outbound.ui.outbound;

import static com.chinamobile.outbound.ui.outbound.OutboundJobsTest.column;
import static com.chinamobile.outbound.ui.outbound.OutboundJobsTest.fragment;
import static com.chinamobile.outbound.ui.outbound.OutboundJobsTest.openModule;
import static com.chinamobile.outbound.ui.outbound.OutboundJobsTest.openTask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.outbound.model.PageDataItem;
import com.google.gson.JsonObject;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import start.Helper;
import stubs.server.Store;

/** What the outbound lists rely on from the refresh layout, the tab strip and the quick adapter. */
@RunWith(RobolectricTestRunner.class)
public class OutboundListGesturesTest {

    @Before
    public void setUp() {
        Helper.startServer();
    }

    /** The row of the list that holds a text view with the given id and text. */
    private static View row(View root, int listId, int textId, String text) {
        // `column` is called here only for its effect on the list, and its result is dropped
        // before the children are scanned.
        RecyclerView list = root.findViewById(listId);
        column(root, listId, textId);
        // Only children currently attached to the `RecyclerView` are scanned, so a row scrolled
        // out of view is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && t.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing with `AssertionError` makes a missing row fail the test with its text in the
        // message, rather than with a null pointer later.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void pullingTheTaskListDownReloadsItAndPullingAtItsEndAddsTheNextPage() {
        View tasks = fragment(openModule(), MarkeingDetailsFragment.class, 0).getView();
        // Expected count is every type-1 task in city 311 held by the server, so the first screen
        // must show exactly those rows.
        int shown = Store.findAll("ob_activities", "activityType", "1", "cityCode", "311").size();
        assertEquals(shown, column(tasks, R.id.recyclerView, R.id.tv_name).size());
        // The loop numbers new ids from `shown + 1`, so the total reaches 25 whatever the start.
        // For example, with 3 existing tasks it inserts N4 through N25, which is 22 rows.
        for (int i = shown + 1; i <= 25; i++) { // 25 tasks in all: a page of 20 and one of 5
            Store.insert("ob_activities", Store.row("id", "N" + i, "activityName", "新任务" + i, "activityType", "1",
                    "startDate", "2024-01-01", "endDate", "2099-12-31", "cityCode", "311", "type", "2",
                    "marketingWords", ""));
        }
        View refresh = tasks.findViewById(R.id.swipe_refresh);

        // Dragging downward from y 20 to 400 is the pull-to-refresh gesture. After it the list
        // holds only the first page, so the 25th task is not yet shown.
        Helper.drag(refresh, 20, 400, 1000);
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount()); // the first page of 20
        assertFalse(column(tasks, R.id.recyclerView, R.id.tv_name).contains("新任务25"));

        // Scrolling to index 19, the last row of the first page, puts the list at its end, so the
        // upward drag that follows asks for the next page.
        list.scrollToPosition(19);
        Helper.drag(refresh, 400, 20, 1000);
        assertEquals(25, list.getAdapter().getItemCount());

        Helper.drag(refresh, 400, 20, 1000); // nothing more on the server: the list stays as it is
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void returningToTheTaskListAfterTwoPagesShowsEachTaskOnce() {
        // Inserted rows are kept so the `finally` block can take them back out of the list for
        // later tests.
        List<JsonObject> added = new ArrayList<>();
        for (int i = Store.findAll("ob_activities", "activityType", "1", "cityCode", "311").size() + 1; i <= 25; i++) {
            JsonObject task = Store.row("id", "R" + i, "activityName", "回访任务" + i, "activityType", "1",
                    "startDate", "2024-01-01", "endDate", "2099-12-31", "cityCode", "311", "type", "2",
                    "marketingWords", "");
            Store.insert("ob_activities", task);
            added.add(task);
        }
        try {
            // The home screen is opened directly with the session extras the activity reads,
            // instead of through `openModule`.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutboundHomeActivity.class)
                    .putExtra("ssotoken", "SSO-10001").putExtra("operid", "10001").putExtra("contactphone", "13800000001");
            ActivityController<OutboundHomeActivity> home = Robolectric.buildActivity(OutboundHomeActivity.class, intent).setup();
            // The wait gives the first page time to load before the list is read.
            Helper.waitFor(1500);
            MarkeingDetailsFragment tasks = fragment(home.get(), MarkeingDetailsFragment.class, 0);
            RecyclerView list = tasks.getView().findViewById(R.id.recyclerView);
            column(tasks.getView(), R.id.recyclerView, R.id.tv_name);
            // Same end-of-list position as in the first test, so the upward drag loads the second
            // page.
            list.scrollToPosition(19);
            Helper.drag(tasks.getView().findViewById(R.id.swipe_refresh), 400, 20, 1000);
            assertEquals(25, list.getAdapter().getItemCount()); // two pages

            // Pause and stop, then restart, start and resume, runs the lifecycle of leaving the
            // screen and coming back while the same fragment instance is kept.
            home.pause().stop(); // another screen in front, then back
            home.restart().start().resume();
            Helper.waitFor(1000);
            // A `TreeSet` drops repeated names, so its size equals `tasks.data.size()` only when
            // no task was appended twice on return.
            Set<String> names = new TreeSet<>();
            for (PageDataItem item : tasks.data) {
                names.add(item.marketinglistBean.getActivityName());
            }
            assertEquals(tasks.data.size(), names.size());
        } finally {
            for (JsonObject task : added) {
                task.addProperty("cityCode", ""); // out of the list again for the other tests
            }
        }
    }

    @Test
    public void tappingATabShowsItsCustomers() {
        CustomeListClassifyActivity customers = openTask("5G套餐升级营销");
        ViewPager pager = customers.findViewById(R.id.viewPager);
        // The tab layout's first child is the strip holding one view per tab; three tabs are
        // expected, and the first one is selected at start.
        ViewGroup strip = (ViewGroup) ((ViewGroup) customers.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertTrue(strip.getChildAt(0).isSelected());

        TextView missed = (TextView) strip.getChildAt(1);
        assertEquals("未接听", missed.getText().toString());
        // After the tap and the wait, both the pager page and the selected state must have moved
        // to index 1.
        missed.performClick();
        Helper.waitFor(1000);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(missed.isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
        // The list checked is the first `MarkeingHaveContactFragment` found in the activity, and
        // it must show the masked number of a customer on the tapped tab.
        View list = fragment(customers, MarkeingHaveContactFragment.class, 0).getView();
        assertTrue(column(list, R.id.recyclerView, R.id.tv_phone).contains("139****1004"));
    }

    @Test
    public void callRecordFiltersAreTheTappedEntriesAndAnEmptyResultSaysSo() {
        // `openModule` runs first, and its result is dropped; the records screen is then built
        // without extras.
        openModule();
        BackRecordActivity records = Robolectric.buildActivity(BackRecordActivity.class).setup().get();
        Helper.waitFor(1500);
        View content = records.findViewById(android.R.id.content);
        assertFalse(column(content, R.id.recycler, R.id.tv_phone).isEmpty());

        // Tapping `iv_1` opens the filter popup, whose entries are rows of `pop_recy` (and, later,
        // `pop_recy2`).
        records.findViewById(R.id.iv_1).performClick();
        row(content, R.id.pop_recy, R.id.tv_more, "签入号码").performClick();
        Helper.waitFor(200);
        // The row is looked up again after the wait, so the colour is read from the row as it is
        // now bound.
        TextView picked = row(content, R.id.pop_recy, R.id.tv_more, "签入号码").findViewById(R.id.tv_more);
        assertEquals(Color.WHITE, picked.getCurrentTextColor()); // the picked entry is highlighted
        assertTrue(row(content, R.id.pop_recy, R.id.tv_more, "全部").<TextView>findViewById(R.id.tv_more)
                .getCurrentTextColor() != Color.WHITE);
        records.findViewById(R.id.btn_tip_comfirm).performClick();
        Helper.waitFor(1000);
        Set<String> signInCalls = new TreeSet<>(); // the operator's calls placed from the sign-in number
        // `substring(7)` keeps the characters from index 7 onward. For an 11-digit number that is
        // the last four digits, so "139****1004" and the unmasked number both give "1004" and the
        // two sets compare.
        for (JsonObject call : Store.findAll("ob_visits", "userId", "U1001", "callType", "2")) {
            signInCalls.add(call.get("phone").getAsString().substring(7));
        }
        assertTrue(signInCalls.contains("1005"));
        Set<String> listed = new TreeSet<>();
        for (String phone : column(content, R.id.recycler, R.id.tv_phone)) {
            listed.add(phone.substring(7)); // short calls show a masked number
        }
        assertEquals(signInCalls, listed);

        // A second pass picks one entry in each of the two popup lists; together they match no
        // call.
        records.findViewById(R.id.iv_1).performClick();
        row(content, R.id.pop_recy, R.id.tv_more, "10085").performClick();
        row(content, R.id.pop_recy2, R.id.tv_more, "订单生成").performClick(); // no call got that far
        records.findViewById(R.id.btn_tip_comfirm).performClick();
        Helper.waitFor(1000);
        RecyclerView list = records.findViewById(R.id.recycler);
        // With no calls matched, the list holds one placeholder child whose first child shows the
        // empty-result text.
        assertEquals("[]", column(content, R.id.recycler, R.id.tv_phone).toString());
        assertEquals(1, list.getChildCount());
        assertEquals("暂无数据", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
