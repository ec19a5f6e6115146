/*
 * Click handler for the custom view of the submitted dialog: it sends the owning task's activity
 * on to the change-terminal approval step, then dismisses the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

/**
 * 关闭更换终端申请已提交弹窗
 */
class DialogDismissClickListener implements View.OnClickListener {
    DialogDismissClickListener(ChangeBindSubmitTask task, IconDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        task.activity.changeTerminalApproval();
        dialog.dismiss();
    }

    final ChangeBindSubmitTask task;
    final IconDialog dialog;
}
