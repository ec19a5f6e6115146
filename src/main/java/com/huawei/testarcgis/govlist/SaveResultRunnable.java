/*
 * Runs on the UI thread with the WFS response and always dismisses the progress dialog. A response
 * containing "wfs:SUCCESS" closes the visit dialog and reloads customers. Any other response,
 * including null, shows a failure toast and leaves the dialog open.
 */
package com.huawei.testarcgis.govlist;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;

class SaveResultRunnable implements Runnable {
    final SaveVisitTask saveVisitTask;
    final String response;

    SaveResultRunnable(SaveVisitTask saveVisitTask, String response) {
        this.saveVisitTask = saveVisitTask;
        this.response = response;
    }

    @Override
    public void run() {
        saveVisitTask.listener.fragment.dismissProgressDialog();
        if (StringUtils.isNotEmpty(response) && response.contains("wfs:SUCCESS")) {
            Logger.d("jdoe", "SUCCESS ");
            ToastUtil.show("提交成功");
            saveVisitTask.dialog.dismiss();
            saveVisitTask.listener.fragment.loadCustomers();
        } else {
            ToastUtil.show("提交失败");
        }

    }

}
