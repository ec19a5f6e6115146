/*
 * Queries the bind ID change trace for every staff entry in the activity's group check data and
 * reacts to the combined approval state. run shows a progress dialog and sends one query per staff
 * entry, and each reply arrives in collectResult through StaffCheckResponseCallback. Once the
 * reply count equals the staff list size, collectResult picks one outcome by priority: an error
 * tip and refresh, a retried identity check, or a dialog for approving, rejected, other status or
 * approved. Only the approved outcome marks every staff entry as bound.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.meta.req.QryChangeBindIDTraceReq;
import com.huawei.hebplatform.common.meta.resp.QryChangeBindIDTraceResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class StaffCheckRunnable implements Runnable {
    final LoginRestrictedAuthenticationActivity loginActivity;
    private final List<StaffCheckData> staffDataList;
    private final List<StaffCheckResult> results;
    
    StaffCheckRunnable(LoginRestrictedAuthenticationActivity loginActivity) {
        this.loginActivity = loginActivity;
        // Captured once, and its size is the reply count collectResult waits for.
        this.staffDataList = loginActivity.groupCheckData.getStaffCheckDataList();
        this.results = new ArrayList<>();
    }
    
    private void queryBindIdTrace(StaffCheckData staffData) {
        QryChangeBindIDTraceReq req = new QryChangeBindIDTraceReq();
        req.setREGION(staffData.getRegion());
        req.setAPPLYOPID(staffData.getStaffId());
        req.setOPSYS(loginActivity.isEndChannel ? "bsacZSTMR" : "bsacG3CRM");
        RequestParamsOpen reqParams = new RequestParamsOpen(req);
        // On the end channel the regional limit uses the session operator, otherwise the ID of the staff
        // being queried.
        RegionalLimitationUtil.setRegionalLimitForRequest(reqParams, staffData.getRegion(), loginActivity.isEndChannel ? CRMSession.getOperId() : staffData.getStaffId());
        RequestManager.getInstance().requestWithCallback(reqParams, QryChangeBindIDTraceResp.class, new StaffCheckResponseCallback(this, staffData));
    }
    
    /**
     * Synchronized, so each callback appends and checks the count under the runnable's lock, and
     * earlier replies return right after being added.
     */
    synchronized final void collectResult(StaffCheckResult result) {
        results.add(result);
        if (results.size() < this.staffDataList.size()) return;
        loginActivity.dismissProgressDialog();
        for (StaffCheckResult r : results) {
            // A failed query counts as an error unless its response reports NOAPROVE. The first
            // such error sets the tip, falling back to a default text, and refreshes the activity.
            if (!r.success && (r.response == null || !"NOAPROVE".equals(r.response.getAPROVERESULT()))) {
                loginActivity.realNameErrorTips = StringUtils.defaultIfEmpty(r.message, "查询更换实名申请失败");
                loginActivity.postRefresh(this);
                return;
            }
        }
        // Any NOAPROVE result, failed or not, takes precedence over all the dialogs below and
        // retries the identity check.
        for (StaffCheckResult r : results) {
            if ("NOAPROVE".equals(r.response.getAPROVERESULT())) {
                loginActivity.retryIdentityCheck();
                return;
            }
        }
        // The dialog and its refresh view are built once and filled by whichever branch below
        // matches first.
        final IconDialog iconDlg = new IconDialog(loginActivity);
        View customView = loginActivity.inflate(R.layout.layout_refresh);
        customView.setOnClickListener(new ApprovingRefreshListener(this, iconDlg));
        // APROVING is checked before rejection, so with one approving and one rejected entry the
        // approving dialog appears.
        for (StaffCheckResult r : results) {
            if ("APROVING".equals(r.response.getAPROVERESULT())) {
                String approver = r.response.getAPROVOPNAME();
                // The approver is shown by name, or by operator ID when the name is empty.
                approver = StringUtils.defaultIfEmpty(approver, r.response.getAPROVOPID());
                // Both the input and the output format are DateUtil.getDateTimeFormat().
                String applyTime = DateUtil.convertFormat(r.response.getAPPLYTIME(), DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());
                iconDlg.setCloseButtonVisible(false);
                iconDlg.setStatus(IconDialog.IconStatus.INFORMATION);
                iconDlg.setIcon(R.drawable.icon_approver_commited);
                iconDlg.addCustomView(customView, null);
                iconDlg.setTitleText("审批中");
                iconDlg.setMessage(r.staffData.getStaffName() + "的更换实名申请");
                iconDlg.setDetail("审批人："+approver+"\n申请时间："+applyTime);
                iconDlg.setBottomLineVisible(false);
                iconDlg.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null);
                iconDlg.show();
                return;
            }
        }
        // A rejected result offers a resubmit button that goes through ResubmitClickListener.
        for (StaffCheckResult r : results) {
            if ("APROVE_NO".equals(r.response.getAPROVERESULT())) {
                String approver = r.response.getAPROVOPNAME();
                approver = StringUtils.defaultIfEmpty(approver, r.response.getAPROVOPID());
                String applyTime = DateUtil.convertFormat(r.response.getAPPLYTIME(), DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());
                iconDlg.setCloseButtonVisible(false);
                iconDlg.setStatus(IconDialog.IconStatus.WARNING);
                iconDlg.setIcon(R.drawable.icon_approver_rejected);
                iconDlg.setTitleText("审批不通过");
                iconDlg.setMessage(r.staffData.getStaffName() + "的更换实名申请");
                iconDlg.setDetail("审批人："+approver+"\n申请时间："+applyTime);
                iconDlg.setBottomLineVisible(false);
                iconDlg.addButton(IconDialog.ButtonStyle.NORMAL, "取消", null);
                iconDlg.addButton(IconDialog.ButtonStyle.ATTENTION, "重新提交", new ResubmitClickListener(this, iconDlg));
                iconDlg.show();
                return;
            }
        }
        // Any status other than APROVE_YES that reaches this loop is shown with its raw value in
        // the title.
        for (StaffCheckResult r : results) {
            if (!"APROVE_YES".equals(r.response.getAPROVERESULT())) {
                String approver = r.response.getAPROVOPNAME();
                approver = StringUtils.defaultIfEmpty(approver, r.response.getAPROVOPID());
                String applyTime = DateUtil.convertFormat(r.response.getAPPLYTIME(), DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());
                iconDlg.setCloseButtonVisible(false);
                iconDlg.setStatus(IconDialog.IconStatus.WARNING);
                iconDlg.setIcon(R.drawable.icon_approver_rejected);
                iconDlg.setTitleText("审批状态："+r.response.getAPROVERESULT());
                iconDlg.setMessage(r.staffData.getStaffName() + "的更换实名申请");
                iconDlg.setDetail("审批人："+approver+"\n申请时间："+applyTime);
                iconDlg.setBottomLineVisible(false);
                iconDlg.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null);
                iconDlg.show();
                return;
            }
        }
        // Reached only when all results report APROVE_YES. Every staff entry is marked as bound
        // and has its UseIDCard value cleared, then the error tip is cleared before the refresh.
        for (StaffCheckData staffData : staffDataList) {
            staffData.setBindedIDCard(true);
            staffData.setUseIDCard("");
        }
        loginActivity.realNameErrorTips = null;
        loginActivity.postRefresh(this);
        // The loop breaks after the first result, so only the first staff entry is named in the
        // approved dialog.
        for (StaffCheckResult r : results) {
            String approver = r.response.getAPROVOPNAME();
            approver = StringUtils.defaultIfEmpty(approver, r.response.getAPROVOPID());
            String applyTime = DateUtil.convertFormat(r.response.getAPPLYTIME(), DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());
            iconDlg.setCloseButtonVisible(false);
            iconDlg.setStatus(IconDialog.IconStatus.SUCCESS);
            iconDlg.setIcon(R.drawable.icon_approver_resolved);
            iconDlg.setTitleText("审批通过");
            iconDlg.setMessage(r.staffData.getStaffName() + "的更换实名申请");
            iconDlg.setDetail("审批人："+approver+"\n申请时间："+applyTime);
            iconDlg.setBottomLineVisible(false);
            iconDlg.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", new ApprovedClickListener(this, iconDlg));
            iconDlg.show();
            break;
        }
    }
    
    @Override public void run() {
        // With no staff entries no query is sent and no progress dialog is shown, since no reply
        // could complete the count.
        if (staffDataList.size()<=0) return;
        loginActivity.showProgressDialog("正在查询...");
        for(StaffCheckData staffData : staffDataList) {
            queryBindIdTrace(staffData);
        }
    }
    
    /**
     * Outcome of one trace query; the response is kept because collectResult branches on its
     * approval result.
     */
    class StaffCheckResult {
        public StaffCheckData staffData;
        public boolean success;
        public String message;
        public QryChangeBindIDTraceResp response;
        
        public StaffCheckResult(StaffCheckData staffData, boolean success, String status, String message, QryChangeBindIDTraceResp response) {
            this.staffData = staffData;
            this.success = success;
            this.message = message;
            this.response = response;
        }
    }
}
