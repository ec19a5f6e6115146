/*
 * Checks the latest change-terminal approval record for every staff member in the activity's group
 * check data, then acts once all answers are in. run sends one trace query per staff member, and
 * each TraceQueryCallback passes a CheckResult to addResult. addResult collects the results in a
 * shared list and acts only when the list is as long as the staff list. The decision follows a
 * fixed order: a failed query shows an error, an unsubmitted request opens approver picking, and
 * pending, rejected and other statuses each show a dialog. Only when all are approved is the
 * current device bound for every staff member.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.meta.req.QryChangeBindUUIDTraceReq;
import com.huawei.hebplatform.common.meta.resp.QryChangeBindUUIDTraceResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询各员工更换终端的审批状态并提示
 */
class ChangeTerminalApprovalChecker implements Runnable {
	final LoginRestrictedAuthenticationActivity activity;
	/**
	 * Taken from the activity once, at construction; its size is the number of results addResult
	 * waits for.
	 */
	private final List<LoginRestrictedAuthenticationUtil.StaffCheckData> staffList;
	/**
	 * Grows by one per query callback and is not cleared in this class, so one instance handles a
	 * single round of queries.
	 */
	private final List<CheckResult> results;

	/**
	 * One staff member's query outcome; approved here only means the query succeeded, while the
	 * approval status itself lives in response.
	 */
	class CheckResult {
		public LoginRestrictedAuthenticationUtil.StaffCheckData staffData;
		public boolean approved;
		public QryChangeBindUUIDTraceResp response;
		public String message;

		public CheckResult(LoginRestrictedAuthenticationUtil.StaffCheckData staffData, boolean approved, String code,
				String message, QryChangeBindUUIDTraceResp response) {
			this.staffData = staffData;
			this.approved = approved;
			this.message = message;
			this.response = response;
		}
	}

	ChangeTerminalApprovalChecker(LoginRestrictedAuthenticationActivity activity) {
		this.activity = activity;
		staffList = this.activity.groupCheckData.getStaffCheckDataList();
		results = new ArrayList<>();
	}

	// 查询员工在更换终端审批表中的最新记录
	private void queryChangeTrace(LoginRestrictedAuthenticationUtil.StaffCheckData staffData) {
		// The request carries the staff member's region and id, with this device's id as the new
		// UUID; the system tag depends on whether the activity runs in the end channel.
		QryChangeBindUUIDTraceReq req = new QryChangeBindUUIDTraceReq();
		req.setREGION(staffData.getRegion());
		req.setAPPLYOPID(staffData.getStaffId());
		req.setNEWUUID(activity.authUtil.getDeviceId());
		req.setOPSYS(activity.isEndChannel ? "bsacZSTMR" : "bsacG3CRM");
		RequestParamsOpen rp = new RequestParamsOpen(req);
		// In the end channel the regional limit is keyed on the logged-in operator rather than on
		// the staff member being checked.
		RegionalLimitationUtil
				.setRegionalLimitForRequest(rp, staffData.getRegion(),
						activity.isEndChannel ? CRMSession.getOperId() : staffData.getStaffId());
		// The answer arrives asynchronously through TraceQueryCallback, which calls addResult on
		// both success and failure.
		RequestManager.getInstance()
				.requestWithCallback(rp, QryChangeBindUUIDTraceResp.class, new TraceQueryCallback(this, staffData));
	}

	// 所有员工的查询结果返回后按审批状态处理：查询失败直接显示错误；未提交审批的提交审批；
	// 审批中、审批未通过或其他未通过的状态弹出提示；全部审批通过则绑定当前终端
	synchronized final void addResult(CheckResult result) {
		// synchronized keeps the add and the size check together, so when callbacks race only the
		// call that completes the list goes on; with three staff, the first two calls return early
		// and the third runs the decision.
		results.add(result);
		if (results.size() < staffList.size()) {
			// 等待所有查询结果返回
			return;
		}
		// Reached only after the last answer, so the progress dialog opened in run is closed here.
		activity.dismissProgressDialog();
		// 如果有失败的，直接显示错误
		for (CheckResult r : results) {
			// A result counts as a failure when the query failed and its response, if any, is not
			// NOAPROVE; a failed query that still reports NOAPROVE falls through to the submit
			// step.
			if (!r.approved && (r.response == null || !"NOAPROVE".equals(r.response.getAPROVERESULT()))) {
				// Falls back to a generic query-failed text when the server message is empty.
				activity.termBindErrorTips = StringUtils.defaultIfEmpty(r.message, "查询更换终端申请失败");
				activity.postRefresh(this);
				return;
			}
		}

		// 如果有未提交审批的，提交审批
		for (CheckResult r : results) {
			// One unsubmitted request is enough to start approver selection for the whole group.
			if ("NOAPROVE".equals(r.response.getAPROVERESULT())) {
				activity.pickApprover();
				return;
			}
		}

		// One dialog and one refresh view are built up front and shared by the branches below; the
		// refresh view is attached only in the pending-approval dialog.
		IconDialog dialog = new IconDialog(activity);
		View refreshLayout = activity.inflate(R.layout.layout_refresh);
		refreshLayout.setOnClickListener(new RefreshClickListener(this, dialog));

		// 有还在审批中的，弹出提示
		for (CheckResult r : results) {
			// Only the first pending record is shown, and its dialog carries the refresh view that
			// starts the approval check again.
			if ("APROVING".equals(r.response.getAPROVERESULT())) {
				String staffName = r.response.getAPROVOPNAME();
				String staffId = r.response.getAPROVOPID();
				String applyTime = r.response.getAPPLYTIME();
				String approverName = StringUtils.defaultIfEmpty(staffName, staffId);
				String applyDate = DateUtil.convertFormat(applyTime, DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());

				dialog.setCloseButtonVisible(false).setStatus(IconDialog.IconStatus.INFORMATION)
						.setIcon(R.drawable.icon_approver_commited).addCustomView(refreshLayout, null).setTitleText("正在审批中")
						.setMessage(r.staffData.getStaffName() + "的更换终端申请")
						.setDetail("审批人：" + approverName + "\n申请时间：" + applyDate)
						.setBottomLineVisible(false)
						.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null)
						.show();
				return;
			}
		}

