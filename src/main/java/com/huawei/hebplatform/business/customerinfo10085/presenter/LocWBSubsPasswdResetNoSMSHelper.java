/*
 * Resets a subscriber's service password without an SMS step and reports the outcome to a
 * BoolCallback. A failed attempt opens a dialog, whether it failed through a network failure, a
 * response error or a code other than "0000". Confirming the dialog retries with the stored
 * password and number until the retry counter runs out, and then reports false.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.callback.BoolCallback;
import com.huawei.hebplatform.common.meta.req.LocWBSubsPasswdResetNoSMSReq;
import com.huawei.hebplatform.common.meta.resp.LocWBSubsPasswdResetNoSMSResp;

import app.util.StringUtils;

/**
 * 服务密码重置处理
 */
public class LocWBSubsPasswdResetNoSMSHelper{

    private Context context;

    private BoolCallback listener;


    private String newPassword;
    private String telNum;

    private String retryMsg = "密码设置失败，请重试";
    private String otherChannelMsg = "密码设置失败，请选择其它渠道重置密码";
    /**
     * Shared by every call on this helper and never reset. Starting at 3, the first two failures
     * show retryMsg and retry on confirm; the third drops the count to 0, shows otherChannelMsg
     * and reports false.
     */
    private int retryCount = 3;

    public LocWBSubsPasswdResetNoSMSHelper(Context context) {
        this.context = context;
    }

    private void showRetryDialog() {
        // Decremented before the message is chosen, so reaching zero selects both the final
        // message and the give-up branch in the same dialog.
        retryCount--;
        DialogCustom.Builder b = new DialogCustom.Builder(context);
        b.setTitle("提示");
        b.setCancelable(false);
        b.setMessage(retryCount <= 0 ? otherChannelMsg : retryMsg);
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (retryCount <= 0) {
                    listener.onResult(false);
                } else {
                    resetPassword(newPassword, telNum);
                }
            }
        });
        b.show();
    }




    /**
     * 重置密码
     */
    public void resetPassword(final String newPwd, final String tel) {
        // An empty new password sends no request and is reported as success at once.
        if (StringUtils.isEmpty(newPwd)) {
            listener.onResult(true);
            return;
        }
        // Kept so the retry dialog can resend the same values.
        this.newPassword = newPwd;
        this.telNum = tel;
        LocWBSubsPasswdResetNoSMSReq req = new LocWBSubsPasswdResetNoSMSReq();
        req.setCHANNELID("bsacG3CRM");
        req.setNewPassword(newPwd);
        req.setRegion(CRMSession.getAdminRegion());
        req.setTelNum(tel);
        req.setOperid(CRMSession.getOperId());
        RequestParamsOpen params = new RequestParamsOpen(req);
        // An anonymous listener is used, so no request id is stored and responses to this call are
        // handled here without id matching.
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String id) {
                showRetryDialog();
            }

            @Override
            public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
                showRetryDialog();
                Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
            }

            @Override
            public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
                // A response of any other type is ignored and produces no result.
                if (pojo instanceof LocWBSubsPasswdResetNoSMSResp) {
                    String res_code = ((LocWBSubsPasswdResetNoSMSResp) pojo).getRes_code();
                    if ("0000".equals(res_code)) {
                        listener.onResult(true);
                    } else {
                        showRetryDialog();
                    }
                }
            }
        }, StringUtils.generateRequestId(), params, LocWBSubsPasswdResetNoSMSResp.class);
    }

    public void setOnPassListener(BoolCallback onPassListener){
        this.listener = onPassListener;
    }


}
