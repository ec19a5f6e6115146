/*
 * Turns the change-bind request's reply into an ApplyResult for ChangeBindSubmitTask. Whether the
 * request succeeds or fails, the outcome is paired with the staff record it was sent for and
 * passed to the task's onApplyResult, where replies are counted per staff member.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.ApplyChangeBindUUIDResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

/**
 * 申请更换终端接口回调
 */
class ApplyChangeBindCallback implements RequestCallback<ApplyChangeBindUUIDResp> {
    ApplyChangeBindCallback(ChangeBindSubmitTask task, StaffCheckData staffCheckData) {
        this.task = task;
        this.staffCheckData = staffCheckData;
    }

    @Override
    public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, ApplyChangeBindUUIDResp resp) {
        // A failure keeps the server's code and message; the message can later become the error
        // tip shown by the task.
        task.onApplyResult(task.new ApplyResult(staffCheckData, false, errorCode, errorMessage, resp));
    }

    @Override
    public void onSuccess(RequestInfo requestInfo, ApplyChangeBindUUIDResp resp) {
        // A success uses a fixed code and message; the task only checks the success flag for
        // these.
        task.onApplyResult(task.new ApplyResult(staffCheckData, true, "0000", "成功", resp));
    }

    final ChangeBindSubmitTask task;
    final StaffCheckData staffCheckData;
}