		for (CheckResult r : results) {
			// Checked only when nothing is pending; a rejection offers a resubmit button that
			// reopens approver selection.
			if ("APROVE_NO".equals(r.response.getAPROVERESULT())) {
				String staffName = r.response.getAPROVOPNAME();
				String staffId = r.response.getAPROVOPID();
				String applyTime = r.response.getAPPLYTIME();
				String approverName = StringUtils.defaultIfEmpty(staffName, staffId);
				String applyDate = DateUtil.convertFormat(applyTime, DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());

				dialog.setCloseButtonVisible(false).setStatus(IconDialog.IconStatus.WARNING)
						.setIcon(R.drawable.icon_approver_rejected).setTitleText("不允许更换")
						.setMessage(r.staffData.getStaffName() + "的更换终端申请")
						.setDetail("审批人：" + approverName + "\n申请时间：" + applyDate)
						.setBottomLineVisible(false)
						.addButton(IconDialog.ButtonStyle.NORMAL, "取消", null)
						.addButton(IconDialog.ButtonStyle.ATTENTION, "重新提交", new RetryClickListener(this, dialog))
						.show();
				return;
			}
		}

		for (CheckResult r : results) {
			// NOAPROVE, APROVING and APROVE_NO are handled above, so any status left here other
			// than APROVE_YES is shown raw in the title.
			if (!"APROVE_YES".equals(r.response.getAPROVERESULT())) {
				String staffName = r.response.getAPROVOPNAME();
				String staffId = r.response.getAPROVOPID();
				String applyTime = r.response.getAPPLYTIME();
				String approverName = StringUtils.defaultIfEmpty(staffName, staffId);
				String applyDate = DateUtil.convertFormat(applyTime, DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());

				dialog.setCloseButtonVisible(false).setStatus(IconDialog.IconStatus.WARNING)
						.setIcon(R.drawable.icon_approver_rejected)
						.setTitleText("审批状态：" + r.response.getAPROVERESULT())
						.setMessage(r.staffData.getStaffName() + "的更换终端申请")
						.setDetail("审批人：" + approverName + "\n申请时间：" + applyDate)
						.setBottomLineVisible(false)
						.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", null)
						.show();
				return;
			}
		}

		// Reached only when every result is APROVE_YES; each staff member is marked as bound to
		// this device before the activity refreshes.
		for (LoginRestrictedAuthenticationUtil.StaffCheckData staffData : staffList) {
			// 全部审批通过，绑定当前终端
			staffData.setBindedDeviceUUID(true);
			staffData.setUseDeviceUUID(activity.authUtil.getDeviceId());
		}
		// Clearing the error tip lets the refresh show the bound state instead of an earlier
		// message.
		activity.termBindErrorTips = null;
		activity.postRefresh(this);

		// 最后把审批通过的弹出提示
		for (CheckResult r : results) {
			// The break below limits the success dialog to the first result, and its confirm
			// button re-runs the group check.
			String staffName = r.response.getAPROVOPNAME();
			String staffId = r.response.getAPROVOPID();
			String applyTime = r.response.getAPPLYTIME();
			String approverName = StringUtils.defaultIfEmpty(staffName, staffId);
			String applyDate = DateUtil.convertFormat(applyTime, DateUtil.getDateTimeFormat(), DateUtil.getDateTimeFormat());

			dialog.setCloseButtonVisible(false).setStatus(IconDialog.IconStatus.SUCCESS)
					.setIcon(R.drawable.icon_approver_resolved).setTitleText("更新终端成功")
					.setMessage(r.staffData.getStaffName() + "的更换终端申请")
					.setDetail("审批人：" + approverName + "\n申请时间：" + applyDate)
					.setBottomLineVisible(false)
					.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", new ConfirmClickListener(this, dialog))
					.show();
			break;
		}
	}

	@Override
	public void run() {
		// An empty list returns early, so no progress dialog is opened that no callback would ever
		// close.
		if (staffList.size() <= 0) {
			return;
		}
		activity.showProgressDialog("正在查询...");
		// All queries are sent at once, and their answers may arrive in any order.
		for (LoginRestrictedAuthenticationUtil.StaffCheckData staffData : staffList) {
			queryChangeTrace(staffData);
		}
	}
}
