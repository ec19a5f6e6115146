/*
 * Completes the logout notification started by LogoutConfirmClickListener, reaching the login
 * activity, button and finish callback through the listener's ChkOperLoginCallback.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.ZSTLogoutNotificationResp;

import app.util.StringUtils;

/**
 * 处理挚数通登出请求结果
 */
class LogoutNotificationCallback implements RequestCallback<ZSTLogoutNotificationResp> {
    LogoutNotificationCallback(LogoutConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, ZSTLogoutNotificationResp resp) {
        // On failure the progress dialog closes, and an empty message is replaced by a default
        // text. That text is shown as a toast and passed to finishCallback with false for both
        // flags.
        listener.callback.loginActivity.dismissProgressDialog();
        errorMessage = StringUtils.defaultIfEmpty(errorMessage, "接口调用失败");
        ToastUtil.show(errorMessage);
        listener.callback.finishCallback.onFinish(false, errorMessage, false);
    }

    @Override
    public void onSuccess(RequestInfo requestInfo, ZSTLogoutNotificationResp resp) {
        // 登出成功后重新执行登录
        ChkOperLoginCallback callback = listener.callback;
        // dismissProgressDialog is not called here; the same button and finishCallback are passed
        // to checkLogoutToken so the login is run again.
        callback.loginActivity.checkLogoutToken(callback.button, callback.finishCallback);
    }

    final LogoutConfirmClickListener listener;
}
