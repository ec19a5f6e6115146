/*
 * Decides whether one staff member's device authentication already passes, must be rejected or
 * needs a bind request, and checks a second staff record before binding. A pass runs onComplete. A
 * device mismatch on either record sets a mismatch tip, runs onFallback and logs the intercept
 * with stage code 2. Otherwise a bind request is sent, and DeviceAuthFallbackBindCallback finishes
 * the path.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

/**
 * 校验员工的终端认证（同时检查另一份员工数据），必要时绑定当前终端
 */
class DeviceAuthFallbackRunnable implements Runnable {
	final LoginRestrictedAuthenticationActivity activity;
	final LoginRestrictedAuthenticationUtil.StaffCheckData staffData;
	final Runnable onComplete;
	final String deviceUuid;
	/**
	 * Runs in place of onComplete when the device is rejected or the bind fails.
	 */
	final Runnable onFallback;
	/**
	 * Checked only when staffData has neither passed nor mismatched; it blocks binding only if it
	 * has not passed and is bound to another device.
	 */
	final LoginRestrictedAuthenticationUtil.StaffCheckData fallbackData;

	DeviceAuthFallbackRunnable(LoginRestrictedAuthenticationActivity activity,
			LoginRestrictedAuthenticationUtil.StaffCheckData staffData, Runnable onComplete, String deviceUuid,
			Runnable onFallback, LoginRestrictedAuthenticationUtil.StaffCheckData fallbackData) {
		this.activity = activity;
		this.staffData = staffData;
		this.onComplete = onComplete;
		this.deviceUuid = deviceUuid;
		this.onFallback = onFallback;
		this.fallbackData = fallbackData;
	}

	@Override
	public void run() {
		if (staffData.isDeviceAuthenticationPassed()) {// 终端认证已通过
			onComplete.run();
		}
		else if (staffData.isBindedDeviceUUID() && !deviceUuid
				.equals(staffData.getUseDeviceUUID())) {// 获取的终端和服务端不一致
			activity.termBindErrorTips = "使用终端与系统中不一致";
			onFallback.run();
			LoginRestrictedAuthenticationUtil
					.logAuthInterceptStaff(staffData, null, deviceUuid, activity.termBindErrorTips, "2", null);
		}
		else if (!fallbackData.isDeviceAuthenticationPassed() && fallbackData.isBindedDeviceUUID() && !deviceUuid
				.equals(fallbackData.getUseDeviceUUID())) {// 获取的终端和服务端不一致
			activity.termBindErrorTips = "使用终端与系统中不一致";
			onFallback.run();
			LoginRestrictedAuthenticationUtil
					.logAuthInterceptStaff(fallbackData, null, deviceUuid, activity.termBindErrorTips, "2", null);
		}
		else {
			// 执行绑定
			activity.authUtil.bindMobileImsi(staffData.getRegion(),
					staffData.getStaffId(),
					deviceUuid,
					staffData.isEtasStaff(),
					new DeviceAuthFallbackBindCallback(this, staffData));
		}
	}
}
