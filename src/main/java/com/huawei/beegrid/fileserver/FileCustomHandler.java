/*
 * Uploads files as a multipart form to a caller-supplied URL with caller headers and optional
 * query parameters, and reports the deserialized JSON map or a failure through FileUploadCallback.
 * The constructor creates the FileCustomService once. upload and uploadImage build a body, obtain
 * a call from that service and pass it to enqueueCall, which reports the outcome asynchronously
 * and then cancels the call. Every failure this class reports carries error code 2. upload builds
 * its body with FileUploader's builder, while uploadImage uses this class's own builder, which
 * does not filter by location.
 */
package com.huawei.beegrid.fileserver;

import android.content.Context;

import app.http.RetrofitHelper;
import app.http.progress.ProgressCallback;
import app.log.Logger;

import com.google.gson.GsonBuilder;

import retrofit2.Response;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileCustomHandler {

    private static final String TAG = FileCustomHandler.class.getSimpleName();

    private Context context;
    /**
     * Null if initService throws; each upload method then fails when it uses it and reports code 2
     * through its catch.
     */
    private FileCustomService service;

    public FileCustomHandler(Context context) {
        this.context = context;
        initService();
    }

    private boolean isValidFile(File file) {
        if (file != null && file.isFile() && file.exists()) {
            return true;
        } else {
            Logger.debug(TAG, "文件不存在!");
        }
        return false;
    }

    /**
     * Transport failures report the throwable's message. A successful status with a body hands the
     * deserialized map to onUploadSuccess, and an exception from that callback is logged and
     * turned into onUploadFailed. A non-success status or an empty body reports a fixed message,
     * and with no callback the response is dropped.
     */
    private void enqueueCall(retrofit2.Call<Map<String, Object>> call, FileUploadCallback callback) {
        call.enqueue(new retrofit2.Callback<Map<String, Object>>() {
            @Override
            public void onFailure(retrofit2.Call<Map<String, Object>> call, Throwable t) {
                if (callback != null) {
                    callback.onUploadFailed(2, t.getMessage());
                }
                call.cancel();
            }

            @Override
            public void onResponse(retrofit2.Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                if (callback == null) {
                    call.cancel();
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        callback.onUploadSuccess(response.body());
                    } catch (Exception e) {
                        Logger.error(TAG, "解析上传成功结果失败: " + e.getMessage());
                        callback.onUploadFailed(2, e.getMessage());
                    }
                } else {
                    callback.onUploadFailed(2, "服务异常");
                }
                call.cancel();
            }
        });
    }

    /**
     * Adds one form-data part named "file" per valid file, each typed with mediaType and wrapped
     * in ProgressRequestBody when a progress callback is given. If no file is valid,
     * MultipartBody.Builder.build throws for having no parts; that exception is caught, so null is
     * returned.
     */
    private MultipartBody buildMultipartBody(List<File> files, ProgressCallback progressCallback, MediaType mediaType) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (File file : files) {
                if (!isValidFile(file)) {
                    continue;
                }
                final RequestBody requestBody = RequestBody.create(mediaType, file);
                if (progressCallback == null) {
                    builder.addFormDataPart("file", file.getName(), requestBody);
                } else {
                    builder.addFormDataPart("file", file.getName(),
                            new ProgressRequestBody(requestBody, progressCallback));
                }
            }
            builder.setType(MultipartBody.FORM);
            return builder.build();
        } catch (Exception e) {
            Logger.error(TAG, "filesToMultipartBody exception: " + e.getMessage());
        }
        return null;
    }

    private void initService() {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.create();
            service = RetrofitHelper.createService(context, FileCustomService.class);
        } catch (Exception e) {
            Logger.error(TAG, "初始化失败: " + e.getMessage());
        }
    }

    /**
     * Both branches build the body through a FileUploader with an empty appId, so paths rejected
     * by its location check are also dropped. Null params send no query parameters; otherwise each
     * entry is added to the URL. Exceptions while building or enqueueing are logged and reported
     * with code 2.
     */
    public void upload(String url, Map<String, String> headers, Map<String, String> params, List<File> files, ProgressCallback progressCallback,
                       FileUploadCallback callback) {
        try {
            retrofit2.Call<Map<String, Object>> call = null;
            if (params == null) {
                final MultipartBody requestBody = new FileUploader(context, "").buildMultipartBody(files, progressCallback, MediaType.parse("multipart/form-data"));
                call = service.uploadFile(url, headers, requestBody);
            } else {
                final MultipartBody requestBody = new FileUploader(context, "").buildMultipartBody(files, progressCallback, MediaType.parse("multipart/form-data"));
                call = service.uploadFileWithParams(url, headers, params, requestBody);
            }
            enqueueCall(call, callback);
        } catch (Exception e) {
            Logger.error(TAG, "upload exception: " + e.getMessage());
            if (callback != null) {
                callback.onUploadFailed(2, e.getMessage());
            }
        }
    }

    /**
     * Each part is typed image/jpeg whatever the file is. As in upload, an exception here is logged
     * and reported to the callback with code 2.
     */
    public void uploadImage(String url, Map<String, String> headers, List<File> files, ProgressCallback progressCallback,
                            FileUploadCallback callback) {
        try {
            // Uses this class's own builder, so files are dropped only when missing or not
            // regular.
            final MultipartBody requestBody = buildMultipartBody(files, progressCallback,
                    MediaType.parse("image/jpeg"));
            retrofit2.Call<Map<String, Object>> call = service.uploadFile(url, headers, requestBody);
            enqueueCall(call, callback);
        } catch (Exception e) {
            Logger.error(TAG, "upload exception: " + e.getMessage());
            if (callback != null) {
                callback.onUploadFailed(2, e.getMessage());
            }
        }
    }
}
