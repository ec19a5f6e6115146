/*
 * End-to-end Robolectric tests of the user-centre screens against the local stub server and its
 * Store. Each test logs in through the session, opens activities with open(), and waits a fixed
 * time for their server calls. It then checks the views, the next started activity, or the rows
 * the server wrote into Store. Some flows chain screens by reopening the intent that the previous
 * screen started, such as help to detail to attachments and settings to about.
 */
package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.SlideButton;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.updateusering.SelectPictureActivity;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

import start.Helper;
import stubs.server.Store;

/** The user centre: more settings with the reverse authentication, help, feedback and replies, about, share. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    /**
     * Every test starts from the same session: 4A account zhangsan, slave account 10001 and resid
     * 1. Server requests are made for that operator unless a test overrides it.
     */
    @Before
    public void logIn() {
        Helper.startServer();
        HBSession.setAccounts4A("zhangsan");
        HBSession.setSlaveAccount("10001");
        HBSession.setResid("1");
    }

    /**
     * setup() runs the whole create-start-resume lifecycle. The 1500 ms wait then gives the
     * activity's asynchronous server calls time to finish before any assertion reads the views.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    private static Intent intent(Class<?> type, String key, boolean value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    /**
     * ListView positions count header views, so a data row is shifted by the header count. For
     * example, row 1 with one header becomes index 2. A fresh row view from the adapter is passed
     * as the clicked view, and the index is also used as the item id.
     */
    private static void clickRow(ListView list, int row) {
        int index = row + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    @Test
    public void moreSettingsAuthenticateTheAppAndOpenFeedback() {
        MoreSettingActivity settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        // Row 1 is the feedback entry. The click runs the reverse authentication and, if it
        // succeeds, starts FeedBackActivity flagged as authenticated.
        clickRow(settings.findViewById(R.id.more_setting_list), 1);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAuthenticated", false));
    }

    @Test
    public void theExceptionLogSwitchIsRemembered() {
        // The preference is preset to false so the click must flip it. Reopening the screen then
        // checks that the switch reads its state back from the preference.
        PrefsUtil.getInstance().putBoolean("KEY_EXCEPTIONLOG", false);
        MoreSettingActivity settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        settings.findViewById(R.id.slideSwitch).performClick();
        assertTrue(PrefsUtil.getInstance().getBoolean("KEY_EXCEPTIONLOG", false));
        settings = open(MoreSettingActivity.class, intent(MoreSettingActivity.class, "appstart", true));
        assertTrue(((SlideButton) settings.findViewById(R.id.slideSwitch)).isChecked());
    }

    @Test
    public void withoutAn4aAccountTheReverseAuthenticationFailsAndFeedbackStaysClosed() {
        // An empty 4A account makes the reverse authentication fail. No activity is started, and
        // the failure message appears in the latest dialog instead.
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
        // Subtracting headers and footers leaves only the data rows; the stub server supplies two
        // questions.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        clickRow(list, 0);
        Intent detail = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened with the intent the click produced, so it shows the answer
        // to the first question.
        HelpDetailActivity shown = open(HelpDetailActivity.class, detail);
        assertEquals("在设置中选择修改密码", ((TextView) shown.findViewById(R.id.help_detail_content)).getText().toString());
    }

    @Test
    public void feedbackListsCommentsAndAWrittenCommentIsPublishedWithItsPicture() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class, intent(FeedBackActivity.class, "isAuthenticated", true));
        ListView list = feedback.findViewById(R.id.lv_feedback_list);
        // The stub Store holds one feedback comment for this account.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The row's reply button opens the reply box. Its text is then sent as a response to
        // comment C1 under operator zhangsan, which the Store lookup confirms.
        row.findViewById(R.id.btn_comments).performClick();
        ((EditText) feedback.findViewById(R.id.edit_comments)).setText("已优化，请再试");
        feedback.findViewById(R.id.btn_send_comments).performClick();
        Helper.waitFor(1500);
        assertNotNull(Store.find("responds", "oid", "C1", "rspoperid", "zhangsan", "rspcontent", "已优化，请再试"));

        WriteCommentsActivity write = open(WriteCommentsActivity.class,
                intent(WriteCommentsActivity.class, "isAuthenticated", true));
        ((android.widget.GridView) write.findViewById(R.id.gridview_add_attach)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), pick.intent.getComponent().getClassName());
        File screenshot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "screenshot.png");
        // ImageIO writes the PNG on the JVM side. The picker's result is then injected with
        // receiveResult instead of running SelectPictureActivity.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", screenshot);
        SelectPictureAdater.PictureItem picture = new SelectPictureAdater.PictureItem();
        picture.path = screenshot.getPath();
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_SELECT_PICTURE", new ArrayList<>(Collections.singletonList(picture))));
        ((EditText) write.findViewById(R.id.edit_add_comments)).setText("希望增加夜间模式");
        write.findViewById(R.id.btn_send).performClick();
        // The longer wait covers two server round trips: uploading the picture, then publishing
        // the comment.
        Helper.waitFor(2500);
        JsonObject comment = Store.find("comments", "content", "希望增加夜间模式", "operid", "zhangsan");
        // The comment's first accessory entry holds the attachment id. The attachment row stores
        // the bytes as Base64, and they must match the screenshot file byte for byte.
        String accessoryid = comment.getAsJsonArray("accessory").get(0).getAsJsonObject().get("accessoryid").getAsString();
        assertArrayEquals(Files.readAllBytes(screenshot.toPath()),
                Base64.getDecoder().decode(Store.find("attachments", "id", accessoryid).get("data").getAsString()));
        // After a successful send, the writer returns RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertTrue(write.isFinishing());
    }

    @Test
    public void feedbackAboutMeListsOnlyTheAccountsOwnComments() {
        HBSession.setAccounts4A("zhaoliu");
        // With zhaoliu in the session the list is empty, while account 10002 sees exactly one
        // comment. The list contents therefore depend on the session's 4A account.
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
        // Row 2 of the settings list starts the about screen, which is opened from that intent.
        clickRow(settings.findViewById(R.id.more_setting_list), 2);
        AboutVersionActivity about = open(AboutVersionActivity.class, shadowOf(settings).getNextStartedActivity());
        // The expected text comes from DeviceUtil2 rather than a fixed string, so the test follows
        // whatever version is installed.
        assertEquals(DeviceUtil2.getVersionName(about), ((TextView) about.findViewById(R.id.tv_version_number)).getText().toString());
    }

    @Test
    public void shareShowsTheInstallLinkAsQrCodeAndSendsItBySms() {
        ShareActivity share = open(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class));
        // The share link is read from preferences after the screen opens. It must contain the
        // install page with its query URL-encoded ("%3D" is "=").
        String link = PrefsUtil.getInstance().getString("share_url");
        assertTrue(link, link.contains("install/install.html?type%3D1"));
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.img_qr_code)).getDrawable());
        share.findViewById(R.id.tv_share_sms).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        // The SMS intent's body must carry the same link that the QR code encodes.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains(link));
    }

    @Test
    public void helpAttachmentsAreDownloadedAndOpened() throws Exception {
        byte[] manual = "操作手册：第一章 登录".getBytes(StandardCharsets.UTF_8);
        // Store.insert returns the generated id. That id becomes both the accessory id and the
        // accessoryid query parameter of the download URL.
        String id = Store.insert("attachments", Store.row("name", "操作手册.doc", "data", Base64.getEncoder().encodeToString(manual)));
        OnlineQuestionAndAnswerResp.Accessory attachment = new OnlineQuestionAndAnswerResp.Accessory();
        attachment.id = id;
        attachment.accname = "操作手册.doc";
        attachment.url = "http://127.0.0.1:18640/attach/download?accessoryid=" + id;
        OnlineQuestionAndAnswerResp.QuestionInfo question = new OnlineQuestionAndAnswerResp.QuestionInfo();
        question.problem = "客户端怎么用";
        question.answer = "见操作手册";
        question.accessory.add(attachment);
        HelpAttachDetailActivity attachments = openAttachments(question);
        ListView list = attachments.findViewById(R.id.help_attachment_list);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        Button download = row.findViewById(R.id.btn_attachment_download);
        // The first click downloads the file. Once the download completes, the same button's label
        // changes to "打开" (open).
        download.performClick();
        Helper.waitFor(2000);
        assertEquals("打开", download.getText().toString());
        // The saved path concatenates attachDir, the id and the file name with no separator
        // between the id and the name.
        assertArrayEquals(manual, Files.readAllBytes(new File(FileUtil2.attachDir + id + "操作手册.doc").toPath()));
        // The second click opens the downloaded file with an ACTION_VIEW intent instead of
        // downloading it again.
        download.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(attachments).getNextStartedActivity().getAction());
        // Clicking the parent area finishes the attachment list with RESULT_OK.
        attachments.findViewById(R.id.parent_viewstub_help).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(attachments).getResultCode());
        assertTrue(attachments.isFinishing());
    }

    /** The help question's detail, then its attachment list, as the user opens them. */
    private static HelpAttachDetailActivity openAttachments(OnlineQuestionAndAnswerResp.QuestionInfo question) {
        // The question is passed as the questionInfo extra. Clicking the detail area then starts
        // the attachment list, which is opened from that started intent.
        HelpDetailActivity detail = open(HelpDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class).putExtra("questionInfo", question));
        detail.findViewById(R.id.ll_help_detail).performClick();
        return open(HelpAttachDetailActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aHelpAttachmentMissingOnTheServerCanBeTriedAgain() {
        OnlineQuestionAndAnswerResp.Accessory attachment = new OnlineQuestionAndAnswerResp.Accessory();
        attachment.id = "GONE1";
        attachment.accname = "旧手册.doc";
        attachment.url = "http://127.0.0.1:18640/attach/download?accessoryid=GONE1";
        OnlineQuestionAndAnswerResp.QuestionInfo question = new OnlineQuestionAndAnswerResp.QuestionInfo();
        question.problem = "旧版手册在哪";
        question.answer = "见附件";
        question.accessory.add(attachment);
        HelpAttachDetailActivity attachments = openAttachments(question);
        ListView list = attachments.findViewById(R.id.help_attachment_list);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        Button download = row.findViewById(R.id.btn_attachment_download);
        download.performClick();
        Helper.waitFor(2000);
        // After the failure the download button stays visible and the progress bar is hidden, so
        // the user can tap it again.
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.attachment_pb_downloadBar).getVisibility());
    }

    /** The reset screen with the account, the new password and the SMS code entered and submitted. */
    private static PwdRestActivity resetPassword(String account, String password, String code) {
        // Fields are filled in the order a user follows: account and new password, then a request
        // for the SMS code, then the code and submit. The wait covers the submit round trip.
        PwdRestActivity reset = open(PwdRestActivity.class, new Intent(RuntimeEnvironment.getApplication(), PwdRestActivity.class));
        ((EditText) reset.findViewById(R.id.et_pswrest_account)).setText(account);
        ((EditText) reset.findViewById(R.id.et_pswrest_password)).setText(password);
        reset.findViewById(R.id.img_pswrest_obtain_code).performClick();
        ((EditText) reset.findViewById(R.id.et_pswrest_graphics_code)).setText(code);
        reset.findViewById(R.id.btn_pswrest_submit).performClick();
        Helper.waitFor(1500);
        return reset;
    }

    @Test
    public void the4aPasswordIsResetWithTheSmsCodeAndTheUserLogsInAgain() {
        // The stub server needs both rows: a 4A account with a mobile number and password, and an
        // unused SMS code for that account.
        Store.insert("accounts4a", Store.row("mAcc", "zhouba", "preferredMobile", "13800000008", "password", "Abc12345"));
        Store.insert("smscodes", Store.row("mAcc", "zhouba", "code", "246810", "used", "0"));
        PwdRestActivity reset = resetPassword("zhouba", "Xyz98765", "246810");
        // A correct code rewrites the stored password. The screen then starts MainActivity with
        // the "relogin" action.
        assertEquals("Xyz98765", Store.find("accounts4a", "mAcc", "zhouba").get("password").getAsString());
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("relogin", next.getAction());
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordUnchanged() {
        Store.insert("accounts4a", Store.row("mAcc", "wujiu", "preferredMobile", "13800000009", "password", "Abc12345"));
        Store.insert("smscodes", Store.row("mAcc", "wujiu", "code", "135790", "used", "0"));
        // The code 000000 does not match the stored one. The password stays as it was, a toast
        // shows the error and no activity is started.
        PwdRestActivity reset = resetPassword("wujiu", "Xyz98765", "000000");
        assertEquals("Abc12345", Store.find("accounts4a", "mAcc", "wujiu").get("password").getAsString());
        assertEquals("短信随机码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
    }
}
