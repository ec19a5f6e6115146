/*
 * Handles the reply of a login-status check for a 4A account before login proceeds. A failure
 * dismisses the progress dialog, shows the message as a toast and reports it to the
 * FinishCallback. A status other than "1" hands on to the activity's checkLogoutToken with the
 * same button and callback. Status "1" instead asks the user, in a dialog naming the account,
 * whether to continue; confirming goes to LogoutConfirmClickListener, which receives this
 * callback.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.widget.Button;

import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.ChkOperLoginZSTResp;

import app.util.StringUtils;

class ChkOperLoginCallback implements RequestCallback<ChkOperLoginZSTResp> {
    final LoginRestrictedAuthenticationActivity loginActivity;
    final Button button;
    final FinishCallback finishCallback;
    final String account;
    
    ChkOperLoginCallback(LoginRestrictedAuthenticationActivity loginActivity, Button button, FinishCallback callback, String account) {
        this.loginActivity = loginActivity;
        this.button = button;
        this.finishCallback = callback;
        this.account = account;
    }
    
    @Override public void onFailure(RequestInfo requestInfo, String code, String message, ChkOperLoginZSTResp response) {
        loginActivity.dismissProgressDialog();
        // An empty message is replaced with a default text, and that same text is both shown and
        // passed on.
        String errMsg = StringUtils.defaultIfEmpty(message, "接口调用失败");
        ToastUtil.show(errMsg);
        finishCallback.onFinish(false, errMsg, false); 
    }
    
    @Override public void onSuccess(RequestInfo requestInfo, ChkOperLoginZSTResp response) {
        if (!"1".equals(response.getLoginstatus())) {
            loginActivity.checkLogoutToken(button, finishCallback);
            return;
        }
        // On the checkLogoutToken path the progress dialog stays up; it is dismissed here only
        // before the prompt.
        loginActivity.dismissProgressDialog();
        DialogCustom.Builder builder = new DialogCustom.Builder(loginActivity);
        builder.setTitle("温馨提示");
        builder.setMessage("您的4A账号[" + account + "]已在其他系统登录，继续登录原系统的登录状态将会失效，确定继续登录？");
        builder.setPositiveButton("确定", new LogoutConfirmClickListener(this));
        builder.show();
    }
}
