/*
 * Downloads one file with HTTP GET on a background thread into a fixed directory on external
 * storage, under a static file name shared by all instances. Progress percentages go to a
 * DownloadProgressDialog2 through its Handler. The copy loop stops on the dialog's cancel state or
 * on the cancelled flag. setFileName and setListener should be called before startDownload. On
 * failure the partial file is deleted and the listener gets onError. The dialog is dismissed when
 * the worker ends.
 */
package com.huawei.testarcgis;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * 下载管理类
 */
public class DownLoadManager {
    /**
     * 地图下载目录
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory() + "/G3/hebplatformmix/client/";
    /**
     * 下载文件名
     */
    private static String fileName = "";
    /**
     * 上下文
     */
    private Context context;
    /**
     * 下载路径
     */
    private String filePath;
    /**
     * 下载总长度
     */
    private int totalLength;
    /**
     * Created in each startDownload call; the worker thread reads its cancel state and its
     * progress Handler.
     */
    private DownloadProgressDialog2 task;

    /**
     * Its callbacks run on the download thread, not the caller's thread.
     */
    private DownloadListener2 listener;

    /**
     * 是否取消下载
     */
    private boolean cancelled;

    public DownLoadManager(Context context) {
        this.context = context;
    }

    public static String getFileName() {
        return fileName;
    }

    /**
     * Static and shared across instances; the worker thread reads it when it builds the target
     * path.
     */
    public static void setFileName(String fileName) {
        DownLoadManager.fileName = fileName;
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /**
     * 开始下载
     */
    public void startDownload(final String url) {
        // The dialog is shown on the caller's thread before the download thread starts, since
        // that thread reports progress through its Handler and dismisses it at the end.
        task = new DownloadProgressDialog2();
        task.show2(context);
        // 开启子线程下载
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadFile(url);
            }
        }).start();
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url) {
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection urlConnection = null;
        try {
            // Canonical paths are compared, so a name such as "../x.mmpk" that resolves outside
            // downloadDir is rejected before any network call.
            if (!isInDownloadDir(new File(downloadDir + fileName))) {
                throw new IOException("Invalid file name: " + fileName);
            }
            urlConnection = HttpUtil.openGetConnection(url);
            String dir = downloadDir;
            File file = new File(dir);
            if (!file.exists()) {
                // Creates downloadDir together with any missing parent directories.
                file.mkdirs();
            }
            filePath = downloadDir + fileName;
            File downloadFile = new File(filePath);
            // The old file is removed before the status is checked, so a non-200 reply also leaves
            // no file behind.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取文件大小
                totalLength = urlConnection.getContentLength();
                // 获取输入流
                in = urlConnection.getInputStream();
                byte[] data = new byte[1024];
                int count = 0;
                int progress = 0;
                int lastProgress = -1;
                out = new FileOutputStream(filePath);
                // The loop ends on a cancel, on the cancelled flag or at end of stream, and count
                // is -1 only in the last case; the completion test below relies on this when the
                // length is unknown.
                while (!task.isCancelled() && !cancelled && (count = in.read(data)) != -1) {
                    out.write(data, 0, count);
                    progress += count;
                    // Percent of bytes so far, e.g. 3,000 of 12,000 bytes gives 25. Float math
                    // keeps progress*100 from overflowing int for files over about 21 MB. With an
                    // unknown length p is -1, which never exceeds the starting lastProgress, so
                    // nothing is posted.
                    int p = totalLength > 0 ? (int) ((progress * 100.0f) / totalLength) : -1;
                    // Posts only when the whole percent rises, so at most 101 messages reach the
                    // Handler.
                    if (p > lastProgress) {
                        updateProgress(p);
                        lastProgress = p;
                    }
                }
                if (listener != null) {
                    // 监听下载是否完成
                    if (totalLength < 0 ? count == -1 : FileUtil2.fileSize(downloadFile) == totalLength) {
                        listener.onComplete();
                    }
                }
            } else {
                throw new IOException("HTTP " + urlConnection.getResponseCode());
            }
        } catch (Exception e) {
            Logger.debug("downloadmanager", e.toString());
            // filePath is still null when the failure came before it was assigned, e.g. at the
            // directory check or while opening the connection.
            File file = filePath != null ? new File(filePath) : null;
            if (file != null && file.exists()) {
                if (file.delete()) {
                    Logger.info("log", "success");
                }
            }
            if (listener != null) {
                listener.onError(e.toString());
            }
        } finally {
            FileUtil2.closeQuietly(out);
            FileUtil2.closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // A cancelled download also has its partial file removed; otherwise the file stays
            // unless the catch already deleted it.
            if (!task.isCancelled()) {
                task.dismiss();
            } else {
                if (filePath != null) {
                    FileUtil2.deleteRecursively(new File(filePath));
                }
                task.dismiss();
            }
        }
    }

    /**
     * 判断文件是否位于下载目录内
     */
    private static boolean isInDownloadDir(File file) throws IOException {
        // The trailing separator keeps a sibling such as a directory named client2 from matching
        // the client prefix.
        String base = new File(downloadDir).getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * 进度更新
     *
     * @param progress int
     */
    private void updateProgress(int progress) {
        // The percentage travels in Message.what, and the dialog's Handler applies it on that
        // Handler's thread.
        Handler handler = task.getHandler();
        Message msg = handler.obtainMessage();
        msg.what = progress;
        handler.sendMessage(msg);
    }

    public interface DownloadListener2 {
        /**
         * 下载完成
         */
        void onComplete();

        /**
         * 下载错误
         */
        void onError(String msg);
    }
}
