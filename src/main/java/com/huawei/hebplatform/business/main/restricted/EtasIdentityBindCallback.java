/*
 * Handles the reply to the ID-card bind sent by EtasIdentityAuthTask. On failure it stores the
 * server message as the activity's tip, runs the task's onRejected, and logs the interception with
 * type "3" and the staffbindsmrzop interface name. On success it marks the main staff record as
 * bound to the entered card and no longer timed out, then runs onComplete.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.resp.StaffBindSMRZOpResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

/**
 * 绑定身份证回调，此为E-TAS模式
 */
class EtasIdentityBindCallback implements RequestCallback<StaffBindSMRZOpResp> {
    EtasIdentityBindCallback(EtasIdentityAuthTask authTask, StaffCheckData staffCheckData) {
        this.authTask = authTask;
        this.staffCheckData = staffCheckData;
    }

    @Override
    public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, StaffBindSMRZOpResp resp) {
        // The tip is the server message exactly as received; no default text replaces an empty one
        // here.
        authTask.activity.realNameErrorTips = errorMessage;
        authTask.onRejected.run();
        StaffCheckData staffData = staffCheckData;
        LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(staffData, authTask.idCard, authTask.activity.authUtil.getDeviceId(),
                authTask.activity.realNameErrorTips, "3", "staffbindsmrzop");
    }

    @Override
    public void onSuccess(RequestInfo requestInfo, StaffBindSMRZOpResp staffBindSMRZOpResp) {
        // 常规处理，将该人员身份认证信息更新
        StaffCheckData staffData = staffCheckData;
        // These four updates make the local record match a freshly bound card, so
        // isIdentityAuthenticationPassed is expected to return true without another query.
        staffData.setBindedIDCard(true);
        staffData.setIdentityAuthenticationTimeout(false);
        staffData.setCanAvoidReauthenticateIdentityUntilTimeout(true);
        staffData.setUseIDCard(authTask.idCard);
        // If the flags still do not give a pass, the whole group data is written to the log, but
        // onComplete runs anyway.
        if (!staffData.isIdentityAuthenticationPassed()) {
            // 绑定成功后仍未通过认证属于异常情况，记录详细数据
            Logger.logWithTag("doIDAuthProcess", "发生意料之外的情况，绑定成功，但设置数据后仍然显示失败，下面是详细数据：");
            Logger.log(JsonUtil.toJson(authTask.activity.groupCheckData));
        }
        authTask.onComplete.run();
    }

    final EtasIdentityAuthTask authTask;
    final StaffCheckData staffCheckData;
}
