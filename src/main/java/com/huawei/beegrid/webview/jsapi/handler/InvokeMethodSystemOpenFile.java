/*
 * Opens a remote file in a system app, reusing a cached copy when one exists and downloading it
 * otherwise. After the file is opened, JS gets Success with the local path.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.text.TextUtils;

import com.huawei.beegrid.base.utils.ImageFileUtil;
import com.huawei.beegrid.webview.FileShareUtils;
import com.huawei.beegrid.webview.download.FileDownloader;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

public class InvokeMethodSystemOpenFile extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter parameter, final InvokeMethodListener listener) {
        final InvokeParameter param = parameter;
        // The whole parameters object, as its string form, is used as the file URL.
        String url = param.getParameters().toString();
        String cache = ImageFileUtil.getCachedFilePath(listener.getContext(), url);
        // With a cached copy, the file opens at once and no download starts.
        if (!TextUtils.isEmpty(cache)) {//已有缓存
            openFile(listener, param, cache);
            return false;
        }
        FileDownloader downloader = new FileDownloader();
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onDownLoadSucceed(String path) {
                // Opening and the Success callback happen only after a successful download.
                openFile(listener, param, path);
            }
        });
        downloader.download(listener.getContext(), false, url);
        return false;
    }

    private void openFile(InvokeMethodListener listener, InvokeParameter param, String path) {
        FileShareUtils.openFile(listener.getContext(), path);
        listener.getCallBackManager().immediateCallBackByName(param.getCallback(), new CallBackData<>(CallBackCodeManager.Success, path));
    }
}
