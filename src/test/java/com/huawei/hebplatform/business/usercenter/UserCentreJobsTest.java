package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Helper;
import stubs.server.Store;

/** The user centre: more settings with the reverse authentication, help, feedback and replies, about, share. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    @Before
    public void logIn() {
        Helper.startServer();
        HBSession.setAccounts4A("zhangsan");
        HBSession.setSlaveAccount("10001");
        HBSession.setResid("1");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    private static Intent intent(Class<?> type, String key, boolean value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    private static void clickRow(ListView list, int row) {
        int index = row + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    @Test
    public void moreSettingsAuthenticateTheAppAndOpenFeedback() {
        MoreSettingActivity settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        clickRow(settings.findViewById(R.id.more_setting_list), 1);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAuthenticated", false));
    }

    @Test
    public void withoutAn4aAccountTheReverseAuthenticationFailsAndFeedbackStaysClosed() {
        HBSession.setAccounts4A("");
        MoreSettingActivity settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        clickRow(settings.findViewById(R.id.more_setting_list), 1);
        assertNull(shadowOf(settings).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_content_messages);
        assertEquals("反向鉴权失败，不能使用用户反馈功能", message.getText().toString());
    }

    @Test
    public void helpListsTheServersQuestionsAndShowsTheAnswer() {
        HelpActivity help = open(HelpActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        ListView list = help.findViewById(R.id.help_comm_list);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        clickRow(list, 0);
        Intent detail = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), detail.getComponent().getClassName());
        HelpDetailActivity shown = open(HelpDetailActivity.class, detail);
        assertEquals("在设置中选择修改密码", ((TextView) shown.findViewById(R.id.help_detail_content)).getText().toString());
    }

    @Test
    public void feedbackListsCommentsAndAWrittenCommentIsPublished() {
        FeedBackActivity feedback = open(FeedBackActivity.class, intent(FeedBackActivity.class, "isAuthenticated", true));
        ListView list = feedback.findViewById(R.id.lv_feedback_list);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.btn_comments).performClick();
        ((EditText) feedback.findViewById(R.id.edit_comments)).setText("已优化，请再试");
        feedback.findViewById(R.id.btn_send_comments).performClick();
        Helper.waitFor(1500);
        assertNotNull(Store.find("responds", "oid", "C1", "rspoperid", "zhangsan", "rspcontent", "已优化，请再试"));

        WriteCommentsActivity write = open(WriteCommentsActivity.class,
                intent(WriteCommentsActivity.class, "isAuthenticated", true));
        ((EditText) write.findViewById(R.id.edit_add_comments)).setText("希望增加夜间模式");
        write.findViewById(R.id.btn_send).performClick();
        Helper.waitFor(1500);
        assertNotNull(Store.find("comments", "content", "希望增加夜间模式", "operid", "zhangsan"));
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertTrue(write.isFinishing());
    }

    @Test
    public void feedbackAboutMeListsOnlyTheAccountsOwnComments() {
        HBSession.setAccounts4A("zhaoliu");
        FeedBackEiteMeActivity mine = open(FeedBackEiteMeActivity.class, intent(FeedBackEiteMeActivity.class, "isAuthenticated", true));
        ListView list = mine.findViewById(R.id.lv_feedback_list);
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        HBSession.setAccounts4A("10002");
        mine = open(FeedBackEiteMeActivity.class, intent(FeedBackEiteMeActivity.class, "isAuthenticated", true));
        list = mine.findViewById(R.id.lv_feedback_list);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        MoreSettingActivity settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        clickRow(settings.findViewById(R.id.more_setting_list), 2);
        AboutVersionActivity about = open(AboutVersionActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals(DeviceUtil2.getVersionName(about), ((TextView) about.findViewById(R.id.tv_version_number)).getText().toString());
    }

    @Test
    public void shareShowsTheInstallLinkAsQrCodeAndSendsItBySms() {
        ShareActivity share = open(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class));
        String link = PrefsUtil.getInstance().getString("share_url");
        assertTrue(link, link.contains("install/install.html?type%3D1"));
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.img_qr_code)).getDrawable());
        share.findViewById(R.id.tv_share_sms).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains(link));
    }
}
