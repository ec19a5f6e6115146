/*
 * Runs ID-card authentication for a staff record while also checking the card against a second,
 * Etas staff record. If the main record already passes, it completes at once. If the card differs
 * from one already bound on either record, it sets the mismatch tip, runs onRejected and logs the
 * interception with type "1". Otherwise it asks authUtil to bind the card to the main record, and
 * EtasIdentityBindCallback later runs onComplete or onRejected.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

/**
 * 执行E-TAS和业务身份认证的任务实现
 */
class EtasIdentityAuthTask implements Runnable {
    EtasIdentityAuthTask(LoginRestrictedAuthenticationActivity activity, StaffCheckData staffCheckData,
                         Runnable onCompleteCallback, String idCard, Runnable onRejected,
                         StaffCheckData etasStaffCheckData) {
        this.activity = activity;
        this.staffCheckData = staffCheckData;
        this.onComplete = onCompleteCallback;
        this.idCard = idCard;
        this.onRejected = onRejected;
        this.etasStaffCheckData = etasStaffCheckData;
    }

    @Override
    public void run() {
        StaffCheckData staffData = staffCheckData;
        // A passing main record also skips the check against the Etas record.
        if (staffData.isIdentityAuthenticationPassed()) {
            // 业务员工不需要身份认证，直接通过
            onComplete.run();
            return;
        }

        // 已经绑定过的员工不能再换号了
        if (staffData.isBindedIDCard() && !idCard.equals(staffData.getUseIDCard())) {
            // 主员工已绑定且身份证不一致，就不绑定了
            activity.realNameErrorTips = "身份证号码与系统中不一致";
            onRejected.run();
            // Logged against the main record, with the device id and the tip that was just set.
            LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(staffData, idCard, activity.authUtil.getDeviceId(), activity.realNameErrorTips, "1", null);
            return;
        }

        // The Etas record is checked only when it has not passed; a passed Etas record does not
        // block a card that differs from its bound number.
        if (!etasStaffCheckData.isIdentityAuthenticationPassed()) {
            // E-TAS员工未认证时，将E-TAS身份证号码跟现在输入的比对一下是否一致
            StaffCheckData staffData2 = etasStaffCheckData;
            if (staffData2.isBindedIDCard() && !idCard.equals(staffData2.getUseIDCard())) {
                // E-TAS员工已绑定且身份证不一致，就不绑定了
                activity.realNameErrorTips = "身份证号码与系统中不一致";
                onRejected.run();
                // This interception is logged against the Etas record rather than the main one.
                LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(staffData2, idCard, activity.authUtil.getDeviceId(), activity.realNameErrorTips, "1", null);
                return;
            }
        }

        // Only the main record is bound here; this task does not update the Etas record's data.
        activity.authUtil.bindIdCard(staffData.getRegion(), staffData.getStaffId(), idCard,
                staffData.isEtasStaff(), new EtasIdentityBindCallback(this, staffData));
    }

    final LoginRestrictedAuthenticationActivity activity;
    final StaffCheckData staffCheckData;
    final Runnable onComplete;
    final String idCard;
    final Runnable onRejected;
    final StaffCheckData etasStaffCheckData;
}
