/*
 * Submits a request to change the bound ID for every staff entry in the activity's group check
 * data. run opens an approver picker, and ApproverPickedListener then stores the picked approver
 * and calls applyBindIdChange once per staff entry. Each reply comes back through
 * ApplyChangeBindIdCallback into collectSubmitResult. That method waits until the reply count
 * equals the staff list size, then either posts a refresh with an error tip or shows a submitted
 * dialog. The approver field must therefore be set before any request is built.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.content.Intent;
import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.meta.req.ApplyChangeBindIDReq;
import com.huawei.hebplatform.common.meta.resp.ApplyChangeBindIDResp;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChangeBindIdSubmitTask implements Runnable {
    final LoginRestrictedAuthenticationActivity loginActivity;
    final String newBindId;
    final List<StaffCheckData> staffDataList;
    private final List<SubmitResult> results;
    /**
     * Set by ApproverPickedListener and read when building each request and when filling the
     * submitted dialog.
     */
    QryChBindUUIDApporverResp.StaffInfo approver;
    
    ChangeBindIdSubmitTask(LoginRestrictedAuthenticationActivity loginActivity, String newBindId) {
        this.loginActivity = loginActivity;
        this.newBindId = newBindId;
        // The staff list is captured once here, and its size is the number of replies
        // collectSubmitResult waits for.
        this.staffDataList = loginActivity.groupCheckData.getStaffCheckDataList();
        this.results = new ArrayList<>();
    }
    
    final void applyBindIdChange(String newBindId, StaffCheckData staffData) {
        ApplyChangeBindIDReq req = new ApplyChangeBindIDReq();
        req.setREGION(staffData.getRegion());
        req.setAPPLYOPID(staffData.getStaffId());
        req.setAPROVOPID(approver.getSTAFFID());
        req.setOPSYS(loginActivity.isEndChannel ? "bsacZSTMR" : "bsacG3CRM");
        req.setNEWBINDID(newBindId);
        RequestParamsOpen reqParams = new RequestParamsOpen(req);
        // On the end channel the regional limit uses the session operator, otherwise the applying staff
        // ID.
        RegionalLimitationUtil.setRegionalLimitForRequest(reqParams, staffData.getRegion(), loginActivity.isEndChannel ? CRMSession.getOperId() : staffData.getStaffId());
        RequestManager.getInstance().requestWithCallback(reqParams, ApplyChangeBindIDResp.class, new ApplyChangeBindIdCallback(this, staffData));
    }
    
    /**
     * Synchronized, so each callback appends and checks the count under the task's lock. Example:
     * with three staff entries, the first two calls return right after adding, and the third
     * dismisses the progress dialog and evaluates all three results.
     */
    final synchronized void collectSubmitResult(SubmitResult result) {
        this.results.add(result);
        if (results.size() < this.staffDataList.size()) return;
        loginActivity.dismissProgressDialog();
        // The first failed result decides the outcome. Its message, or a default text when empty,
        // becomes the activity's error tip, and the activity is refreshed with this task instead
        // of showing the dialog.
        for (SubmitResult r : results) {
            if (!r.success) {
                loginActivity.realNameErrorTips = StringUtils.defaultIfEmpty(r.message, "提交更换实名申请失败");
                loginActivity.postRefresh(this);
                return;
            }
        }
        // Reached only when every reply succeeded. The dialog names the staff of the result that
        // completed the set, the picked approver and the current time.
        final IconDialog iconDlg = new IconDialog(loginActivity);
        View customView = loginActivity.inflate(R.layout.layout_refresh);
        customView.setOnClickListener(new SubmittedRefreshListener(this, iconDlg));
        iconDlg.setCloseButtonVisible(false);
        iconDlg.setStatus(IconDialog.IconStatus.INFORMATION);
        iconDlg.setIcon(R.drawable.icon_approver_commited);
        iconDlg.addCustomView(customView, null);
        iconDlg.setTitleText("已提交");
        iconDlg.setMessage(result.staffData.getStaffName() + "的更换实名申请");
        iconDlg.setDetail("审批人："+this.approver.getSTAFFNAME()+"\n申请时间："+DateUtil.formatNowWith(DateUtil.getDateTimeFormat()));
        iconDlg.setBottomLineVisible(false);
        iconDlg.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null);
        iconDlg.show();
    }
    
    @Override public void run() {
        // With no staff entries nothing is picked or sent, since no reply could ever complete the
        // count.
        if (staffDataList.size()<=0) return;
        // The picker gets the CRM staff record when getCrmStaff(false) finds one, otherwise any
        // staff record from the group check data.
        QryOperatorListByIdResp.Result staff = loginActivity.groupCheckData.getCrmStaff(false);
        if (staff == null)
            staff = loginActivity.groupCheckData.getAnyStaff();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("staff", staff);
        Intent i = new Intent(this.loginActivity, LRADeviceApproverPickerActivity.class);
        i.putExtra("tips", "请选择您所属的网络经理，发起更换实名申请");
        loginActivity.startActivityForListener(i, dataMap, null, new ApproverPickedListener(this));
    }
    
    /**
     * Outcome of one submit request, as read by collectSubmitResult.
     */
    class SubmitResult {
        public StaffCheckData staffData;
        public boolean success;
        public String message;
        
        public SubmitResult(StaffCheckData staffData, boolean success, String status, String message, ApplyChangeBindIDResp response) {
            this.staffData = staffData;
            this.success = success;
            this.message = message;
        }
    }
}
