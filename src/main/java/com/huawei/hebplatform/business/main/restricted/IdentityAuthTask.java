/*
 * Authenticates the entered ID card for a single staff record. A passing record completes at once.
 * A card that differs from the bound one sets the mismatch tip and is logged. Otherwise the card
 * is bound through authUtil with IdentityBindCallback. Every path ends in onComplete, so the tip
 * is the only sign of failure.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

/**
 * 执行身份认证的任务实现
 */
class IdentityAuthTask implements Runnable {
    IdentityAuthTask(LoginRestrictedAuthenticationActivity activity, StaffCheckData staffCheckData,
                     Runnable onCompleteCallback, String idCard) {
        this.activity = activity;
        this.staffCheckData = staffCheckData;
        this.onComplete = onCompleteCallback;
        this.idCard = idCard;
    }

    @Override
    public void run() {
        StaffCheckData staffData = staffCheckData;
        if (staffData.isIdentityAuthenticationPassed()) {
            // 不需要身份认证，直接通过
            onComplete.run();
            return;
        }

        // 已经绑定过的员工不能再换号了
        if (staffData.isBindedIDCard() && !idCard.equals(staffData.getUseIDCard())) {
            activity.realNameErrorTips = "身份证号码与系统中不一致";
            // onComplete runs before the interception log with type "1" is written.
            onComplete.run();
            LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(staffData, idCard, activity.authUtil.getDeviceId(), activity.realNameErrorTips, "1", null);
            return;
        }

        // Whether the record is an Etas staff member is passed through to the bind request.
        activity.authUtil.bindIdCard(staffData.getRegion(), staffData.getStaffId(), idCard,
                staffData.isEtasStaff(), new IdentityBindCallback(this, staffData));
    }

    final LoginRestrictedAuthenticationActivity activity;
    final StaffCheckData staffCheckData;
    final Runnable onComplete;
    final String idCard;
}
