/*
 * Click handler for the resubmit button of the rejected-approval dialog that calls the login
 * activity's retryIdentityCheck and then closes the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class ResubmitClickListener implements View.OnClickListener {
    final StaffCheckRunnable staffCheck;
    final IconDialog dialog;
    
    ResubmitClickListener(StaffCheckRunnable staffCheck, IconDialog dialog) {
        this.staffCheck = staffCheck;
        this.dialog = dialog;
    }
    
    @Override public void onClick(View v) {
        staffCheck.loginActivity.retryIdentityCheck();
        dialog.dismiss();
    }
}
