/*
 * Makes the same decision as the fallback variant, but for a single record and with a single
 * continuation. A pass, a device mismatch and the bind result all end in onComplete, and a
 * mismatch or bind error is left in the activity's error tip.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

/**
 * 校验员工的终端认证，必要时绑定当前终端
 */
class DeviceAuthRunnable implements Runnable {
	final LoginRestrictedAuthenticationActivity activity;
	final LoginRestrictedAuthenticationUtil.StaffCheckData staffData;
	final Runnable onComplete;
	final String deviceUuid;

	DeviceAuthRunnable(LoginRestrictedAuthenticationActivity activity,
					   LoginRestrictedAuthenticationUtil.StaffCheckData staffData, Runnable onComplete,
					   String deviceUuid) {
		this.activity = activity;
		this.staffData = staffData;
		this.onComplete = onComplete;
		this.deviceUuid = deviceUuid;
	}

	@Override
	public void run() {
		if (staffData.isDeviceAuthenticationPassed()) {// 终端认证已通过
			onComplete.run();
		}
		else if (staffData.isBindedDeviceUUID() && !deviceUuid
				.equals(staffData.getUseDeviceUUID())) {// 获取的终端和服务端不一致
			// Unlike the fallback variant, a mismatch still continues through onComplete, so
			// termBindErrorTips is the only sign of the rejection.
			activity.termBindErrorTips = "使用终端与系统中不一致";
			onComplete.run();
			LoginRestrictedAuthenticationUtil
					.logAuthInterceptStaff(staffData, null, deviceUuid, activity.termBindErrorTips, "2", null);
		}
		else {
			// 执行绑定
			activity.authUtil.bindMobileImsi(staffData.getRegion(),
					staffData.getStaffId(),
					deviceUuid,
					staffData.isEtasStaff(),
					new DeviceAuthBindCallback(this, staffData));
		}
	}
}
