/*
 * Downloads a URL asynchronously with a single shared OkHttpClient and writes the body into a
 * Download folder on external storage. download tags the request with the task id, and the OkHttp
 * callback reads that tag back, so every DownloadCallback call carries the task id rather than the
 * URL. When the body length is known, progress is reported after each read of up to 2048 bytes,
 * followed by a success or failure call.
 */
package com.huawei.hebplatform.business.main.filedownload;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private final OkHttpClient client = new OkHttpClient();

    private static FileDownloader instance;

    private FileDownloader() {

    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private String getFileName(String url) {
        // Cuts off any query or fragment, then takes the last path segment; for example
        // "a/b.pdf?x=1#top" gives "b.pdf", and a URL ending in "/" gives an empty name.
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf("/") + 1);
    }

    private String getDownloadDirectory() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // mkdirs also returns false when the folder already exists; createNewFile then does
        // nothing and the path is still returned.
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Despite the parameter names, implementations receive the request tag, which download sets to
     * the task id.
     */
    public interface DownloadCallback {
        void onProgress(String url, int progress);

        void onDownloadFailure(String url);

        void onDownloadSuccess(String url);
    }

    public void download(final String url, String taskId, final DownloadCallback callback) {
        // 请求的 tag 为 taskId，回调时带回
        Request request = new Request.Builder().tag(taskId).url(url).build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Object object = call.request().tag();
                // A missing or non-String tag becomes "", so the callback still fires but matches
                // no task that has a real id.
                String tag = (object instanceof String) ? (String) object : "";
                callback.onDownloadFailure(tag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Object object = call.request().tag();
                String tag = (object instanceof String) ? (String) object : "";
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {

                    byte[] buffer = new byte[2048];
                    int len;
                    long total = 0;
                    // The stream is opened before the status check so that the finally block also
                    // closes it on the early-failure return.
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        callback.onDownloadFailure(tag);
                        return;
                    }
                    String downloadDir = getDownloadDirectory();
                    // contentLength is -1 when unknown; the fileSize > 0 check then skips all
                    // progress calls, leaving only the final result.
                    long fileSize = response.body().contentLength();
                    // A file with the same name in the folder is overwritten.
                    File file = new File(downloadDir, getFileName(url));
                    fileOutputStream = new FileOutputStream(file);
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        total += len;
                        if (fileSize > 0) {
                            // Float ratio times 100, truncated; for example, 3000 of 4096 bytes
                            // gives 73.
                            int progress = (int) ((total * 1.0f / fileSize) * 100);
                            callback.onProgress(tag, progress);
                        }
                    }
                    fileOutputStream.flush();
                    callback.onDownloadSuccess(tag);
                } catch (Exception e) {
                    callback.onDownloadFailure(tag);
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }
}
