/*
 * Processes images picked for a web page according to imageParams.callbackType and reports one
 * CallBackData through UploadCallback. Type 2 re-encodes each image as JPEG and returns Base64
 * strings. Type 3 returns path, name, size and extension for the files that exist. Any other type
 * can first downsize the images into the cache directory, then uploads them to the file server for
 * appId, or to requestUrl with its headers. upload is the entry point, and each branch ends in a
 * single onUploadCompleted call, with the code separating success from failure.
 */
package com.huawei.beegrid.webview.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.beegrid.base.utils.BitmapDecoder;
import com.huawei.beegrid.fileserver.FileCustomHandler;
import com.huawei.beegrid.fileserver.FileInfoResult;
import com.huawei.beegrid.fileserver.FileUploadCallback;
import com.huawei.beegrid.fileserver.FileUploadListener;
import com.huawei.beegrid.fileserver.FileUploader;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;

import app.util2.FileUtils2;
import io.file.FileExtension;
import util.core.SerialUtils;
import app.http.progress.ProgressCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图片上传管理器
 */
public class ImageUploadmanager {

    /**
     * Used for the cache path, the upload helpers and nothing else.
     */
    private Context context;

    public ImageUploadmanager(Context context) {
        this.context = context;
    }

    /**
     * 选择图片，处理之后的方式：压缩并编码为Base64（callbackType 为 2）
     */
    private void compressToBase64(ArrayList<String> paths, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // Exceptions are not caught here, only the stream is closed. A failure aborts the batch
        // without any callback.
        List<UploadedImage> images = new ArrayList<>();

        ByteArrayOutputStream baos = null;
        try {
            for (String path : paths) {
                UploadedImage image = new UploadedImage();
                // For "/sd/photo.png" this gives fileName "photo.png" and extName "png". The bytes
                // that follow are still JPEG.
                String fileName = getFileName(path, true);

                String extName = getFileExtension(path, false);

                Bitmap bitmap = BitmapDecoder.decodeSampledFile(path, imageParams.maxWidth, imageParams.maxHeight);
                baos = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, imageParams.quality, baos);
                // Size is the length of the compressed JPEG in bytes, not the size of the source
                // file.
                long size = baos.size();

                byte[] binaryData = baos.toByteArray();// 把ByteArrayOutputStream中的数据转换为byte数组
                // NO_WRAP keeps the Base64 on one line, with no inserted line breaks.
                String base64 = Base64.encodeToString(binaryData, Base64.NO_WRAP);
                image.fileName = fileName;
                image.extName = extName;
                image.size = size;
                image.base64 = base64;

                images.add(image);
            }
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e1) {
            }
        }

        uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.Success, images));
    }

    /**
     * 选择图片，处理之后的方式：按需压缩后上传（callbackType 为其他值）
     */
    private void compressAndSaveFiles(ArrayList<String> paths, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // Runs only when both limits are positive; with maxWidth 0, for example, the picked files
        // are uploaded unchanged and quality is not used.
        if (imageParams.maxWidth > 0 && imageParams.maxHeight > 0) {
            ArrayList<String> newPaths = new ArrayList<>();

            ByteArrayOutputStream baos = null;
            FileOutputStream fos = null;
            try {
                for (String path : paths) {
                    // 生成压缩后的文件路径：缓存目录/原文件名
                    String pathName = FileUtils2.getCachePath(context, null) + File.separator + getFileName(path, true);
                    Bitmap bitmap = BitmapDecoder.decodeSampledFile(path, imageParams.maxWidth, imageParams.maxHeight);
                    baos = new ByteArrayOutputStream();

                    // The match is on ".png" or ".PNG" anywhere in the path, so "photo.Png" is
                    // encoded as JPEG. PNG output ignores the quality value, since the format is
                    // lossless.
                    if (path.contains(".png") || path.contains(".PNG")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, imageParams.quality, baos);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, imageParams.quality, baos);
                    }

                    // 压缩后，存储到本地
                    fos = new FileOutputStream(pathName);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();

                    newPaths.add(pathName);
                }
            } catch (FileNotFoundException e) {
                uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.ProgramException, e.getMessage()));
                return;
            } catch (IOException e) {
                uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.ProgramException, e.getMessage()));
                return;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException ex) {
                }
            }

            // From here on the upload sees the compressed copies instead of the originals.
            paths = newPaths;
        }

        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }

        // A null or empty requestUrl selects the default file server for imageParams.appId; any
        // other value sends the files to that URL.
        if (TextUtils.isEmpty(imageParams.requestUrl)) {
            uploadToServer(files, imageParams, uploadCallback);
        } else {
            uploadToUrl(files, imageParams, uploadCallback);
        }
    }

    /**
     * 选择图片，处理之后的方式：
     * 只返回图片的一些信息，如文件地址（callbackType 为 3）
     */
    private void collectFileInfos(ArrayList<String> paths, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // Paths whose file does not exist are skipped, so the list may be shorter than paths. Even
        // an empty list is reported as Success.
        List<WebViewHelper> results = new ArrayList<>();
        for (String path : paths) {
            WebViewHelper info = getFileInfo(path);
            if (info != null) {
                results.add(info);
            }
        }
        uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.Success, results));
    }

    /**
     * Uses the last dot. "a/b.jpg" gives "jpg", or ".jpg" with containsDot. A path with no dot, or
     * whose only dot is at index 0 such as ".png", gives "".
     */
    public static String getFileExtension(String path, boolean containsDot) {
        if (SerialUtils.isEmpty(path)) {
            return "";
        }

        int dot = path.lastIndexOf(".");
        if (dot < 1) {
            return "";
        }

        if (!containsDot) {
            dot++;
        }

        return path.substring(dot);
    }

    /**
     * With no slash, start is -1, so the name starts at index 0. "/sd/IMG_1.jpg" gives
     * "IMG_1.jpg", or "IMG_1" without the extension.
     */
    public static String getFileName(String path, boolean containExtName) {
        if (SerialUtils.isEmpty(path)) {
            return "";
        }

        int start = path.lastIndexOf("/");
        int dot = path.lastIndexOf(".");
        if (containExtName) {
            return path.substring(start + 1);
        } else {
            return dot > 0 ? path.substring(start + 1, dot) : path.substring(start + 1);
        }
    }

    /**
     * 上传到 requestUrl 指定的地址
     */
    private void uploadToUrl(List<File> files, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // Progress events are ignored. Failure reports UploadFailed with the server message, and
        // success passes the response map through unchanged.
        FileCustomHandler handler = new FileCustomHandler(context);
        handler.uploadImage(imageParams.requestUrl, imageParams.requestHeaders, files, new ProgressCallback() {
            @Override
            public void onProgress(long bytesWritten, long totalSize, String fileName, boolean done) {
            }
        }, new FileUploadCallback() {
            @Override
            public void onUploadFailed(int errorCode, String message) {
                uploadCallback.onUploadCompleted(new CallBackData(CallBackCodeManager.UploadFailed, message));
            }

            @Override
            public void onUploadSuccess(Map<String, Object> data) {
                uploadCallback.onUploadCompleted(new CallBackData(CallBackCodeManager.Success, data));
            }
        });
    }

    /**
     * 上传
     * 文件上传
     */
    private void uploadToServer(List<File> files, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // Same shape as uploadToUrl, but the file server is chosen by appId and a successful
        // result is the list of FileInfoResult entries.
        FileUploader uploader = new FileUploader(context, imageParams.appId);
        uploader.uploadImages(files, true, new ProgressCallback() {
            @Override
            public void onProgress(long bytesWritten, long totalSize, String fileName, boolean done) {
            }
        }, new FileUploadListener() {
            @Override
            public void onUploadFailed(int errorCode, String message) {
                uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.UploadFailed, message));
            }

            @Override
            public void onUploadSuccess(List<FileInfoResult> result) {
                uploadCallback.onUploadCompleted(new CallBackData<>(CallBackCodeManager.Success, result));
            }
        });
    }

    @Nullable
    private WebViewHelper getFileInfo(String path) {
        // Returns null for a missing file; collectFileInfos relies on this to skip it.
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        WebViewHelper result = new WebViewHelper();
        String name = file.getName();
        // The byte count as a decimal string, so 2048 bytes becomes "2048".
        String length = String.valueOf(file.length());

        String extension = FileExtension.getExtension(path, false);
        result.path = path;
        result.name = name;
        result.length = length;
        result.extension = extension;
        return result;
    }

    public void upload(ArrayList<String> paths, WebImageParams imageParams, final UploadCallback uploadCallback) {
        // 2 gives Base64, 3 gives file info only, and every other value, including 0, takes the
        // compress-and-upload path.
        switch (imageParams.callbackType) {
            case 2:// 压缩图片, 返回Base64
                compressToBase64(paths, imageParams, uploadCallback);
                break;
            case 3:// 只返回文件信息
                collectFileInfos(paths, imageParams, uploadCallback);
                break;
            default:// 压缩图片, 返回上传后的文件信息
                compressAndSaveFiles(paths, imageParams, uploadCallback);
                break;
        }
    }

}
