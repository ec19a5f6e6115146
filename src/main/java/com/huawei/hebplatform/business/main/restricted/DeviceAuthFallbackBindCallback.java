/*
 * Handles the bind request sent by DeviceAuthFallbackRunnable. On success it marks the staff
 * member as bound to the owner's device id and runs onComplete. On failure it stores the server
 * message as the error tip and runs onFallback instead of onComplete, then logs the intercept.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.resp.StaffBindMobeIMSOpResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

/**
 * 绑定终端请求的回调，失败时执行 onFallback
 */
class DeviceAuthFallbackBindCallback implements RequestCallback<StaffBindMobeIMSOpResp> {
	final DeviceAuthFallbackRunnable owner;
	final LoginRestrictedAuthenticationUtil.StaffCheckData staffData;

	DeviceAuthFallbackBindCallback(DeviceAuthFallbackRunnable owner, LoginRestrictedAuthenticationUtil.StaffCheckData staffData) {
		this.owner = owner;
		this.staffData = staffData;
	}

	@Override
	public void onFailure(RequestInfo requestInfo, String code, String message, StaffBindMobeIMSOpResp resp) {
		// Failure diverts to onFallback; the tip is set first, and the intercept is logged only
		// after the fallback has run.
		owner.activity.termBindErrorTips = message;
		owner.onFallback.run();
		LoginRestrictedAuthenticationUtil
				.logAuthInterceptStaff(staffData, null, owner.deviceUuid, owner.activity.termBindErrorTips, "3",
						"staffbindmobeimsop");
	}

	@Override
	public void onSuccess(RequestInfo requestInfo, StaffBindMobeIMSOpResp resp) {
		staffData.setBindedDeviceUUID(true);
		staffData.setUseDeviceUUID(owner.deviceUuid);

		// A staff member who still does not pass after the update is only logged; control
		// continues to onComplete as usual.
		if (!staffData.isDeviceAuthenticationPassed()) {
			Logger.error("doDevAuthProcess", "发生意料之外的情况，绑定成功，但设置数据后仍然显示失败，下面是详细数据：");
			Logger.print(JsonUtil.toJson(owner.activity.groupCheckData));
		}
		owner.onComplete.run();
	}
}
