/*
 * Routes the outcome of one bind ID change request for one staff entry back to its
 * ChangeBindIdSubmitTask. Success and failure are both wrapped as a SubmitResult, so the task can
 * count replies until every staff entry has answered.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.ApplyChangeBindIDResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

class ApplyChangeBindIdCallback implements RequestCallback<ApplyChangeBindIDResp> {
    final ChangeBindIdSubmitTask submitTask;
    final StaffCheckData staffData;
    
    ApplyChangeBindIdCallback(ChangeBindIdSubmitTask submitTask, StaffCheckData staffData) {
        this.submitTask = submitTask;
        this.staffData = staffData;
    }
    
    @Override public void onFailure(RequestInfo requestInfo, String code, String message, ApplyChangeBindIDResp response) {
        submitTask.collectSubmitResult(submitTask.new SubmitResult(staffData, false, code, message, response));
    }
    
    @Override public void onSuccess(RequestInfo requestInfo, ApplyChangeBindIDResp response) {
        // Success is reported with a fixed status and message, and the task reads the message only
        // from failed results.
        submitTask.collectSubmitResult(submitTask.new SubmitResult(staffData, true, "0000", "成功", response));
    }
}
