/*
 * Handles the bind reply for EtasOnlyIdentityAuthTask; both outcomes end in the task's onComplete.
 * A failure sets the tip, preferring the server message and falling back to the group's warning
 * tips, then uploads an Etas login log that includes the raw response. A success updates the Etas
 * staff record to the bound, not-timed-out state for the entered card.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.resp.StaffBindSMRZOpResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

import app.util.StringUtils;

/**
 * 绑定身份证回调，此为仅E-TAS的模式
 */
class EtasOnlyIdentityBindCallback implements RequestCallback<StaffBindSMRZOpResp> {
    EtasOnlyIdentityBindCallback(EtasOnlyIdentityAuthTask authTask, StaffCheckData staffCheckData) {
        this.authTask = authTask;
        this.staffCheckData = staffCheckData;
    }

    @Override
    public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, StaffBindSMRZOpResp resp) {
        // For example, an empty errorMessage yields getIdentityAuthenticationWarnTips(), while a
        // non-empty one is used as given.
        authTask.activity.realNameErrorTips = StringUtils.isEmpty(errorMessage) ?
                authTask.activity.groupCheckData.getIdentityAuthenticationWarnTips() : errorMessage;
        // The interface name and response text are sent only when requestInfo is present; a null
        // requestInfo sends null for both.
        LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(authTask.activity.groupCheckData,
                !StringUtils.isEmpty(authTask.activity.idChkTransactionId) && authTask.activity.isIdCardFlow, authTask.idCard, authTask.activity.idChkTransactionId, "1", authTask.activity.realNameErrorTips,
                requestInfo == null ? null : "staffbindsmrzop",
                requestInfo == null ? null : requestInfo.getRespString(), null);
        // Completion runs on failure too, so the caller sees the failure only through
        // realNameErrorTips.
        authTask.onComplete.run();
    }

    @Override
    public void onSuccess(RequestInfo requestInfo, StaffBindSMRZOpResp staffBindSMRZOpResp) {
        // 常规处理，将该人员身份认证信息更新
        StaffCheckData staffData = staffCheckData;
        // The same four updates as in the other bind callbacks, applied here to the Etas record.
        staffData.setBindedIDCard(true);
        staffData.setIdentityAuthenticationTimeout(false);
        staffData.setCanAvoidReauthenticateIdentityUntilTimeout(true);
        staffData.setUseIDCard(authTask.idCard);
        // A record that still fails after these updates is logged in full, but the flow continues.
        if (!staffData.isIdentityAuthenticationPassed()) {
            // 绑定成功后仍未通过认证属于异常情况，记录详细数据
            Logger.logWithTag("doIDAuthProcess", "发生意料之外的情况，绑定成功，但设置数据后仍然显示失败，下面是详细数据：");
            Logger.log(JsonUtil.toJson(authTask.activity.groupCheckData));
        }
        authTask.onComplete.run();
    }

    final EtasOnlyIdentityAuthTask authTask;
    final StaffCheckData staffCheckData;
}
