/*
 * Posted to the UI thread by OnlinePayCheckCallback when the gate blocks a menu. It shows the
 * cannot-complete-business string from the JsObject context's resources as a toast.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;

class ShowCannotCompleteToastRunnable implements Runnable {
    ShowCannotCompleteToastRunnable(OnlinePayCheckCallback onlinePayCheckCallback) {
        onlinePayCheck = onlinePayCheckCallback;
    }

    final OnlinePayCheckCallback onlinePayCheck;

    @Override
    public void run() {
        ToastUtil.show(onlinePayCheck.jsObject.context.getResources().getString(R.string.can_not_complete_business));
    }
}
