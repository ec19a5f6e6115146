/*
 * Confirm-button handler that sends the logout notification for the account held by
 * ChkOperLoginCallback. The login activity's progress dialog stays up until
 * LogoutNotificationCallback handles the reply.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.content.DialogInterface;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.hebplatform.common.meta.req.ZSTLogoutNotificationReq;
import com.huawei.hebplatform.common.meta.resp.ZSTLogoutNotificationResp;

/**
 * 发送挚数通的登出请求
 */
class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    LogoutConfirmClickListener(ChkOperLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The confirm dialog closes before the request starts, so it is not left open while
        // waiting.
        dialog.dismiss();

        // 发送挚数通登出的接口
        ZSTLogoutNotificationReq req = new ZSTLogoutNotificationReq();
        // The account comes from the login callback that created this listener.
        req.setMaster(callback.account);
        callback.loginActivity.showProgressDialog();
        RequestManager.getInstance().requestWithCallback(req, ZSTLogoutNotificationResp.class,
                new LogoutNotificationCallback(this));
    }

    final ChkOperLoginCallback callback;
}
