/*
 * Walks the personal and terminal marketing flows: picking a scheme type, activity batch and level
 * through picker screens, then checking the level's rewards, filling reward appendix details and
 * reviewing fees. It then commits an order that the tests find in the store. pick() joins each
 * picker to the marketing screen: it keeps the intent the button started, drives the picker, and
 * feeds the picker's result back. For that reason picks run in the order type, batch, level.
 * feesOfTheFirstOffer builds on pick() to reach the fee screen from the menu. Sign-in runs before
 * every test, and each test then sets its own subscriber number on CRMSession.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import static com.huawei.g3crm.client.business.CrmJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.huawei.g3crm.client.business.CrmJobs;
import com.huawei.g3crm.client.business.terminalmarket.TerminalMarketingActivity;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.cmcc.nativepackage.Printer;
import com.google.gson.JsonObject;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.bean.ResInfo;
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

import start.Helper;
import stubs.server.Store;

/** Personal and terminal marketing: activity type, activity, level, rewards, fees, commit, result. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    @Before
    public void setUp() {
        // Each test starts signed in, so the screens can run their requests without a login step.
        CrmJobs.signIn();
    }

    /** Opens the picker the button starts, picks its first row and hands the result back. */
    private static void pick(PersonalMarketingActivity pm, int buttonId, Class<? extends Activity> picker) {
        // The enabled check fails the test early if the previous pick has not made this button
        // available.
        assertTrue(pm.findViewById(buttonId).isEnabled());
        pm.findViewById(buttonId).performClick();
        // The intent is peeked, not consumed, and kept so the picker's result can be delivered
        // against that same request.
        ShadowActivity.IntentForResult started = shadowOf(pm).peekNextStartedActivityForResult();
        Activity search = next(pm, picker);
        ((ListView) search.findViewById(R.id.lv_personalmarketing_datashow)).performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // The picker's own result code and intent are handed back as if startActivityForResult had
        // returned.
        shadowOf(pm).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The wait lets the screen load whatever depends on the pick, such as the next list or the
        // rewards.
        Helper.waitFor(1500);
    }

    @Test
    public void personalOfferShowsTheRewardsOfThePickedLevel() {
        CRMSession.setUserMobile("13911110000");
        PersonalMarketingActivity pm = Robolectric.buildActivity(PersonalMarketingActivity.class).setup().get();
        pick(pm, R.id.et_personalmarketing_schemetype, SearchActTypeListActivity.class);
        // The picked type's name replaces the button text.
        assertEquals("预存话费送礼", ((Button) pm.findViewById(R.id.et_personalmarketing_schemetype)).getText().toString());
        pick(pm, R.id.et_personalmarketing_activitybatch, SearchActListActivity.class);
        pick(pm, R.id.et_personalmarketing_activitylevel, SearchLevelListActivity.class);
        ListView rewards = pm.findViewById(R.id.lv_personal_reward);
        // The picked level gives two rewards: the first is preselected and the second is not.
        assertEquals(2, rewards.getAdapter().getCount());
        QryRewardResp.Crset.RewardList must = (QryRewardResp.Crset.RewardList) rewards.getAdapter().getItem(0);
        assertEquals("10G流量包", must.getRewardname());
        // The row title appends a suffix to the reward name, so the view text differs from
        // getRewardname().
        assertEquals("10G流量包(产品)", ((TextView) rewards.getAdapter().getView(0, null, rewards)
                .findViewById(R.id.tv_reward_title)).getText().toString());
        assertTrue(must.isSelected());
        assertFalse(((QryRewardResp.Crset.RewardList) rewards.getAdapter().getItem(1)).isSelected());
    }

    /** Opens personal marketing from its menu, picks the first scheme, batch and level and goes on to the fees. */
    private static PersonalMarketingSumitActivity feesOfTheFirstOffer() {
        // Before the menu opens, two resources are cached and the current resid is set to "2",
        // which matches the first entry.
        ResInfo crm = new ResInfo();
        crm.setReskey("CRM");
        crm.setResid("2");
        ResInfo esop = new ResInfo();
        esop.setReskey("ESOP");
        esop.setResid("5");
        ResInfoCache.setResInfoList(java.util.Arrays.asList(crm, esop));
        HBSession.setResid("2");
        PersonalMarketingActivity pm = CrmJobs.openMenu("ANDROID_REWARDACTIVITY", PersonalMarketingActivity.class);
        pick(pm, R.id.et_personalmarketing_schemetype, SearchActTypeListActivity.class);
        pick(pm, R.id.et_personalmarketing_activitybatch, SearchActListActivity.class);
        pick(pm, R.id.et_personalmarketing_activitylevel, SearchLevelListActivity.class);
        // This click leads on to PersonalMarketingSumitActivity, which next() takes after the
        // wait.
        pm.findViewById(R.id.btn_get_random_code).performClick();
        Helper.waitFor(1500);
        return next(pm, PersonalMarketingSumitActivity.class);
    }

    @Test
    public void offerIsCommittedWithItsFeesAndTheReceiptPrinted() {
        CRMSession.setUserMobile("13911110009");
        CRMSession.setUserName("王五");
        PersonalMarketingSumitActivity fees = feesOfTheFirstOffer();
        // Fees are stored in cents: the order's totalfee "10000" is displayed here as 100.00.
        assertEquals("100.00 (元)", ((TextView) fees.findViewById(R.id.tv_fee_total)).getText().toString());
        fees.findViewById(R.id.btn_personalmarketing_sumit).performClick();
        Helper.waitFor(1500);
        // The committed order for this number carries actid and totalfee inside its tagset.
        JsonObject order = Store.find("orders", "telnum", "13911110009");
        assertEquals("ACT101", order.getAsJsonObject("tagset").get("actid").getAsString());
        assertEquals("10000", order.getAsJsonObject("tagset").get("totalfee").getAsString());

        PersonalMarketingFinishActivity done = next(fees, PersonalMarketingFinishActivity.class);
        // Reaching the finish screen reports the menu code the flow was opened from.
        assertEquals("ANDROID_REWARDACTIVITY", CrmJobs.lastReportedMenu());
        String formnum = ((FormPageEditBase) done.findViewById(R.id.changecard_formnum)).getText();
        assertEquals(order.get("formnum").getAsString(), formnum);
        // The device model is changed before printing. The last printed text must then carry the
        // same formnum the finish screen shows.
        ShadowBuild.setModel("SYD-M86-PLUS");
        done.findViewById(R.id.btn_personalmarketing_printf).performClick();
        assertTrue(Printer.printed.get(Printer.printed.size() - 1).contains("受理流水：" + formnum));
    }

    @Test
    public void anOnlinePaymentThatDidNotCompleteIsNotCommittedAsPaid() {
        CRMSession.setUserMobile("13911110008");
        PersonalMarketingSumitActivity fees = feesOfTheFirstOffer();
        fees.findViewById(R.id.btn_online_pay_state).performClick();
        // The pay request is consumed here and a WebActivity is built from it. Its result is then
        // delivered by hand rather than by the web page.
        ShadowActivity.IntentForResult pay = shadowOf(fees).getNextStartedActivityForResult();
        Robolectric.buildActivity(WebActivity.class, pay.intent).setup();
        // onlinePayStatus "0" marks the payment as not completed. The order is therefore committed
        // with paytype "4" and an empty taskoid, even though a task id came back.
        shadowOf(fees).receiveResult(pay.intent, Activity.RESULT_OK,
                new Intent().putExtra("onlinePayStatus", "0").putExtra("onlinePayTaskoid", "PAY0001"));
        fees.findViewById(R.id.btn_personalmarketing_sumit).performClick();
        Helper.waitFor(1500);
        JsonObject tagset = Store.find("orders", "telnum", "13911110008").getAsJsonObject("tagset");
        assertEquals("4", tagset.get("paytype").getAsString());
        assertEquals("", tagset.get("taskoid").getAsString());
    }

    @Test
    public void rewardAppendixFieldsAreFilledAndReturned() {
        // The reward has an appendix and needs a serial number. The appendix screen therefore adds
        // a color field and a serial field, which the test finds by tag.
        QryRewardResp.Crset.RewardList reward = new QryRewardResp.Crset.RewardList();
        reward.setRewardid("RW2");
        reward.setRewardname("蓝牙耳机");
        reward.setRewardtype("goods");
        reward.setHaveapd("1");
        reward.setNeedsn("1");
        QryactResp.Crset.ActList act = new QryactResp.Crset.ActList();
        act.setActid("ACT101");
        QryLevelResp.Crset.LevelList level = new QryLevelResp.Crset.LevelList();
        level.setLevelid("LV1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardApendActivity.class).putExtra("reward", reward)
                .putExtra("actbatch", act).putExtra("level", level);
        RewardApendActivity apd = Robolectric.buildActivity(RewardApendActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        android.view.View color = apd.findViewById(R.id.ll_reward_addview).findViewWithTag("color");
        ((EditText) color).setText("红色");
        android.view.View sn = apd.findViewById(R.id.ll_reward_addview).findViewWithTag("rewardsn");
        ((EditText) sn).setText("SN0001");
        apd.findViewById(R.id.btn_rewardapen_sure).performClick();
        assertTrue(apd.isFinishing());
        Intent back = shadowOf(apd).getResultIntent();
        // Appendix fields come back as key=value text, while the serial goes back in its own
        // extra.
        assertEquals("color=红色", back.getStringExtra("rewardreturn"));
        assertEquals("SN0001", back.getStringExtra("rewardsn"));
    }

    @Test
    public void rewardAppendChoosesADrawTypeOfTheDictionaryTheMainScreenLoaded() {
        // No slave account left by an earlier login: with one the main screen first runs the area check.
        HBSession.setSlaveAccount("");
        // The main screen is started first so that it loads the dictionary the draw-type spinner
        // offers.
        Robolectric.buildActivity(MainActivity.class).setup();
        Helper.waitFor(1500);
        CRMSession.setUserMobile("13911110001");
        PersonalMarketingActivity pm = Robolectric.buildActivity(PersonalMarketingActivity.class).setup().get();
        pick(pm, R.id.et_personalmarketing_schemetype, SearchActTypeListActivity.class);
        pick(pm, R.id.et_personalmarketing_activitybatch, SearchActListActivity.class);
        pick(pm, R.id.et_personalmarketing_activitylevel, SearchLevelListActivity.class);
        ListView rewards = pm.findViewById(R.id.lv_personal_reward);
        // The second reward's add button opens the appendix screen for that reward.
        rewards.getAdapter().getView(1, null, rewards).findViewById(R.id.ib_reward_add).performClick();
        RewardApendActivity apd = next(pm, RewardApendActivity.class);
        Spinner drawType = apd.findViewById(R.id.sp_reward_selector);
        drawType.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Choosing item 1 hides the serial field, as the next assertion checks.
        Helper.waitFor(500);
        assertEquals("邮寄", drawType.getSelectedItem());
        assertFalse(apd.findViewById(R.id.ll_reward_addview).findViewWithTag("rewardsn").isShown());
        drawType.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 shows the serial field again, and that choice is returned as drawType "0"
        // together with the serial.
        Helper.waitFor(500);
        ((EditText) apd.findViewById(R.id.ll_reward_addview).findViewWithTag("rewardsn")).setText("SN0002");
        apd.findViewById(R.id.btn_rewardapen_sure).performClick();
        assertEquals("0", shadowOf(apd).getResultIntent().getStringExtra("drawType"));
        assertEquals("SN0002", shadowOf(apd).getResultIntent().getStringExtra("rewardsn"));
    }

    @Test
    public void anActivityTheSubscriberJoinedAlreadyIsRefused() {
        CRMSession.setUserMobile("13800000000");
        PersonalMarketingActivity pm = Robolectric.buildActivity(PersonalMarketingActivity.class).setup().get();
        pick(pm, R.id.et_personalmarketing_schemetype, SearchActTypeListActivity.class);
        pm.findViewById(R.id.et_personalmarketing_activitybatch).performClick();
        ShadowActivity.IntentForResult started = shadowOf(pm).peekNextStartedActivityForResult();
        SearchActListActivity acts = next(pm, SearchActListActivity.class);
        ((ListView) acts.findViewById(R.id.lv_personalmarketing_datashow)).performItemClick(null, 1, 0);
        // Code 2 is delivered instead of the picker's own code. After it, no order exists for the
        // number and no reward list is shown with an adapter.
        shadowOf(pm).receiveResult(started.intent, 2, shadowOf(acts).getResultIntent());
        Helper.waitFor(1500);
        assertEquals(0, Store.findAll("orders", "telnum", "13800000000").size());
        assertFalse(pm.findViewById(R.id.lv_personal_reward).isShown() && ((ListView) pm.findViewById(R.id.lv_personal_reward)).getAdapter() != null);
    }

    @Test
    public void blurSearchFindsTheActivityAndLevelOfAReward() {
        CRMSession.setUserMobile("13911110000");
        BlurSearchActivity search = Robolectric.buildActivity(BlurSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.common_edt_input)).setText("耳机");
        // A search on a reward name must report one row in the count text and one group in the
        // expandable list.
        search.findViewById(R.id.img_search).performClick();
        Helper.waitFor(1500);
        assertEquals("共有1条数据", ((android.widget.TextView) search.findViewById(R.id.tv_list_count)).getText().toString());
        assertEquals(1, ((android.widget.ExpandableListView) search.findViewById(R.id.expd_listview))
                .getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void terminalMarketingStartsWithItsFixedActivity() {
        CRMSession.setUserMobile("13911110000");
        // pick() accepts tm here because TerminalMarketingActivity is a PersonalMarketingActivity.
        TerminalMarketingActivity tm = CrmJobs.openMenu("ANDROID_HEB_BARETERMINALSALE", TerminalMarketingActivity.class);
        // The batch is fixed in terminal marketing, so its button cannot be clicked and only the
        // level is picked.
        assertFalse(tm.findViewById(R.id.et_personalmarketing_activitybatch).isClickable());
        pick(tm, R.id.et_personalmarketing_activitylevel, SearchLevelListActivity.class);
        assertEquals(1, ((ListView) tm.findViewById(R.id.lv_personal_reward)).getAdapter().getCount());
    }
}
