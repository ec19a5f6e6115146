/*
 * Submits a terminal change-bind application for each staff record in the activity's group check
 * data, each naming the chosen approver and this device's id, and then collects the replies. run
 * sends one request per record without waiting. Each reply comes back through
 * ApplyChangeBindCallback into the synchronized onApplyResult, which counts results against the
 * record list. When every reply is in, the progress dialog closes. Then either the first failure's
 * message is posted to the activity as an error tip, or a submitted dialog opens whose custom view
 * continues to approval through DialogDismissClickListener.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.meta.req.ApplyChangeBindUUIDReq;
import com.huawei.hebplatform.common.meta.resp.ApplyChangeBindUUIDResp;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交申请更换终端
 */
class ChangeBindSubmitTask implements Runnable {
    /**
     * 提交申请结果
     */
    class ApplyResult {
        /**
         * Only the staff record, the success flag and the message are kept; onApplyResult reads
         * just these.
         */
        public boolean success;
        public StaffCheckData staffData;
        public String message;

        public ApplyResult(StaffCheckData staffData, boolean success, String code, String message,
                           ApplyChangeBindUUIDResp data) {
            this.staffData = staffData;
            this.success = success;
            this.message = message;
        }
    }

    ChangeBindSubmitTask(LoginRestrictedAuthenticationActivity activity, QryChBindUUIDApporverResp.StaffInfo staffInfo) {
        this.activity = activity;
        this.staffInfo = staffInfo;
        // The list is captured once, and its size is the number of replies onApplyResult waits
        // for, so it has to stay unchanged while requests are pending.
        staffCheckDataList = this.activity.groupCheckData.getStaffCheckDataList();
        applyResults = new ArrayList<>();
    }

    @Override
    public void run() {
        // With no records nothing is sent, no progress dialog opens, and onApplyResult is never
        // reached.
        if (staffCheckDataList.size() <= 0) {
            return;
        }
        activity.showProgressDialog("正在提交...");
        // Requests are issued back to back without waiting for replies, so replies can come back
        // in any order.
        for (StaffCheckData staffData : staffCheckDataList) {
            applyChangeBind(staffData);
        }
    }

    private void applyChangeBind(StaffCheckData staffData) {
        ApplyChangeBindUUIDReq req = new ApplyChangeBindUUIDReq();
        req.setREGION(staffData.getRegion());
        req.setAPPLYOPID(staffData.getStaffId());
        req.setAPROVOPID(staffInfo.getSTAFFID());
        req.setNEWUUID(activity.authUtil.getDeviceId());
        // 设置[opsys]区分登录来源
        req.setOPSYS(activity.isEndChannel ? "bsacZSTMR" : "bsacG3CRM");
        RequestParamsOpen open = new RequestParamsOpen(req);
        // 挚数通登录时使用当前登录人的operid
        RegionalLimitationUtil.setRegionalLimitForRequest(open, staffData.getRegion(),
                activity.isEndChannel ? CRMSession.getOperId() : staffData.getStaffId());

        // The callback carries this task and the record, so each reply is matched to its own staff
        // member.
        RequestManager.getInstance().requestWithCallback(open, ApplyChangeBindUUIDResp.class,
                new ApplyChangeBindCallback(this, staffData));
    }

    /**
     * Synchronized so that concurrent replies can neither corrupt the shared list nor both pass
     * the count check. For example, with 3 records the first two calls only add and return, and
     * the third closes the dialog and evaluates all three.
     */
    final synchronized void onApplyResult(ApplyResult result) {
        applyResults.add(result);
        // 逐个改变绑定是并行调用的，可能会乱序同步
        if (applyResults.size() < staffCheckDataList.size()) {
            return;
        }

        activity.dismissProgressDialog();
        // Any failure takes priority over successes. The first failed result in arrival order
        // supplies the tip, with a default text used when its message is empty, and no success
        // dialog is shown.
        for (ApplyResult applyResult : applyResults) {
            if (!applyResult.success) {
                activity.termBindErrorTips = StringUtils.defaultIfEmpty(applyResult.message, "提交更换终端申请失败");
                activity.postRefresh(this);
                return;
            }
        }

        final IconDialog dialog = new IconDialog(activity);
        View view = activity.inflate(R.layout.layout_refresh);
        // Tapping the custom view moves on to change-terminal approval and closes the dialog; the
        // 我知道了 button is added without a listener.
        view.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.setCloseButtonVisible(false);
        dialog.setStatus(IconDialog.IconStatus.INFORMATION);
        dialog.setIcon(R.drawable.icon_approver_commited);
        dialog.addCustomView(view, null);
        dialog.setTitleText("已提交");
        // Names the staff member from the last reply to arrive, which with several records is not
        // necessarily the first one sent.
        dialog.setMessage(result.staffData.getStaffName() + "的更换终端申请");
        dialog.setDetail("审批人：" + staffInfo.getSTAFFNAME() +
                "\n申请时间：" + DateUtil.formatNowWith(DateUtil.getDateTimeFormat()));
        dialog.setBottomLineVisible(false);
        dialog.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null);
        dialog.show();
    }

    final LoginRestrictedAuthenticationActivity activity;
    final QryChBindUUIDApporverResp.StaffInfo staffInfo;
    private final List<StaffCheckData> staffCheckDataList;
    private final List<ApplyResult> applyResults;
}
