/*
 * Saves an image for the page, taken from a URL download or from base64 data, and returns the
 * local path. Execute first asks for camera and storage permissions. If the permissions are not
 * yet granted it returns true and waits. onAccessPermissionsFinished then either runs execute
 * again or reports PermissionDenied. The request and listener are kept in fields because that
 * callback gets no arguments of its own.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.huawei.beegrid.base.utils.ImageFileUtil;
import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.download.FileDownloader;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;
import app.util2.PermissionHelper;
import app.log.Logger;

/**
 * JsApi下载图片
 */

public class InvokeMethodDownImage extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodDownImage";
    /**
     * Request code matched in onAccessPermissionsFinished; results carrying other codes are
     * ignored here.
     */
    private static final int REQUEST_PERMISSION = 109;
    /**
     * Kept so the permission callback can rerun execute with the original request.
     */
    private InvokeParameter invokeParameter;
    private InvokeMethodListener listener;

    @Override
    public boolean execute(final InvokeParameter invokeParameter, InvokeMethodListener listener) {
        this.invokeParameter = invokeParameter;
        this.listener = listener;
        final String[] param = new String[] {
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        boolean isPassPermission = PermissionHelper.requestPermissions((Activity) listener.getContext(), REQUEST_PERMISSION, param);
        if (!isPassPermission) {
            // True means the handler is still running, waiting for the permission result.
            return true;
        }

        try {
            LinkedTreeMap jsonParameterMap = (LinkedTreeMap) invokeParameter.getParameters();
            if (null == jsonParameterMap) {
                // A null parameter object ends the call without any reply to the page.
                return false;
            }
            // The url and base64 keys are checked separately, so a request carrying both starts a
            // download and also saves the base64 image, and the same callback may be answered
            // twice.
            if (jsonParameterMap.containsKey("url")) {
                String url = MapValueUtil.getStringValue(jsonParameterMap, "url");
                doDownLoad(invokeParameter, listener, url);
            }
            if (jsonParameterMap.containsKey("base64")) {
                String base64Code = MapValueUtil.getStringValue(jsonParameterMap, "base64");
                String fileLocalPath = ImageFileUtil.saveBase64Image(listener.getContext(), base64Code);
                // If saving yields an empty path, no reply is sent at all.
                if (!TextUtils.isEmpty(fileLocalPath)) {
                    listener.getCallBackManager()
                            .immediateCallBackByName(invokeParameter.getCallback(),
                                    new CallBackData<String>(CallBackCodeManager.Success, fileLocalPath));
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "参数转换失败: " + e.getMessage());
            // Conversion errors send ParameterException with the raw parameters as text.
            listener.getCallBackManager()
                    .immediateCallBackByName(invokeParameter.getCallback(),
                            new CallBackData(CallBackCodeManager.ParameterException,
                                    invokeParameter.getParameters().toString()));
        }

        return false;
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean isSuccess) {
        super.onAccessPermissionsFinished(requestCode, isSuccess);
        if (isSuccess && requestCode == REQUEST_PERMISSION) {
            // Rerunning execute asks for permissions again; now that they are granted, it goes on
            // to the download or save.
            execute(invokeParameter, listener);
        } else if (requestCode == REQUEST_PERMISSION) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData<>(CallBackCodeManager.PermissionDenied, null));
        }
    }

    private void doDownLoad(final InvokeParameter invokeParameter, final InvokeMethodListener listener, String url) {
        FileDownloader downloader = new FileDownloader();
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onDownLoadSucceed(String fileLocalPath) {
                listener.getCallBackManager()
                        .immediateCallBackByName(invokeParameter.getCallback(),
                                new CallBackData(CallBackCodeManager.Success, fileLocalPath));
            }
        });
        // Unlike the file handler, only the context, a flag and the URL are passed here.
        downloader.download(listener.getContext(), true, url);
    }
}
