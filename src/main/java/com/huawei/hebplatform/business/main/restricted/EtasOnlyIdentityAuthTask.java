/*
 * Authenticates the entered ID card against only the Etas staff record taken from the activity's
 * group check data. A passing record completes at once. If the card differs from the bound one,
 * the task sets the mismatch tip, uploads an Etas login log and still runs onComplete; there is no
 * separate rejection callback, so the tip is the only sign of the failure. Otherwise the card is
 * bound through authUtil with EtasOnlyIdentityBindCallback.
 */
package com.huawei.hebplatform.business.main.restricted;

import app.util.StringUtils;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;

/**
 * 仅执行E-TAS身份认证的任务实现
 */
class EtasOnlyIdentityAuthTask implements Runnable {
    EtasOnlyIdentityAuthTask(LoginRestrictedAuthenticationActivity activity, Runnable onCompleteCallback, String idCard) {
        this.activity = activity;
        this.onComplete = onCompleteCallback;
        this.idCard = idCard;
    }

    @Override
    public void run() {
        StaffCheckData etasStaffCheckData = activity.groupCheckData.getEtasStaffCheckData();
        if (etasStaffCheckData.isIdentityAuthenticationPassed()) {
            // 员工不需要身份认证，直接通过
            onComplete.run();
            return;
        }

        // E-TAS员工已绑定且身份证不一致，就不绑定了
        if (etasStaffCheckData.isBindedIDCard() && !idCard.equals(etasStaffCheckData.getUseIDCard())) {
            activity.realNameErrorTips = "身份证号码与系统中不一致";
            // The id-card-flow flag sent to the log is true only when isIdCardFlow is set and a
            // transaction id is present.
            LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(activity.groupCheckData,
                    !StringUtils.isEmpty(activity.idChkTransactionId) && activity.isIdCardFlow, idCard, activity.idChkTransactionId, "1", activity.realNameErrorTips,
                    null, null, null);
            onComplete.run();
            return;
        }

        // The record is passed to the callback, which updates it when the bind succeeds.
        activity.authUtil.bindIdCard(etasStaffCheckData.getRegion(), etasStaffCheckData.getStaffId(), idCard,
                etasStaffCheckData.isEtasStaff(), new EtasOnlyIdentityBindCallback(this, etasStaffCheckData));
    }

    final LoginRestrictedAuthenticationActivity activity;
    final Runnable onComplete;
    final String idCard;
}
