/*
 * Handles the bind request that DeviceAuthRunnable sends for one staff member, and both outcomes
 * end by running the owner's onComplete. On success it marks the staff member as bound to the
 * owner's device id. On failure it stores the server message as the error tip and logs the
 * intercept.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.resp.StaffBindMobeIMSOpResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

/**
 * 绑定终端请求的回调
 */
class DeviceAuthBindCallback implements RequestCallback<StaffBindMobeIMSOpResp> {
	final DeviceAuthRunnable owner;
	final LoginRestrictedAuthenticationUtil.StaffCheckData staffData;

	DeviceAuthBindCallback(DeviceAuthRunnable owner, LoginRestrictedAuthenticationUtil.StaffCheckData staffData) {
		this.owner = owner;
		this.staffData = staffData;
	}

	@Override
	public void onFailure(RequestInfo requestInfo, String code, String message, StaffBindMobeIMSOpResp resp) {
		// The error tip is stored before onComplete runs, and the intercept is logged afterwards
		// under the bind interface name.
		owner.activity.termBindErrorTips = message;
		owner.onComplete.run();
		LoginRestrictedAuthenticationUtil
				.logAuthInterceptStaff(staffData, null, owner.deviceUuid, owner.activity.termBindErrorTips, "3",
						"staffbindmobeimsop");
	}

	@Override
	public void onSuccess(RequestInfo requestInfo, StaffBindMobeIMSOpResp resp) {
		staffData.setBindedDeviceUUID(true);
		staffData.setUseDeviceUUID(owner.deviceUuid);

		// After the local update the staff member should count as passed; if not, the whole group
		// data is logged as JSON, but onComplete still runs.
		if (!staffData.isDeviceAuthenticationPassed()) {
			Logger.error("doDevAuthProcess", "发生意料之外的情况，绑定成功，但设置数据后仍然显示失败，下面是详细数据：");
			Logger.print(JsonUtil.toJson(owner.activity.groupCheckData));
		}
		owner.onComplete.run();
	}
}
