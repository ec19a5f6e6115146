/*
 * Uploads files or images to the fixed file-service endpoints for one appId and delivers parsed
 * FileInfoResult lists to a FileUploadListener. uploadFiles and uploadImages build a multipart
 * body, store the call in pendingCalls under a fresh UUID and enqueue it. The id is returned for
 * cancelUpload, and every completion path also calls cancelUpload to drop the entry. Files are
 * skipped when missing, not regular, or outside both the app's package paths and the storage
 * roots. Empty input or a failed service setup returns an empty id and never calls the listener.
 */
package com.huawei.beegrid.fileserver;

import android.content.Context;

import app.http.RetrofitHelper;
import app.http.progress.ProgressCallback;
import app.log.Logger;

import com.google.gson.GsonBuilder;

import retrofit2.Response;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FileUploader {

    public static final String TAG = "e";
    /**
     * Matching is a plain string prefix test, so "/storage" accepts any canonical path that begins
     * with it, such as "/storage/emulated/0/DCIM/a.jpg".
     */
    private static String[] storageRoots = {
            "/storage/sdcard",
            "/storage",
            "/mnt/sdcard",
            "/storage/emulated/0"
    };

    private Context context;
    private String appId;
    private FileManageService service;
    /**
     * Keyed by request id; an entry lives from just before enqueueing until cancelUpload removes
     * it.
     */
    private Map<String, retrofit2.Call<ResponseBody>> pendingCalls = new HashMap<>();
    private com.google.gson.Gson gson;

    public FileUploader(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        initService();
    }

    private void cancelCall(retrofit2.Call<ResponseBody> call) {
        // Cancels only a call that has been executed and is not yet canceled. A null call, as for
        // an unknown or already removed id, does nothing.
        if (call != null && call.isExecuted()) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
    }

    private static boolean isValidFile(File file) {
        if (file != null && file.isFile() && file.exists()) {
            return true;
        } else {
            Logger.debug(TAG, "文件不存在!");
        }
        return false;
    }

    /**
     * An exception while parsing is logged and reported to the listener as a failure.
     * Every outcome removes the request from pendingCalls.
     */
    private void enqueueCall(retrofit2.Call<ResponseBody> call, FileUploadListener callback, String requestId) {
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onUploadFailed(2, t.getMessage());
                }
                cancelUpload(requestId);
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The TypeToken keeps the full generic type, so Gson builds FileInfoResult
                        // objects in the result list instead of maps.
                        Type type = new com.google.gson.reflect.TypeToken<FileResultResponse<List<FileInfoResult>>>() {
                        }.getType();
                        String json = response.body().string();
                        Logger.error(TAG, "onResponse = " + json);
                        FileResultResponse fileResult = gson.fromJson(json, type);
                        Logger.error(TAG, "onResponse fileResult = " + fileResult);
                        if (callback != null) {
                            // Server code 1 means success. Any other code goes to onUploadFailed
                            // unchanged with msg, so a reply with code 0 becomes onUploadFailed(0,
                            // msg). A null parse result throws here and is reported as code 2.
                            if (1 == fileResult.getCode()) {
                                callback.onUploadSuccess(
                                        (List<FileInfoResult>) fileResult.getResult());
                            } else {
                                callback.onUploadFailed(fileResult.getCode(), fileResult.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "解析上传成功结果失败: " + e.getMessage());
                        if (callback != null) {
                            callback.onUploadFailed(2, "服务异常");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onUploadFailed(2, "服务异常");
                    }
                }
                cancelUpload(requestId);
            }
        });
    }

    /**
     * Exceptions are logged and leave service null, which makes both upload methods return an
     * empty id.
     */
    private void initService() {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            this.gson = gsonBuilder.create();
            service = RetrofitHelper.createService(context, FileManageService.class);
        } catch (Exception e) {
            Logger.error(TAG, "初始化失败: " + e.getMessage());
        }
    }

    // Files outside the app's own paths and the shared storage roots are treated as system files and skipped
    private boolean isExternalFile(File file) {
        // getCanonicalPath resolves symlinks and ".." first, so "/sdcard/../data/x" is judged as
        // "/data/x". A path containing the package name anywhere is kept.
        String absolutePath = null;
        try {
            absolutePath = file.getCanonicalPath();
            if (context != null) {
                String packageName = context.getApplicationInfo().packageName;
                if (absolutePath.contains(packageName)) {
                    return false;
                }
            }
            Logger.error("isSystemFile", "absolutePath=" + absolutePath);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }

        // Otherwise the path is kept only if it starts with a storage root. For example
        // "/data/data/other.app/f" matches neither test and returns true, so buildMultipartBody
        // skips it.
        for (String storageRoot : storageRoots) {
            if (absolutePath.startsWith(storageRoot)) {
                return false;
            }
        }

        return true;
    }

    private String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * An unknown or repeated id finds no entry, so cancelCall receives null and only the remove
     * runs.
     */
    public void cancelUpload(String requestId) {
        if (requestId == null) {
            return;
        }
        retrofit2.Call<ResponseBody> call = pendingCalls.get(requestId);
        cancelCall(call);
        pendingCalls.remove(requestId);
    }

    /**
     * Same as FileCustomHandler's builder, except that files rejected by isExternalFile are also
     * dropped. FileCustomHandler.upload calls this too. If every file is dropped, build throws for
     * lack of parts and null is returned.
     */
    public MultipartBody buildMultipartBody(List<File> files, ProgressCallback progressCallback, MediaType mediaType) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (File file : files) {
                if (!isValidFile(file) || isExternalFile(file)) {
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

    public String uploadFiles(List<File> files, boolean auth, ProgressCallback progressCallback,
                              FileUploadListener callback) {
        // With no files or no service, "" is returned and the listener is not called. Once an id
        // is generated, a later exception is only logged: the listener is not told, and the id is
        // still returned.
        String requestId = "";
        if (files == null || files.size() == 0) {
            return requestId;
        }
        if (service == null) {
            return requestId;
        }

        requestId = generateRequestId();
        try {
            final MultipartBody requestBody = buildMultipartBody(files, progressCallback, MediaType.parse("multipart/form-data"));
            retrofit2.Call<ResponseBody> call = service.uploadFile(appId, auth, requestBody);
            pendingCalls.put(requestId, call);
            enqueueCall(call, callback, requestId);
        } catch (Exception e) {
            Logger.error(TAG, "upload exception: " + e.getMessage());
        }
        return requestId;
    }

    /**
     * Same flow as uploadFiles, but posts to the image endpoint with every part typed image/jpeg.
     */
    public String uploadImages(List<File> files, boolean auth,
                               ProgressCallback progressCallback, FileUploadListener callback) {
        String requestId = "";
        if (files == null || files.size() == 0) {
            return requestId;
        }
        if (service == null) {
            return requestId;
        }
        requestId = generateRequestId();
        try {
            final MultipartBody requestBody = buildMultipartBody(files, progressCallback,
                    MediaType.parse("image/jpeg"));
            retrofit2.Call<ResponseBody> call = service.uploadImage(appId, auth, requestBody);
            pendingCalls.put(requestId, call);
            enqueueCall(call, callback, requestId);
        } catch (Exception e) {
            Logger.error(TAG, "upload exception: " + e.getMessage());
        }
        return requestId;
    }
}
