/*
 * Click handler on the refresh view of the submitted dialog that calls the login activity's
 * changeBindIdCard and then closes the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class SubmittedRefreshListener implements View.OnClickListener {
    final ChangeBindIdSubmitTask submitTask;
    final IconDialog dialog;
    
    SubmittedRefreshListener(ChangeBindIdSubmitTask submitTask, IconDialog dialog) {
        this.submitTask = submitTask;
        this.dialog = dialog;
    }
    
    @Override public void onClick(View v) {
        submitTask.loginActivity.changeBindIdCard();
        dialog.dismiss();
    }
}
