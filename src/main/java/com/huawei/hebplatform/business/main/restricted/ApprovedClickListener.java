/*
 * Click handler for the approved-result dialog that asks the login activity to refresh its group
 * check and then closes the dialog that holds it.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class ApprovedClickListener implements View.OnClickListener {
    final StaffCheckRunnable staffCheck;
    final IconDialog dialog;
    
    ApprovedClickListener(StaffCheckRunnable staffCheck, IconDialog dialog) {
        this.staffCheck = staffCheck;
        this.dialog = dialog;
    }
    
    @Override public void onClick(View v) {
        staffCheck.loginActivity.refreshGroupCheck();
        dialog.dismiss();
    }
}
