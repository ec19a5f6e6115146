/*
 * Switches to the activity's UI thread and, through DismissProgressTaskRunnable, dismisses the
 * activity's progress dialog. The JsObject constructor argument is not stored.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;

class DismissProgressRunnable implements Runnable {
    DismissProgressRunnable(JsObject jsObject2, BaseFragmentActivity baseFragmentActivity) {
        activity = baseFragmentActivity;
    }

    final BaseFragmentActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new DismissProgressTaskRunnable(this));
    }
}
