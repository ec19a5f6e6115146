/*
 * Click handler for the success dialog's confirm button: it re-runs the activity's group check,
 * then dismisses the dialog it was built with.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

/**
 * 确认更换终端成功的提示
 */
class ConfirmClickListener implements View.OnClickListener {
	final ChangeTerminalApprovalChecker owner;
	final IconDialog dialog;

	ConfirmClickListener(ChangeTerminalApprovalChecker owner, IconDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		owner.activity.refreshGroupCheck();
		dialog.dismiss();
	}
}
