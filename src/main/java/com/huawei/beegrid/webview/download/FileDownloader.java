/*
 * Downloads a URL with a DownloadTask to the camera folder or the app cache while a cancellable
 * progress dialog is shown. The saved path goes to the DownloadCallback if one is set, otherwise
 * to the log. startDownload resets the cancelled flag, shows the dialog and starts the task, then
 * installs a cancel listener that sets the flag and cancels the task. The stop callback reads that
 * flag to choose between a cancel toast and a failure toast. One instance holds a single flag and
 * callback, so downloads running at once on it share them.
 */
package com.huawei.beegrid.webview.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.beegrid.webview.dialog.DownloadProgressDialog;
import com.huawei.beegrid.webview.manager.RequestConfig;
import com.huawei.nis.android.http.download.DownloadAction;

import app.log.Logger;
import app.res.dimen.StringRes;

public class FileDownloader {

    public interface DownloadCallback{
        void onDownLoadSucceed(String filePath);
    }

    private final static String logTag = "e";


    private boolean cancelled;
    private DownloadCallback callback;



    /**
     * The cancel listener set here only looks up a string and is replaced by the one startDownload
     * installs.
     */
    private DownloadProgressDialog createDialog(final Context context) {
        DownloadProgressDialog progressDialog = new DownloadProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(dialog -> {
            //用户取消下载
            context.getResources().getString(StringRes.base_bgwebview_downloadcancel);
        });
        return progressDialog;
    }

    public void download(Context context, boolean toCamera,String urlPath) {
        startDownload(context, toCamera, urlPath, null);
    }
    public void startDownload(Context context, boolean saveToCamera, String urlPath, RequestConfig requestConfig) {
        if (TextUtils.isEmpty(urlPath)) {
            // An empty URL shows a toast and returns before any dialog is created.
            Toast.makeText(context, StringRes.base_bgwebview_downloadurlnull, Toast.LENGTH_SHORT).show();
            return;
        }
        // Resetting the flag stops a cancel from an earlier download on this instance from turning
        // a later failure into a cancel message.
        cancelled = false;
        DownloadProgressDialog progressDialog = createDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(context.getString(StringRes.base_bgwebview_downloading));
        progressDialog.show();
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.download(context, progressDialog, urlPath, saveToCamera, requestConfig, new DownloadAction() {
            @Override
            public void start(Context context, String path) {
                progressDialog.dismiss();
                if(callback!=null)
                    callback.onDownLoadSucceed(path);
                else
                    Logger.info(logTag, "文件地址：" + path);
            }

            @Override
            public void stop(Context context, String path) {
                // Cancelling a dialog already dismisses it, so only the failure branch dismisses
                // it here.
                if (cancelled) {
                    Toast.makeText(context, context.getResources().getString(StringRes.base_bgwebview_downloadcancel) + path, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(StringRes.base_bgwebview_downloadfailed) + path, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
        // Installed once the task exists; the flag is set before cancel() so that a later stop
        // callback reports a cancel.
        progressDialog.setOnCancelListener(dialog -> {
            if (downloadTask != null) {
                cancelled = true;
                downloadTask.cancel();
            }
        });
    }

    /**
     * The callback is read only when a download succeeds, so it must be set before that point.
     */
    public void setCallback(DownloadCallback callback){
        this.callback = callback;
    }

}
