/*
 * Downloads one URL to a local file and reports the result through a DownloadAction: start with
 * the saved path on success, and stop with a message on any failure. download builds a Retrofit
 * API, adding a progress interceptor that feeds the given dialog when one is passed, then picks a
 * GET, POST or plain-URL request from the optional RequestConfig and enqueues it. The response
 * handler checks the size limit, takes a file name from the headers or the URL, and writes the
 * body; on success it can also add the file to the gallery, and it caches the URL-to-path mapping.
 * cancel aborts the enqueued call, and the failure that follows reports an empty message.
 */
package com.huawei.beegrid.webview.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.beegrid.base.utils.ErrorMessageUtil;
import com.huawei.beegrid.base.utils.FileSizeUtil;
import com.huawei.beegrid.base.utils.ImageFileUtil;
import com.huawei.beegrid.base.utils.SessionUtil;
import com.huawei.beegrid.webview.api.WebFileApi;
import com.huawei.beegrid.webview.dialog.DownloadProgressDialog;
import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.manager.RequestConfig;

import app.http.RetrofitHelper;
import app.http.progress.ProgressDispatcher;
import app.http.progress.ProgressHttpUtils;
import app.log.Logger;
import app.res.dimen.StringRes;

import com.huawei.nis.android.http.download.DownloadAction;
import com.huawei.nis.android.http.download.DownloadOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

class DownloadTask {
    private static final String TAG = DownloadOptions.class.getSimpleName();
    /**
     * Set only by cancel, so onFailure can tell a user abort from a network error.
     */
    private boolean cancelled;
    private Call<ResponseBody> call;

    public DownloadTask() {
    }

    /**
     * Does nothing if download has not yet created the call.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
            cancelled = true;
        }
    }

    public void download(final Context context, DownloadProgressDialog dialog, final String url, final boolean addToGallery, final RequestConfig config, final DownloadAction action) {
        try {
            Retrofit.Builder builder = RetrofitHelper.createRetrofit(context, WebFileApi.class);
            // Without a dialog the builder keeps its default client and no progress is reported.
            if (dialog != null) {
                OkHttpClient.Builder httpClientBuilder = RetrofitHelper.newProvider().createHttpClientBuilder(context, WebFileApi.class);
                ProgressDispatcher progressDispatcher = new DialogProgressDispatcher(context, dialog);
                ProgressHttpUtils.addProgressInterceptor(httpClientBuilder, progressDispatcher);
                builder.client(httpClientBuilder.build());
            }
            WebFileApi api = builder.build().create(WebFileApi.class);
            // With a config, the request is refused before it is sent unless the same-domain check
            // returns Success, and the check's message is passed to stop.
            if (config != null) {
                CallBackCode code = config.checkSameDomain(context);
                if(code != CallBackCodeManager.Success){
                    if (action != null) {
                        action.stop(context, code.getMsg());
                    }
                    return;
                }

                // The method comparison ignores case; any other value, including null, sends a GET
                // with the configured headers.
                if ("POST".equalsIgnoreCase(config.requestMethod)) {
                    call = api.postFile(url, config.requestHeader, config.requestBody);
                } else {
                    call = api.getFile(url, config.requestHeader);
                }
            } else {
                call = api.getFileByUrl(url);
            }
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // An oversized body is rejected before anything is written, with a short
                        // toast and a stop report.
                        if(FileSizeUtil.isOverSizeLimit(response.body().contentLength())){
                            Toast.makeText(context, "超过最大文件大小", Toast.LENGTH_SHORT).show();
                            if (action != null) {
                                action.stop(context, "下载写文件失败.");
                            }
                            return;
                        }
                        // The header name is tried first; the URL name is the fallback when the
                        // header gives no name or only a dot entry.
                        String fileName = baseName(ImageFileUtil.getFileNameFromHeaders(response.headers()));
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = baseName(ImageFileUtil.getFileNameFromUrl(url));
                        }
                        String path = ImageFileUtil.getImageFilePath(context, addToGallery, fileName);
                        if (saveBody(response.body(), path)) {
                            Logger.debug(TAG, "下载成功:" + path);
                            if (action != null) {
                                action.start(context, path);
                            }
                            if (addToGallery) {
                                ImageFileUtil.addImageToGallery(context, path);
                            }
                            // Records where this URL was saved, keyed by the URL string.
                            SessionUtil.getInstance(context).saveValue(url, path);
                        } else {
                            Logger.debug(TAG, "下载失败:" + path);
                            if (action != null) {
                                action.stop(context, "下载写文件失败.");
                            }
                        }
                    } else {
                        Logger.debug(TAG, response.message());
                        if (action != null) {
                            action.stop(context, response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.debug(TAG, t.getMessage());
                    if (action != null) {
                        // A cancelled call still reaches onFailure, and the empty message marks it
                        // as a cancel.
                        action.stop(context, cancelled? "" : ErrorMessageUtil.getErrorMessage(context, t));
                    }
                }
            });
        } catch (Exception e) {
            if (action != null) {
                action.stop(context, e.getMessage());
            }
        }
    }

    /**
     * Keeps only the part after the last slash or backslash, and turns dot entries into an empty
     * name so the caller falls back to another name. Example: "a/b\c.txt" has its last separator
     * at index 3, giving "c.txt"; "x/.." yields "..", which is returned as ""; a name with no
     * separator is returned whole.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return ".".equals(base) || "..".equals(base) ? "" : base;
    }

    /**
     * Streams the body to the path in 4096-byte chunks and returns true only if reading, writing
     * and closing all succeed; an existing file at that path is overwritten.
     */
    private boolean saveBody(ResponseBody body, String savePath) {
        File file = new File(savePath);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            byte[] buffer = new byte[4096];
            int len;
            body.contentLength();
            inputStream = body.byteStream();
            fileOutputStream = new FileOutputStream(file);
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            return true;
        } catch (IOException e) {
            Logger.errorWithThrowable(TAG, "下载文件失败: " + savePath, e);
            return false;
        } finally {
            // a stream that fails to close counts as a failed save
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                Logger.errorWithThrowable(TAG, "下载文件存储路径存在问题: " + savePath, e);
                return false;
            }
        }
    }

    /**
     * Turns the interceptor's progress callbacks into a percentage and a formatted text line for
     * the dialog.
     */
    private class DialogProgressDispatcher extends ProgressDispatcher {
        private Context context;
        private DownloadProgressDialog dialog;

        public DialogProgressDispatcher(Context context, DownloadProgressDialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        @Override
        public void onProgressChanged(long readBytes, long totalReadBytes, String url, boolean done) {
            // Stays 0 when the total is 0, which avoids dividing by zero. Example: readBytes 512
            // and totalReadBytes 2048 give 51200 / 2048 = 25.
            int progress = 0;
            if(totalReadBytes != 0) {
                progress = (int) (readBytes * 100 / totalReadBytes);
            }
            dialog.setProgress(progress);
            // Formats the string resource with the percentage and the URL.
            String prog = context.getString(StringRes.downing_progress, progress, url);
            dialog.setProgressText(prog);
        }

    }
}
