/*
 * Drives the outbound-marketing screens end to end under Robolectric, against a local server whose
 * rows (Store) the tests seed and read back. openModule launches OutboundHomeActivity with an SSO
 * ticket and waits for the answers; openTask goes on to click a task row and takes the customer
 * list activity that follows. fragment, column, find and dialogView reach into fragment trees,
 * RecyclerView rows and the latest dialog. The Helper.waitFor pauses give asynchronous answers
 * time to arrive before a view is read. The tests cover tasks and search, customer tabs, batch
 * swaps with their limit, calling and confirming by IVR or SMS, records and playback, dialogs, and
 * changing the sign-in number.
 */
package com.chinamobile.outbound.ui.outbound;

import static com.huawei.g3crm.client.business.CrmJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.WebViewActivity;
import com.chinamobile.outbound.remote.interfaces.AppDialog;
import com.chinamobile.outbound.remote.subscriber.AppDialogUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.res.DrawableRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** The outbound-marketing jobs, driven from the module's entry as the platform opens it. */
@RunWith(RobolectricTestRunner.class)
public class OutboundJobsTest {

    @Before
    public void setUp() {
        Helper.startServer();
    }

    /** Opens the module like the platform does (SSO ticket of operator 10001) and waits for the tasks. */
    public static OutboundHomeActivity openModule() {
        // The extras carry the ticket, operator id and contact phone; 13800000001 later shows as
        // the current sign-in number in the settings test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutboundHomeActivity.class)
                .putExtra("ssotoken", "SSO-10001").putExtra("operid", "10001").putExtra("contactphone", "13800000001");
        // setup() takes the activity through create, start and resume; the 1500 ms wait lets the
        // login and task requests answer before any caller reads a view.
        OutboundHomeActivity home = Robolectric.buildActivity(OutboundHomeActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        return home;
    }

    /** The index-th fragment of the type shown in the activity (child fragments included). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int index) {
        // Matches are gathered depth-first, each parent before its children and in the managers'
        // order, and index counts them in that order; an index past the last match throws
        // IndexOutOfBoundsException.
        List<T> found = new ArrayList<>();
        collect(activity.getSupportFragmentManager().getFragments(), type, found);
        return found.get(index);
    }

    private static <T extends Fragment> void collect(List<Fragment> fragments, Class<T> type, List<T> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
            // The recursion also descends into fragments that matched, so nested fragments of the
            // same type are counted too.
            collect(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** The texts of the view with the given id in every row of the list. */
    public static List<String> column(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        // Measuring at exactly 1080 wide and at most 4000 high, then laying out, makes the list
        // bind its rows as child views; rows beyond that height do not become children and are not
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without a view of textId are skipped, so the result can be shorter than the
            // number of rows.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The TextView with the given id and text in one of the list's rows. */
    public static TextView find(View root, int listId, int textId, String text) {
        RecyclerView list = root.findViewById(listId);
        // Called only for its layout side effect, so that the rows exist as children before they
        // are searched.
        column(root, listId, textId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && t.getText().toString().equals(text)) {
                return t;
            }
        }
        // The message lists the texts that were present, for example "no row X in [a, b]", which
        // helps when a seed changes.
        throw new AssertionError("no row " + text + " in " + column(root, listId, textId));
    }

    public static View dialogView(int id) {
        // The latest dialog must still be showing, so a dialog that was already dismissed fails
        // here rather than supplying a wrong view; the view itself may be null if the id is not in
        // that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    static CustomeListClassifyActivity openTask(String name) {
        OutboundHomeActivity home = openModule();
        ((View) find(fragment(home, MarkeingDetailsFragment.class, 0).getView(), R.id.recyclerView, R.id.tv_name, name).getParent()).performClick();
        return next(home, CustomeListClassifyActivity.class);
    }

    @Test
    public void taskListShowsTheOperatorsTasksAndCountsAndOpensOne() {
        OutboundHomeActivity home = openModule();
        View tasks = fragment(home, MarkeingDetailsFragment.class, 0).getView();
        List<String> names = column(tasks, R.id.recyclerView, R.id.tv_name);
        // Operator 10001 is expected to see the 5G upgrade and broadband tasks; the third named
        // task must not be listed.
        assertTrue(names.toString(), names.contains("5G套餐升级营销") && names.contains("宽带融合营销"));
        assertTrue(!names.contains("存量用户流量包推荐"));
        // tv_1 is expected to show 17, the count produced by the seed data.
        assertEquals("17", ((TextView) tasks.findViewById(R.id.tv_1)).getText().toString());

        ((TextView) tasks.findViewById(R.id.et_search)).setText("宽带");
        // Setting the text alone starts the search, with no button pressed; the wait lets the
        // filtered list arrive before it is read.
        Helper.waitFor(1000);
        assertEquals("[宽带融合营销]", column(tasks, R.id.recyclerView, R.id.tv_name).toString());

        ((View) find(tasks, R.id.recyclerView, R.id.tv_name, "宽带融合营销").getParent()).performClick();
        // The click stores the task's activity id in Hawk (A1002 for the broadband task) before
        // the customer list opens.
        assertEquals("A1002", Hawk.get("activityId"));
        CustomeListClassifyActivity customers = next(home, CustomeListClassifyActivity.class);
        assertEquals("宽带融合营销", ((TextView) customers.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void customersOfATaskComeInThreeTabsWithSettingsAndRecords() {
        CustomeListClassifyActivity customers = openTask("5G套餐升级营销");
        ViewPager pager = customers.findViewById(R.id.viewPager);
        // The three tabs are expected in this order, and later tests index the pager by these
        // positions.
        assertEquals("未联系", pager.getAdapter().getPageTitle(0));
        assertEquals("未接听", pager.getAdapter().getPageTitle(1));
        assertEquals("已拨通", pager.getAdapter().getPageTitle(2));
        customers.findViewById(R.id.iv_setting).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after iv_return sees
        // only the activity that click started.
        assertEquals(CallDisPlayActivity.class.getName(), shadowOf(customers).getNextStartedActivity().getComponent().getClassName());
        customers.findViewById(R.id.iv_return).performClick();
        assertEquals(BackRecordActivity.class.getName(), shadowOf(customers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void heldBatchIsSwappedThenRateLimitedUntilTheNextDay() {
        CustomeListClassifyActivity customers = openTask("宽带融合营销");
        View held = fragment(customers, MarkeingCustomContactFragment.class, 0).getView();
        // Numbers are masked to the first three and last four digits, so 13900002001 shows as
        // 139****2001.
        assertEquals("[139****2001, 139****2002, 139****2003]", column(held, R.id.recyclerView, R.id.tv_phone).toString());

        // The first swap replaces the held batch with the next three numbers the server hands out.
        held.findViewById(R.id.tvChange).performClick();
        Helper.waitFor(1500);
        assertEquals("[139****2004, 139****2005, 139****2007]", column(held, R.id.recyclerView, R.id.tv_phone).toString());

        // A second swap right after the first is refused with a toast asking to retry in one
        // minute, and the batch stays as it was.
        held.findViewById(R.id.tvChange).performClick();
        Helper.waitFor(500);
        assertEquals("操作过于频繁，请1分钟后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("[139****2004, 139****2005, 139****2007]", column(held, R.id.recyclerView, R.id.tv_phone).toString());

        // The day's swaps (3 in the seed) were used up yesterday: the task opened today swaps again.
        Hawk.put("ClickNum", 3);
        // 24L * 3600 * 1000 = 86,400,000 ms, so the last swap is dated exactly one day back from
        // now.
        Hawk.put("ClickTime", System.currentTimeMillis() - 24L * 3600 * 1000);
        held = fragment(openTask("宽带融合营销"), MarkeingCustomContactFragment.class, 0).getView();
        held.findViewById(R.id.tvChange).performClick();
        Helper.waitFor(1500);
        // The swap in the reopened task succeeds and returns the first batch again.
        assertEquals("[139****2001, 139****2002, 139****2003]", column(held, R.id.recyclerView, R.id.tv_phone).toString());
    }

    /** The server places the call, the customer confirms by IVR, and the polling sees it. */
    @Test
    public void customerIsCalledConfirmedByIvrAndTheBusinessPageOpens() {
        CustomeListClassifyActivity customers = openTask("5G套餐升级营销");
        View held = fragment(customers, MarkeingCustomContactFragment.class, 0).getView();
        ((View) find(held, R.id.recyclerView, R.id.tv_phone, "139****1001").getParent()).performClick();
        CustomeDetailListClassifyActivity detail = next(customers, CustomeDetailListClassifyActivity.class);
        View info = fragment(detail, CustomerDetailsFragment.class, 0).getView();
        // Called only to lay out the order list, so that find can reach its rows later in the
        // test.
        column(info, R.id.recyclerView, R.id.tv_order);
        assertEquals("139****1001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("套餐：畅享套餐58元", ((TextView) info.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("36.5", ((TextView) info.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("2.00G", ((TextView) info.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("档次：58元", ((TextView) info.findViewById(R.id.tv_dangci)).getText().toString());
        WebView ordered = (WebView) fragment(detail, MarkeingdetailWebFragment.class, 0).getView();
        // startsWith allows further query parameters after telNum, operId=10001 and header=1.
        assertTrue(shadowOf(ordered).getLastLoadedUrl(), shadowOf(ordered).getLastLoadedUrl().startsWith(
                "http://127.0.0.1:18640/cmhb/palm/store/#/ask/business?telNum=13900001001&operId=10001&header=1"));
        View profile = fragment(detail, MarketingAssistantFragmentNew.class, 0).getView();
        assertTrue(column(profile, R.id.recyclerView, R.id.tv_name).contains("全球通用户级别"));

        // The second child of the info view holds the call buttons; tv_3 must already be selected
        // before it is clicked.
        View call10085 = ((ViewGroup) info).getChildAt(1).findViewById(R.id.tv_3);
        assertTrue(call10085.isSelected());
        call10085.performClick();
        // Confirming the dialog asks the server to place the call, and the toast tells the user to
        // watch for the incoming call.
        dialogView(R.id.tv_confirm).performClick();
        Helper.waitFor(1000);
        assertEquals("外呼已发起，请注意接听来电", ShadowToast.getTextOfLatestToast());

        // Starting customer confirmation and then btnConfirm chooses the IVR path; the 3000 ms
        // wait, the longest in this class, gives the polling time to see the confirmation.
        find(info, R.id.recyclerView, R.id.tv_order, "客户确认").performClick();
        dialogView(R.id.btnConfirm).performClick();
        Helper.waitFor(3000);
        assertTrue(column(info, R.id.recyclerView, R.id.tv_order).toString(), column(info, R.id.recyclerView, R.id.tv_order).contains("立即办理"));
        // After IVR, the server's row for this number and business B2001 has contactState 5; the
        // SMS path leaves 6.
        assertEquals("5", Store.find("ob_handling", "phone", "13900001001", "businessId", "B2001").get("contactState").getAsString());

        find(info, R.id.recyclerView, R.id.tv_order, "立即办理").performClick();
        Helper.waitFor(1000);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The intent carries url_type 124 and a url holding a call identifier that starts with
        // CALL.
        assertEquals("124", page.getStringExtra("url_type"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("&callidentifier=CALL"));
        // Starting WebViewActivity with that intent shows the URL it really loads: urlType 18,
        // environment 48, user U1001 and a token starting with OBT-U1001-.
        WebViewActivity business = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String loaded = shadowOf((WebView) business.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:18640/cmhb/palm/store/#/transition/tojump?urlType=18"));
        assertTrue(loaded, loaded.contains("&environment=48&userId=U1001&aesToken=OBT-U1001-"));
    }

    @Test
    public void anEndedTaskTellsWhyInADialog() {
        // No wait follows openTask: the ended-task dialog is expected to be showing already.
        openTask("春节流量包营销");
        // The message sits in fl_container of the latest dialog, so tv_content is looked up inside
        // that container.
        TextView message = dialogView(R.id.fl_container).findViewById(R.id.tv_content);
        assertEquals("活动“春节流量包营销”已结束，不能再联系客户", message.getText().toString());
    }

    @Test
    public void customerConfirmsBySmsCodeAfterASignInNumberCall() {
        CustomeListClassifyActivity customers = openTask("5G套餐升级营销");
        View held = fragment(customers, MarkeingCustomContactFragment.class, 0).getView();
        ((View) find(held, R.id.recyclerView, R.id.tv_phone, "139****1002").getParent()).performClick();
        CustomeDetailListClassifyActivity detail = next(customers, CustomeDetailListClassifyActivity.class);
        View info = fragment(detail, CustomerDetailsFragment.class, 0).getView();
        find(info, R.id.recyclerView, R.id.tv_order, "客户确认").performClick();
        // Confirming before any call is refused, so the call has to come first.
        assertEquals("请先拨打电话", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) info).getChildAt(1).findViewById(R.id.tv_4).performClick();
        dialogView(R.id.tv_confirm).performClick();
        Helper.waitFor(1000);
        find(info, R.id.recyclerView, R.id.tv_order, "客户确认").performClick();
        // Choosing SMS opens a second dialog, which then becomes the latest dialog.
        dialogView(R.id.tv_sms).performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        sms.findViewById(R.id.btn_get).performClick();
        Helper.waitFor(1000);
        // The test can only learn the code from the server's ob_sms row for this number.
        String code = Store.find("ob_sms", "telNum", "13900001002").get("code").getAsString();
        ((TextView) sms.findViewById(R.id.smscode)).setText(code);
        sms.findViewById(R.id.btnConfirm).performClick();
        Helper.waitFor(1500);
        assertEquals("客户确认成功", ShadowToast.getTextOfLatestToast());
        assertTrue(column(info, R.id.recyclerView, R.id.tv_order).contains("立即办理"));
        // SMS confirmation leaves contactState 6, against 5 for IVR.
        assertEquals("6", Store.find("ob_handling", "phone", "13900001002", "businessId", "B2001").get("contactState").getAsString());
    }

    @Test
    public void contactedCustomersListTheirCallsAndTheRecordingPlays() {
        CustomeListClassifyActivity customers = openTask("5G套餐升级营销");
        ViewPager tabs = customers.findViewById(R.id.viewPager);
        // The wait after each tab change lets that tab's list load before it is read.
        tabs.setCurrentItem(1);
        Helper.waitFor(1000);
        View missed = fragment(customers, MarkeingHaveContactFragment.class, 0).getView();
        assertTrue(column(missed, R.id.recyclerView, R.id.tv_phone).contains("139****1004"));
        tabs.setCurrentItem(2);
        Helper.waitFor(1000);
        // Tabs 1 and 2 both use MarkeingHaveContactFragment, so index 1, in collection order, is
        // taken as the connected tab.
        View reached = fragment(customers, MarkeingHaveContactFragment.class, 1).getView();
        ((View) find(reached, R.id.recyclerView, R.id.tv_phone, "139****1005").getParent()).performClick();
        CustomerRecordDetailsActivity record = next(customers, CustomerRecordDetailsActivity.class);
        View content = record.findViewById(android.R.id.content);
        assertEquals("[已拨打]", column(content, R.id.recyclerView, R.id.tv_status).toString());

        // Robolectric's MediaPlayer needs info about each data source; this provider gives every
        // source a 1000 ms duration and no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((View) find(content, R.id.recyclerView, R.id.tv_status, "已拨打").getParent()).findViewById(R.id.tv_open).performClick();
        Helper.waitFor(1500);
        assertEquals("13900001005", ((TextView) dialogView(R.id.tv_1)).getText().toString());
        File tape = new File(Environment.getExternalStorageDirectory(), "BoBoMusic");
        // Opening the recording is expected to leave exactly one file in BoBoMusic on external
        // storage.
        assertEquals(1, tape.list().length);
        ImageView play = (ImageView) dialogView(R.id.play);
        play.performClick();
        // The pause drawable after the first click shows that playback is running.
        assertEquals(DrawableRes.player_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
    }

    @Test
    public void aRecordRowShownAgainForACallWithoutStateKeepsNothingOfTheCallBefore() {
        openModule();
        // No task is opened here, so activityId is put into Hawk by hand, the way a task click
        // stores it.
        Hawk.put("activityId", "A1004");
        // then is 20 days back (20 × 86,400,000 ms); the second visit is dated one day after it,
        // so it is the newer call.
        long day = 24L * 3600 * 1000, then = System.currentTimeMillis() - 20 * day;
        // The first visit has contactState 3, a business name and a tape URL, and shows as called.
        Store.insert("ob_visits", Store.row("userId", "U1001", "activityId", "A1004", "phone", "13900004001", "callType", "2",
                "callPhone", "13800000001", "callTime", then, "createdTime", then, "contactState", "3",
                "businessName", "宽带提速", "tapeUrl", "http://127.0.0.1:18640/ob/tape/r1.wav"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerRecordDetailsActivity.class).putExtra("phone", "13900004001");
        CustomerRecordDetailsActivity record = Robolectric.buildActivity(CustomerRecordDetailsActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        View content = record.findViewById(android.R.id.content);
        assertEquals("[已拨打]", column(content, R.id.recyclerView, R.id.tv_status).toString());

        // The newer visit has an empty contactState and no businessName or tapeUrl; autoRefresh
        // reloads the list so that it appears.
        Store.insert("ob_visits", Store.row("userId", "U1001", "activityId", "A1004", "phone", "13900004001", "callType", "2",
                "callPhone", "13800000001", "callTime", then + day, "createdTime", then + day, "contactState", ""));
        ((SmartRefreshLayout) record.findViewById(R.id.swipe_refresh)).autoRefresh();
        Helper.waitFor(1500);
        // Two getParent steps climb from the status text to the row holding tv_open and tv_name.
        View row = (View) find(content, R.id.recyclerView, R.id.tv_status, "未接听").getParent().getParent();
        // The row must keep nothing of the earlier visit: no play control and an empty name
        // instead of that visit's business.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_open).getVisibility());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aShowingPromptTakesANewConfirmButtonAndStaysOpen() {
        // The prompt starts with a null listener; setting the button after show() is what this
        // test checks.
        AppDialog prompt = AppDialogUtils.createPromptDialog(Robolectric.buildActivity(Activity.class).setup().get(), "号码已更换", null);
        prompt.show();
        List<Integer> clicks = new ArrayList<>();
        prompt.setPositvieButton("重新拨打", (dialog, which) -> clicks.add(which));
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tv_positive).performClick();
        // The new listener receives which = 0 from the positive button.
        assertEquals("[0]", clicks.toString());
    }

    @Test
    public void aCancellableLoadingDialogTellsItsListenerWhenBackCancelsIt() {
        List<String> cancels = new ArrayList<>();
        AppDialog loading = AppDialogUtils.createProgressDialog(Robolectric.buildActivity(Activity.class).setup().get(), true,
                dialog -> cancels.add("cancelled"));
        loading.show();
        loading.onBackPressed();
        // Idling the main looper runs the cancel notification, which arrives as a message, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals("[cancelled]", cancels.toString());
    }

    @Test
    public void callRecordsShowFullNumbersOnlyForLongCallsAndSearchByNumber() {
        openModule();
        BackRecordActivity records = Robolectric.buildActivity(BackRecordActivity.class).setup().get();
        Helper.waitFor(1500);
        View content = records.findViewById(android.R.id.content);
        List<String> phones = column(content, R.id.recycler, R.id.tv_phone);
        // The number 13900001005 is expected in full, while 1004 stays masked.
        assertTrue(phones.toString(), phones.contains("13900001005") && phones.contains("139****1004"));

        ((TextView) records.findViewById(R.id.et_search)).setText("13900002006");
        // Typing alone does not search here; tv_search has to be clicked.
        records.findViewById(R.id.tv_search).performClick();
        Helper.waitFor(1000);
        assertEquals("[13900002006]", column(content, R.id.recycler, R.id.tv_phone).toString());
        assertEquals("[客户同意办理]", column(content, R.id.recycler, R.id.tv_status).toString());

        // Calls of one day: the end date counts as the whole day.
        ((TextView) records.findViewById(R.id.et_search)).setText("");
        // Both the start and the end date are set to the same day, two days back; with the end
        // counted as the whole day, only 13900001005's call falls in range.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        for (int picker : new int[]{R.id.ll_start, R.id.ll_end}) {
            records.findViewById(picker).performClick();
            Helper.waitFor(200);
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // The positive button is what writes the picked date to the screen.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Helper.waitFor(200);
        }
        // Calendar.MONTH counts from zero, hence the +1; month and day are not zero-padded, so
        // March shows as 3.
        String date = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        assertEquals(date, ((TextView) records.findViewById(R.id.tv_end)).getText().toString());
        // btn_tip_comfirm applies the chosen range to the record list.
        records.findViewById(R.id.btn_tip_comfirm).performClick();
        Helper.waitFor(1000);
        assertEquals("[13900001005]", column(content, R.id.recycler, R.id.tv_phone).toString());
    }

    @Test
    public void signInNumberIsChangedWithAnSmsCode() {
        openModule();
        CallDisPlayActivity settings = Robolectric.buildActivity(CallDisPlayActivity.class).setup().get();
        Helper.waitFor(1000);
        // The current sign-in number is the contactphone passed by openModule.
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.username_current)).getText().toString());

        ((TextView) settings.findViewById(R.id.username)).setText("13800000009");
        // btn_get asks the server to send a code to the number typed into username.
        settings.findViewById(R.id.btn_get).performClick();
        Helper.waitFor(1000);
        String code = Store.find("ob_sms", "telNum", "13800000009").get("code").getAsString();
        ((TextView) settings.findViewById(R.id.smscode)).setText(code);
        settings.findViewById(R.id.btn_login).performClick();
        Helper.waitFor(1000);
        assertEquals("签入号码设置成功", ShadowToast.getTextOfLatestToast());
        // On success the activity finishes itself, and the server's ob_users row for U1001 holds
        // the new signPhone.
        assertTrue(settings.isFinishing());
        assertEquals("13800000009", Store.find("ob_users", "id", "U1001").get("signPhone").getAsString());
    }
}
