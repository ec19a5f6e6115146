/*
 * Posted to the UI thread by DismissProgressRunnable, it dismisses the progress dialog of the
 * activity that runnable holds.
 */
package com.huawei.hebplatform.business.main;

class DismissProgressTaskRunnable implements Runnable {
    DismissProgressTaskRunnable(DismissProgressRunnable dismissProgressRunnable) {
        dismissProgress = dismissProgressRunnable;
    }

    final DismissProgressRunnable dismissProgress;

    @Override
    public void run() {
        dismissProgress.activity.dismissProgressDialog();
    }
}
