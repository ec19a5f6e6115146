/*
 * Uploads local files named by the page either to the platform file server or, when requestUrl is
 * given, to a custom server. execute first checks every path; one empty or missing file aborts the
 * whole call with ParameterException before any upload. uploadMyServer sends all files in one
 * FileUploader call and converts the results with filePath2FileInfo. uploadCustomServer uploads
 * each file separately and replies once all of them have finished. Every reply goes through
 * callBackJS, which also closes the method.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.text.TextUtils;

import app.res.dimen.LoginManager;
import app.log.Logger;

import com.huawei.beegrid.fileserver.FileCustomHandler;
import com.huawei.beegrid.fileserver.FileInfoResult;
import com.huawei.beegrid.fileserver.FileUploadCallback;
import com.huawei.beegrid.fileserver.FileUploadListener;
import com.huawei.beegrid.fileserver.FileUploader;
import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.FileUploadParams;
import com.huawei.beegrid.webview.manager.WebViewHelper;

import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description   上传本地文件
 */
public class InvokeMethodUploadLocalFiles extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodUploadLocalFiles";
    private InvokeParameter invokeParameter;
    /**
     * Scheme text removed from incoming paths so they can be opened as plain File objects.
     */
    private final String FileScheme = "file:///";
    private FileUploadParams mParameter;
    private InvokeMethodListener mListener;

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        invokeParameter = parameter;
        mParameter = FileUploadParams.fromParams((LinkedTreeMap) parameter.getParameters());
        mListener = listener;
        List<String> filePathList = mParameter.filePathList;
        if (null == filePathList || filePathList.isEmpty()) {
            callBackJS(CallBackCodeManager.ParameterException, "");
            return false;
        }
        final List<File> fileList = new ArrayList<>();
        for (String filePath : filePathList) {
            if (TextUtils.isEmpty(filePath)) {
                callBackJS(CallBackCodeManager.ParameterException, "");
                return false;
            }
            if (filePath.startsWith(FileScheme)) {
                // replace removes every occurrence of the scheme text, not only a leading one.
                filePath = filePath.replace(FileScheme, "");
            }
            File uploadFile = new File(filePath);
            if (!uploadFile.exists()) {
                callBackJS(CallBackCodeManager.ParameterException, "");
                return false;
            }
            fileList.add(uploadFile);
        }
        // An empty requestUrl selects the platform server; any other value is treated as the
        // custom upload endpoint.
        if (TextUtils.isEmpty(mParameter.requestUrl)) {

            uploadMyServer(fileList, mParameter);
        } else {
            uploadCustomServer(fileList, mParameter);
        }
        return false;
    }

    /**
     * 上传到自建服务器
     */
    private void uploadCustomServer(final List<File> fileList, FileUploadParams parameter) {
        // Maps each file path to the server response on success or to the error message on
        // failure.
        final Map jsCallbackData = new HashMap<>();
        // A one-element array lets the anonymous callbacks increment a shared count. For example,
        // with 3 files the reply is sent when the third callback of either kind arrives.
        final int[] finishedCount = {0};
        for (final File file : fileList) {
            List<File> fileArr = new ArrayList<>();
            fileArr.add(file);
            FileCustomHandler fileUploader = new FileCustomHandler(mListener.getContext());
            fileUploader.upload(parameter.requestUrl, parameter.requestHeaders, parameter.requestParams, fileArr, null, new FileUploadCallback() {
                @Override
                public void onUploadFailed(int errorCode, String errorMsg) {
                    Logger.error(TAG, "onUploadFailed error = " + errorMsg + " ," + "error code = " + errorCode);
                    // Failures are recorded in the map, but the reply code stays Success, so the
                    // page must inspect each entry.
                    jsCallbackData.put(file.getPath(), errorMsg);
                    // Two identical paths share one map key, but each still counts toward
                    // completion.
                    if (++finishedCount[0] == fileList.size()) {
                        callBackJS(CallBackCodeManager.Success, jsCallbackData);
                    }
                }

                @Override
                public void onUploadSuccess(Map<String, Object> data) {
                    Logger.error(TAG, "onUploadSuccess");
                    jsCallbackData.put(file.getPath(), data);
                    if (++finishedCount[0] == fileList.size()) {
                        callBackJS(CallBackCodeManager.Success, jsCallbackData);
                    }
                }
            });
        }
    }

    /**
     * 上传到平台自带服务器
     */
    private void uploadMyServer(List<File> fileList, FileUploadParams parameter) {
        // Uses the application context from LoginManager and the appId from the parameters to
        // reach the platform server.
        FileUploader fileUploader = new FileUploader(LoginManager.getInstance().getAppContext(), parameter.appId);
        fileUploader.uploadFiles(fileList, true, null, new FileUploadListener() {
            @Override
            public void onUploadFailed(int errorCode, String errorMsg) {
                Logger.error(TAG, "onUploadFailed error = " + errorMsg + " ," + "error code = " + errorCode);
                // Any failure is reported as UploadFailed for the whole batch.
                callBackJS(CallBackCodeManager.UploadFailed, errorMsg);
            }

            @Override
            public void onUploadSuccess(List<FileInfoResult> files) {
                Logger.error(TAG, "onUploadSuccess");
                callBackJS(CallBackCodeManager.Success, filePath2FileInfo(files));
            }
        });
    }

    private List<WebViewHelper> filePath2FileInfo(List<FileInfoResult> fileInfoResultList) {
        if (fileInfoResultList == null) {
            return null;
        }
        List<WebViewHelper> list = new ArrayList<>();
        for (FileInfoResult file : fileInfoResultList) {
            WebViewHelper bridge = new WebViewHelper();
            // The server file id is returned in the path field, not a local path.
            bridge.path = file.getFileId();
            bridge.name = file.getFileName();
            bridge.length = String.valueOf(file.getSize());
            bridge.extension = file.getExtension();
            list.add(bridge);
        }
        return list;
    }

    private void callBackJS(CallBackCode callBackCode, Object data) {
        CallBackData<Object> callBackData = new CallBackData<>(callBackCode, data);
        mListener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), callBackData);
        // Closing after every reply means each call to this method ends with its first callback.
        mListener.close(invokeParameter.getMethodName());
    }
}
