/*
 * Receives callbacks from the WeChat open SDK. On create and on every new intent, it passes the
 * intent to the IWXAPI held by ShareUtil2 and registers this activity as the IWXAPIEventHandler.
 * onResp turns the share result into user feedback and then ends the activity.
 */
package com.huawei.mobileshare.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share2.ShareUtil2;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ShareUtil2.getInstance().getWxApi().handleIntent(this.getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest launch intent, because the running instance
        // is reused instead of being recreated.
        setIntent(intent);
        ShareUtil2.getInstance().getWxApi().handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored, and nothing here finishes the activity for them.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * The switch reads only errCode; other BaseResp fields are used only in the auth-denied text.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only cancel, auth denied and success show a toast; other codes show nothing. The
        // auth-denied toast shows code, error text and response type. Each answer closes the
        // activity.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(WXEntryActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXEntryActivity.this, resp.errCode + "..." + resp.errStr + "...." + resp.getType(), Toast.LENGTH_SHORT).show();

                break;
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
        finish();
    }
}
