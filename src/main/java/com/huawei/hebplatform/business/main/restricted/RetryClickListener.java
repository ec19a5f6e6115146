/*
 * Click handler for the resubmit button in the rejection dialog: it reopens approver selection
 * through the activity and closes the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

/**
 * 点击重新提交后再次提交更换终端申请
 */
class RetryClickListener implements View.OnClickListener {
	final ChangeTerminalApprovalChecker owner;
	final IconDialog dialog;

	RetryClickListener(ChangeTerminalApprovalChecker owner, IconDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		owner.activity.pickApprover();
		dialog.dismiss();
	}
}
