/*
 * Builds the intent the WeChat SDK would deliver for a share response and feeds it to the entry
 * activity. The response's error code is written into a bundle and sent through MMessageActV2 to
 * the app's own entry class. The intent that starts is then taken back from the shadow application
 * and pointed at the test's class. Each test first constructs a ShareHelper with a WeChat app id
 * before the entry activity is built.
 */
package com.huawei.mobileshare.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.share.model.ShareData;
import app.share2.ShareHelper;

/** WeChat's answer to a share comes back through the entry activity, which shows its outcome. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The intent WeChat sends back: the SDK's own message channel with the answer's bundle. */
    private static Intent answer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the error code into the bundle that travels in the intent's args.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // send starts an activity on the application instead of returning an intent, so the intent
        // is taken back from the shadow's queue of started activities.
        MMessageActV2.send(app, args);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // setClass makes the intent resolve to WXEntryActivity whatever target names send wrote;
        // the token extra is added on top of the extras send put there.
        return sent.setClass(app, WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void showsShareOutcome() {
        // The helper is built only for what its constructor sets up; the object itself is
        // discarded.
        new ShareHelper(new ShareData("share_type_url", "wx-app", "", "", "", ""), RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_OK)).setup();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A cancelled answer must replace the success toast with the cancel text, so the latest
        // toast reflects the second activity alone.
        Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_USER_CANCEL)).setup();
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesOnceWeChatHasAnswered() {
        new ShareHelper(new ShareData("share_type_url", "wx-app", "", "", "", ""), RuntimeEnvironment.getApplication());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_OK)).setup().get();
        // Finishing right after setup shows that the activity only reports the outcome and does
        // not stay open.
        assertEquals(true, entry.isFinishing());
    }
}
