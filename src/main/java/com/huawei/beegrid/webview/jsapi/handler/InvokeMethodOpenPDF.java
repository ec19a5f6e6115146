/*
 * Shows a PDF in a web page built on the bundled pdf.js viewer. execute converts the call's
 * parameters to OpenPDFParameter and rejects a request config whose same-domain check fails. It
 * then looks up a local path for the file path through FilePathUtils. With a local path the viewer
 * opens right away; without one the file is downloaded first and the viewer opens from the
 * download callback. Failures are reported at once on the named callback, while success sends no
 * callback here.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.beegrid.webview.download.FileDownloader;
import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.RequestConfig;
import com.huawei.beegrid.webview.util.FilePathUtils;

import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.mode.LaunchMode;
import d.g.a.a.route.Navigator;

public class InvokeMethodOpenPDF extends InvokeMethodBase {

    /**
     * Builds the viewer URL with the local path URL-encoded as the "file" query value. A non-empty
     * title adds beegridshowtitle=true and the encoded title. For example, path /a b.pdf with
     * title Doc gives viewer.html?file=%2Fa%20b.pdf&beegridshowtitle=true&beegridtitle=Doc.
     */
    public static String getOpenPDFUrl(String localPath, String title) {
        StringBuilder builder = new StringBuilder();
        builder.append("file:///android_asset/pdfjs/web/viewer.html?");
        if (TextUtils.isEmpty(title)) {
            builder.append(String.format("file=%s", Uri.encode(localPath)));
        } else {
            builder.append(String.format("file=%s&beegridshowtitle=true&beegridtitle=%s",
                    Uri.encode(localPath), Uri.encode(title)));
        }
        return builder.toString();
    }

    private void downloadAndPreViewPDF(final OpenPDFParameter parameter, final InvokeMethodListener listener) {
        FileDownloader downloader = new FileDownloader();
        // Only the success callback is overridden; the viewer opens with the downloaded file's
        // path once the download finishes.
        FileDownloader.DownloadCallback fileDownloadCallback = new FileDownloader.DownloadCallback() {
            @Override
            public void onDownLoadSucceed(String fileUrl) {
                preViewPDF(listener.getContext(), fileUrl, parameter.title);
            }
        };
        downloader.setCallback(fileDownloadCallback);
        // The download uses the same request config that passed the domain check in execute, or
        // null when the call gave none.
        downloader.startDownload(listener.getContext(), false, parameter.filePath, parameter.config);
    }

    /**
     * 打开pdf
     */
    private void preViewPDF(Context context, String localPath, String title) {
        String url = getOpenPDFUrl(localPath, title);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        Navigator.launchPage((Activity) context, LaunchMode.Web.getCode(), url);
    }

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        OpenPDFParameter parameter;
        try {
            parameter = OpenPDFParameter.convertParameter(OpenPDFParameter.class,
                    (LinkedTreeMap) invokeParameter.getParameters());
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(
                    invokeParameter.getCallback(),
                    new CallBackData(
                            CallBackCodeManager.ParameterException,
                            e.getMessage()));
            return false;
        }
        // A missing config skips the same-domain check entirely.
        RequestConfig requestConfig = parameter.config;
        if (null != requestConfig) {
            CallBackCode checkCallBackData = requestConfig.checkSameDomain(listener.getContext());
            // Any code other than Success is returned to the page with its own message, and
            // nothing is downloaded or shown.
            if (checkCallBackData != CallBackCodeManager.Success) {
                listener.getCallBackManager().immediateCallBackByName(
                        invokeParameter.getCallback(),
                        new CallBackData(
                                checkCallBackData,
                                checkCallBackData.getMsg()));
                return false;
            }
        }
        String filePath = parameter.filePath;
        String title = parameter.title; // 标题
        String localPath = FilePathUtils.getSessionValue(listener.getContext(), filePath);
        // An empty lookup result means the path maps to no local file, so it is treated as a
        // remote address and downloaded.
        if (TextUtils.isEmpty(localPath)) { // url为远程地址
            downloadAndPreViewPDF(parameter, listener);
        } else {
            preViewPDF(listener.getContext(), localPath, title);
        }
        return false;
    }
}
