/*
 * Drives the share sheet activity with a URL-type ShareData passed under "key_share_data". One
 * test installs the QQ package, then clicks SMS, QQ and the background in turn. It checks the SMS
 * intent, the bundle recorded on the Tencent object, and the toast after a simulated OK result.
 * The other test installs nothing, taps the WeChat timeline entry, and expects a refusal toast
 * with no activity started.
 */
package com.huawei.mobileshare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.huawei.hebplatformmix.R;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.share.model.ShareData;
import app.share2.ShareUtil2;

/** The share sheet: a link shared by SMS and to QQ, and a channel whose app is missing. */
@RunWith(RobolectricTestRunner.class)
public class ShareMsgActivityTest {

    /**
     * Runs the activity through its full setup lifecycle with this intent, so the share data is in
     * the intent before any view is created.
     */
    private static ShareMsgActivity open() {
        ShareData data = new ShareData("share_type_url", "wx-app", "qq-app", "corp-1", "work-app", "agent-1");
        data.webpageUrl = "https://example.org/a";
        data.title = "Title";
        data.description = "Desc";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareMsgActivity.class)
                .putExtra("key_share_data", data);
        return Robolectric.buildActivity(ShareMsgActivity.class, intent).setup().get();
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager, so a lookup of that package
     * name finds it.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void sharesLinkBySmsAndQq() {
        install("com.tencent.mobileqq");
        ShareMsgActivity activity = open();

        activity.findViewById(R.id.tv_share_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getData().toString());
        // The expected body is the URL, the description and the title, joined with no separator
        // and in that order.
        assertEquals("https://example.org/aDescTitle", sms.getStringExtra("sms_body"));

        activity.findViewById(R.id.tv_share_qq_ss).performClick();
        // appId and qqShares are read from the Tencent object held by the ShareUtil2 singleton.
        // The last entry of qqShares is the most recent share.
        Tencent tencent = ShareUtil2.getInstance().getTencent();
        assertEquals("qq-app", tencent.appId);
        Bundle sent = tencent.qqShares.get(tencent.qqShares.size() - 1);
        assertEquals("https://example.org/a", sent.getString("targetUrl"));
        assertEquals("Title", sent.getString("title"));
        assertEquals("Desc", sent.getString("summary"));
        // Feeds RESULT_OK back to the activity for the intent that the QQ click started for a
        // result, and the success toast is expected to follow.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // A click on the background must close the sheet.
        activity.findViewById(R.id.bg_share).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAppSharesNothing() {
        ShareMsgActivity activity = open();
        activity.findViewById(R.id.tv_share_wx_tl).performClick();
        assertEquals("未安装微信，无法分享", ShadowToast.getTextOfLatestToast());
        // No intent was started, so the missing app led only to the toast.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
