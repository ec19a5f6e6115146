/*
 * Click handler for the refresh view in the pending-approval dialog: it asks the activity to start
 * the change-terminal approval check again and closes the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

/**
 * 点击刷新后重新查询更换终端状态
 */
class RefreshClickListener implements View.OnClickListener {
	final ChangeTerminalApprovalChecker owner;
	final IconDialog dialog;

	RefreshClickListener(ChangeTerminalApprovalChecker owner, IconDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		owner.activity.changeTerminalApproval();
		dialog.dismiss();
	}
}
