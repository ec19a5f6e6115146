package com.huawei.beegrid.webview.jsapi.handler;

import android.text.TextUtils;

import com.huawei.beegrid.base.utils.ImageFileUtil;
import com.huawei.beegrid.webview.download.FileDownloader;
import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.RequestConfig;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Returns a local file path for a URL to the page. Execute parses the request, checks it against
 * the current domain, answers at once from the cache when a cached file exists, and otherwise
 * starts an asynchronous download. That download reports back through the same page callback.
 * Every path returns false, so the handler never waits for lifecycle events.
 */
public class InvokeMethodDownFile extends InvokeMethodBase {

    @Override
    public boolean execute(final InvokeParameter invokeParameter, final InvokeMethodListener listener) {
        RequestConfig requestConfig;
        try {
            // A parameter object that is not a map, or fields that cannot be converted, fail here
            // and are reported as ParameterException carrying the exception message.
            requestConfig = RequestConfig.convertParameter(RequestConfig.class,
                    (LinkedTreeMap) invokeParameter.getParameters());
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.ParameterException, e.getMessage()));
            return false;
        }
        // Any code other than Success stops the request, and the page gets that code with its own
        // message.
        CallBackCode checkCode = requestConfig.checkSameDomain(listener.getContext());
        if (checkCode != CallBackCodeManager.Success) {
            listener.getCallBackManager()
                    .immediateCallBackByName(invokeParameter.getCallback(),
                            new CallBackData(checkCode, checkCode.getMsg()));
            return false;
        }
        //判断是否有缓存
        String cacheFilePath = ImageFileUtil.getCachedFilePath(listener.getContext(), requestConfig.url);
        // A non-empty cached path skips the network and answers through the same route a finished
        // download uses.
        if (!TextUtils.isEmpty(cacheFilePath)) {
            callBackFilePath(invokeParameter, listener, cacheFilePath);
            return false;
        }
        downloadFile(requestConfig, invokeParameter, listener);
        return false;
    }

    /**
     * 下载
     */
    private void downloadFile(RequestConfig requestConfig, final InvokeParameter invokeParameter, final InvokeMethodListener listener) {
        FileDownloader fileDownloader = new FileDownloader();
        // Only the success callback is implemented, so the page hears back only when a download
        // succeeds.
        fileDownloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onDownLoadSucceed(String fileLocalPath) {
                callBackFilePath(invokeParameter, listener, fileLocalPath);
            }
        });
        // The parsed request config is passed as well as the URL, so the downloader gets the whole
        // parsed request.
        fileDownloader.startDownload(listener.getContext(), false, requestConfig.url, requestConfig);
    }

    /**
     * 本地文件回调
     */
    private void callBackFilePath(InvokeParameter invokeParameter, InvokeMethodListener listener, String fileLocalPath) {
        // Both the cache hit and the finished download end here with Success and the local path.
        listener.getCallBackManager()
                .immediateCallBackByName(invokeParameter.getCallback(),
                        new CallBackData<>(CallBackCodeManager.Success, fileLocalPath));
    }
}
