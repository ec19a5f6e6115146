/*
 * Turns the answer to one staff member's change-terminal trace query into a CheckResult and hands
 * it to addResult on the owning checker. Failed and successful queries both count toward the total
 * that addResult waits for.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.QryChangeBindUUIDTraceResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

/**
 * 查询更换终端审批记录的回调
 */
class TraceQueryCallback implements RequestCallback<QryChangeBindUUIDTraceResp> {
	final ChangeTerminalApprovalChecker owner;
	final LoginRestrictedAuthenticationUtil.StaffCheckData staffData;

	TraceQueryCallback(ChangeTerminalApprovalChecker owner, LoginRestrictedAuthenticationUtil.StaffCheckData staffData) {
		this.owner = owner;
		this.staffData = staffData;
	}

	@Override
	public void onFailure(RequestInfo requestInfo, String code, String message, QryChangeBindUUIDTraceResp resp) {
		// A failure keeps the message and any response, so addResult can still act on a NOAPROVE
		// status.
		owner.addResult(owner.new CheckResult(staffData, false, code, message, resp));
	}

	@Override
	public void onSuccess(RequestInfo requestInfo, QryChangeBindUUIDTraceResp resp) {
		// Success is marked approved with a fixed code and message; the approval status itself
		// stays in resp.
		owner.addResult(owner.new CheckResult(staffData, true, "0000", "成功", resp));
	}
}
