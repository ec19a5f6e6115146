/*
 * Button of the submission success dialog: it closes the dialog, then finishes the activity with
 * RESULT_OK so the caller learns that authentication completed.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.app.Activity;
import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class SuccessDialogListener implements View.OnClickListener {
    final CommitCallback commitCallback;
    final IconDialog dialog;

    SuccessDialogListener(CommitCallback commitCallback, IconDialog message) {
        this.commitCallback = commitCallback;
        this.dialog = message;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.commitCallback.activity.setResult(Activity.RESULT_OK);
        this.commitCallback.activity.finish();
    }
}
