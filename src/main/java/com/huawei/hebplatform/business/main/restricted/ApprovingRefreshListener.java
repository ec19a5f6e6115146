/*
 * Click handler on the refresh view of the approving-status dialog that calls the login activity's
 * changeBindIdCard and then closes the dialog.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class ApprovingRefreshListener implements View.OnClickListener {
    
    final StaffCheckRunnable staffCheck;
    final IconDialog dialog;
    
    ApprovingRefreshListener(StaffCheckRunnable staffCheck, IconDialog dialog) {
        this.staffCheck = staffCheck;
        this.dialog = dialog;
    }
    
    @Override public void onClick(View v) {
        staffCheck.loginActivity.changeBindIdCard();
        dialog.dismiss();
    }
}
