/*
 * Serves a web page's download actions for an attachment identified by task id and file name.
 * performAction answers "check" right away with a status string. For "download" it hands the task
 * to the shared TransferManager and later reports the outcome through a page callback. For "open"
 * it launches a viewer for the cached file.
 */
package com.huawei.gdesoptype.client.attach;

import android.content.Intent;

import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.AttachResponse;
import com.huawei.gdesoptype.client.attach2.TaskListener;
import com.huawei.gdesoptype.client.attach2.TransferConfig;
import com.huawei.gdesoptype.client.attach2.TransferManager;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import java.io.File;

public class AttachDownloadPresenter {

    protected BridgeView view;

    public AttachDownloadPresenter(BridgeView view) {
        this.view = view;
    }

    /**
     * "check" returns "1" when the file is already in the cache directory, "2" when it is not
     * cached but its task is still running, and "0" otherwise. Every other action returns an empty
     * string.
     */
    public String performAction(final AttachParams params, final String action, final String callback) {
        if ("check".equals(action)) {
            File file = new File(TransferConfig.cacheDir, params.getFileName());
            if (file.exists()) {
                return "1";
            } else {
                if (TransferManager.getInstance().isRunning(params.getTaskId())) {
                    return "2";
                } else {
                    return "0";
                }
            }
        } else if ("download".equals(action)) {
            params.setType(17);
            TransferManager.getInstance().enqueue(params, new TaskListener() {

                @Override
                public void onProgress(String indentify, long current, long max) {
                    // PASS
                }

                @Override
                public void onStart(String indentify) {
                    // PASS
                }

                @Override
                public void onSuccess(String indentify, AttachResponse resp) {
                    String retStatus;
                    if (resp != null) {
                        // Any response code other than "0" counts as failure, so the page callback
                        // receives the task id followed by "1" or "0".
                        retStatus = "0".equals(resp.rspCode) ? "1" : "0";
                    } else {
                        retStatus = "0";
                    }
                    view.loadUrl(callback, params.getTaskId(), retStatus);
                }
            });
        }

        // 查看文件
        if ("open".equals(action)) {
            Intent intent = FileUtil2.createOpenFileIntent(TransferConfig.cacheDir + params.getFileName());
            // Request code 0 is passed because nothing is read back from the viewer.
            view.startActivity(intent, 0);
        }
        return "";
    }

}
