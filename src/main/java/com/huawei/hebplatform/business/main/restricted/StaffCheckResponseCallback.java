/*
 * Routes the reply of one bind ID trace query for one staff entry back to its StaffCheckRunnable
 * as a StaffCheckResult. The runnable can then count replies until every staff entry has answered.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.QryChangeBindIDTraceResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

class StaffCheckResponseCallback implements RequestCallback<QryChangeBindIDTraceResp> {
    final StaffCheckRunnable staffCheck;
    final StaffCheckData staffData;
    
    StaffCheckResponseCallback(StaffCheckRunnable staffCheck, StaffCheckData staffData) {
        this.staffCheck = staffCheck;
        this.staffData = staffData;
    }
    
    @Override public void onFailure(RequestInfo requestInfo, String code, String message, QryChangeBindIDTraceResp response) {
        // The failure response is kept because collectResult still accepts a failed result whose
        // approval result is NOAPROVE.
        staffCheck.collectResult(staffCheck.new StaffCheckResult(staffData, false, code, message, response));
    }
    
    @Override public void onSuccess(RequestInfo requestInfo, QryChangeBindIDTraceResp response) {
        staffCheck.collectResult(staffCheck.new StaffCheckResult(staffData, true, "0000", "成功", response));
    }
}
