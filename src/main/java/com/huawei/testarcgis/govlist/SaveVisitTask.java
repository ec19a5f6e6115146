/*
 * Posts the edited memo from a worker thread through postCustomerMemo, then passes the response,
 * possibly null, to SaveResultRunnable on the UI thread. If the fragment is detached, the result
 * is dropped.
 */
package com.huawei.testarcgis.govlist;

import android.app.Activity;
import android.content.DialogInterface;

import app.log.Logger;

class SaveVisitTask implements Runnable {
    final SaveVisitListener listener;

    final DialogInterface dialog;

    SaveVisitTask(SaveVisitListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String response = listener.fragment.postCustomerMemo(listener.typeName, listener.memoEdit.getText().toString(), listener.fid);
        Logger.d("jdoe", " response :" + response);

        Activity activity = listener.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SaveResultRunnable(this, response));
        }
    }

}
