/*
 * Downloads a URL into a directory using OkHttp's background threads and reports through
 * OnDownloadListener. Callbacks from the network call are posted to the main looper through one
 * Handler. The single instance from getInstance() holds that client and handler. download() builds
 * the request and enqueues it, and onResponse streams the body into a file named after the URL's
 * last segment, reporting progress per chunk and then success or failure.
 */
package com.chinamobile.outbound.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a directory, keeping the last part of the URL as its name. The listener is
 * told on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Creates the instance lazily under the class lock, so every download shares one client and
     * one handler.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public void download(String url, String saveDir, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onDownloadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // Everything after the last '/' becomes the file name, a query string included.
                // With no '/' at all, the whole URL is used.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                // Both the response and its stream are closed on every exit from this block,
                // including the thrown IOException.
                try (Response r = response; InputStream in = r.body().byteStream()) {
                    // A non-success code, or a directory that neither exists nor can be created,
                    // becomes an IOException so it reaches the same failure callback.
                    if (!r.isSuccessful() || (!dir.isDirectory() && !dir.mkdirs())) {
                        throw new IOException("download failed: " + r.code());
                    }
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when unknown, which keeps progress at 0. For
                            // example, 8192 of 20000 bytes gives 819200 / 20000 = 40.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts to one looper run in order, so every progress call precedes
                            // the success call.
                            main.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Success is posted only after the output stream has been closed.
                    main.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // A copy that fails midway leaves the partly written file on disk.
                    main.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
