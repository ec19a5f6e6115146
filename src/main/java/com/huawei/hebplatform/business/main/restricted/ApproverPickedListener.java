/*
 * Receives the approver chosen in the picker screen that ChangeBindIdSubmitTask.run starts. It
 * stores that approver on the task and then sends one bind ID change request per staff entry, all
 * sharing that approver.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.app.Activity;
import android.content.Intent;

import com.huawei.gdesoptype.client.common.base.ActivityResultListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

class ApproverPickedListener implements ActivityResultListener {
    final ChangeBindIdSubmitTask task;
    
    ApproverPickedListener(ChangeBindIdSubmitTask task) {
        this.task = task;
    }
    
    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // A cancelled or failed pick ends here, so no request is sent.
        if (Activity.RESULT_OK != resultCode)
            return;
        try {
            task.approver = JsonUtil.fromJson(data.getStringExtra("selectedApprover"), QryChBindUUIDApporverResp.StaffInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // applyBindIdChange reads the approver's staff ID, so the flow stops here when no approver
        // was parsed.
        if (task.approver == null)
            return;
        task.loginActivity.showProgressDialog("正在提交...");
        for(StaffCheckData staffData : task.staffDataList) {
            task.applyBindIdChange(task.newBindId, staffData);
        }
    }
}
