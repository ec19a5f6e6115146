/*
 * Retry button of the submission failure dialog: it closes the dialog and calls commit() again
 * with the original view, which rechecks all three slots before sending the result again.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;

import com.huawei.hebplatform.common.view.IconDialog;

class RetrySubmitListener implements View.OnClickListener {
    final CommitCallback commitCallback;
    final IconDialog dialog;

    RetrySubmitListener(CommitCallback commitCallback, IconDialog message) {
        this.commitCallback = commitCallback;
        this.dialog = message;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.commitCallback.activity.commit(this.commitCallback.view);
    }
}
