/*
 * Downloads an attachment with HTTP range requests into a local file, resuming from the byte
 * offset that DownloadDao stores per task. onStart or onResume must run before open, because they
 * build the DownloadInfo that open reads. onStart also discards saved progress that no longer
 * matches the file on disk. open then requests the remaining bytes, requires a 206 response and
 * records the total size once. It checks that offset plus content length equals that total, writes
 * chunks at the offset, saves progress after each chunk and publishes each percent increase.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.database.DownloadDao;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;

public class DownloadTask extends AbstractLoadTask {

    private class DownloadInfo {
        public DownloadInfo(AttachDown task) {
            attachTaskInfo = task;
            // This key indexes the filedown rows: the URL string when present, otherwise the
            // accessory id.
            taskId = task.getUrl() == null ? task.getAccessoryid() : task.getUrl().toString();
        }
        
        public TaskInfo attachTaskInfo;
        public int totalBytes = 0;
        public int currentBytes = 0;
        public String errorMsg = "";
        public String taskId = "";

        @Override
        public String toString() {
            return "DownloadInfoDelta{" +
                    "attachTaskInfo=" + attachTaskInfo +
                    ", mTotalBytes=" + totalBytes +
                    ", mCurrentBytes=" + currentBytes +
                    ", mErrorMsg='" + errorMsg + '\'' +
                    ", taskid='" + taskId + '\'' +
                    '}';
        }
        
        /**
         * If the record claims progress but the file is missing or has a different length (say a
         * stored 4096 against a 2048-byte file), the position is reset to 0 and the download
         * restarts from the first byte; with zero progress both checks pass.
         */
        public void prepareResume() { // 恢复下载数据准备
            AttachDown atask = (AttachDown) attachTaskInfo;
            File file = new File(atask.getAbsolutePath());

            // 1、校验文件是否存在
            boolean isExist = true;
            if (currentBytes > 0) {
                isExist = file.exists();
            }

            // 2、校验文件大小是否一致
            boolean isEqual = true;
            if (currentBytes > 0) {
                isEqual = (currentBytes == file.length()); // 数据库记录的进度与本地文件大小一致
            }

            if (isExist == false || isEqual == false) {
                // 重置进度，重新下载
                DownloadDao dao = new DownloadDao();
                dao.updateProgress(taskId, 0);
                currentBytes = 0;
                totalBytes = 0;
            }
        }
        
        /**
         * Only the first positive size is kept; it also inserts a row starting at position 0.
         * Later calls, and a -1 content length, change nothing.
         */
        public void setTotalBytesOnce(int size) {
            if (size > 0 && totalBytes <= 0) {
                DownloadDao dao = new DownloadDao();
                totalBytes = size;
                dao.insertRecord(taskId, size);
            }
        }
        
        /**
         * With no stored row the values come back as {0, 0}.
         */
        public void loadProgress() {
            DownloadDao dao = new DownloadDao();
            int[] progresses = dao.queryProgress(taskId);
            currentBytes = progresses[0];
            totalBytes = progresses[1];
        }
        
        /**
         * While incomplete, the stored position is updated; once current reaches the total, the
         * row is deleted so that a later start begins fresh.
         */
        public void saveProgress() {
            DownloadDao dao = new DownloadDao();
            if (info.currentBytes < info.totalBytes) {
                dao.updateProgress(taskId, currentBytes);
            }
            else {
                dao.deleteRecord(taskId);
            }
        }
    }

    private DownloadInfo info;

    @Override
    public HttpURLConnection open(Object taskInfo) throws MalformedURLException, IOException, ProtocolException {
        // A task cancelled before connecting returns null without any network access.
        if (isCancelled()) {
            return null;
        }

        AttachDown down = (AttachDown) taskInfo;
        File dir = new File(FileUtil2.attachDir);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        // 以分段下载的方式写文件
        File file = new File(down.getAbsolutePath());
        InputStream in = null;
        RandomAccessFile raf = null;

        HttpURLConnection con = null;
        try {
            // Without a URL, the generic attachment URL is used with field headers taken from the
            // AttachDown; otherwise the task's own URL is used.
            if (down.getUrl() == null) {
                con = HttpUtil.openGetConnection(Config.getAttachUrl());
                HttpUtil.applyFieldHeaders(con, down);
            }
            else {
                con = HttpUtil.openGetConnection(down.getUrl().toString());
            }

            //Range: bytes=250- 从第250字节到最后
            con.setRequestProperty("Range", "bytes=" + info.currentBytes + "-");
            
            int code = con.getResponseCode();
            Logger.info(this, "getConnection responseCode=" + code);

            // Any other code, including a full 200 response, sets rspCode to "-1" and returns the
            // connection without reading it.
            if (code != 206) { //响应失败
                resp.rspCode = "-1";
                return con;
            }

            int len = con.getContentLength();
            info.setTotalBytesOnce(len);
            
            // Fresh download: 0 + 10000 = 10000 passes. Resume: 4000 + 6000 against a stored 10000
            // passes. A mismatch disconnects and throws IllegalArgumentException.
            if (info.currentBytes + con.getContentLength() != info.totalBytes) {
                con.disconnect();
                throw new IllegalArgumentException("数据库记录的总大小与当前http不一致");
            }

            in = con.getInputStream();

            raf = new RandomAccessFile(file, "rw");
            //设置开始写文件的位置
            raf.seek(info.currentBytes);

            byte[] buf = new byte[8 * 1024];
            int num = 0;
            int last = -1;
            //如果用户取消了任务,则退出循环
            while (!isCancelled() && (num = in.read(buf, 0, buf.length)) != -1) {
                raf.write(buf, 0, num);
                info.currentBytes += num;
                updateSpeed(info.currentBytes);
                
                // Saving after every chunk keeps the stored position in step with the file length,
                // which prepareResume later checks.
                info.saveProgress();
                
                // Widened to long to avoid overflow. last starts at -1, so 0% is published after
                // the first chunk, and chunks that leave the percent unchanged publish nothing.
                int progress = (int) (info.currentBytes * 100L / info.totalBytes);
                if (progress > last) {
                    onPublishProgress(progress);
                    last = progress;
                }
            }

        } finally {
            // Runs on success, error and cancel alike, so the latest offset is always recorded.
            info.saveProgress();
            
            FileUtil2.closeQuietly(in);
            FileUtil2.closeQuietly(raf);
        }
        
        return con;
    }

    @Override
    public void onStart(Object taskInfo) {
        // DownloadInfo is created once per DownloadTask; later starts reuse the in-memory counts
        // instead of re-reading the database.
        if (info == null) {
            info = new DownloadInfo((AttachDown)taskInfo);
            info.loadProgress();
        }
        
        info.prepareResume();

        // 判断进度
        if (info.totalBytes <= 0) {
            this.progress = 0;
        } else {
            // For example, 2500 of 10000 bytes gives 25.
            this.progress = (int) (info.currentBytes * 100L / info.totalBytes);
        }
    }

    @Override
    public void onResume(Object taskInfo) {
        if (info == null) {
            info = new DownloadInfo((AttachDown)taskInfo);   
            info.loadProgress();
        }

        // 判断进度
        if (info.totalBytes <= 0) {
            this.progress = 0;
        } else {
            this.progress = (int) (info.currentBytes * 100L / info.totalBytes);
        }
    }
}
