/*
 * Tracks a batch of file downloads and reports their state to a web page. startDownload replaces
 * the task list, creates one response entry per task and passes each URL to the shared
 * FileDownloader. Each progress, failure or success callback goes through notifyProgress, which
 * updates the matching entry and posts the whole list as JSON to reportUrl through the BridgeView.
 * setWebView and setReportUrl need to be called before any callback arrives, because
 * notifyProgress uses both fields.
 */
package com.huawei.hebplatform.business.main.filedownload;

import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.main.download.bean.FileInfo;
import com.huawei.hebplatform.business.main.download.bean.FileResponseInfo;
import com.huawei.hebplatform.business.main.download.bean.FileResponseList;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager2 {

    private static DownloadManager2 instance;
    private List<FileInfo> fileInfos = new ArrayList<>();
    private String reportUrl;
    /**
     * One entry per task, in start order; the whole list is serialized on each update, so the page
     * receives every task, not just the one that changed.
     */
    private List<FileResponseInfo> responseInfos = new ArrayList<>();
    private final FileDownloader downloader = FileDownloader.getInstance();
    private BridgeView webView;

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    // 状态: "0" 失败, "1" 完成, "2" 下载中；更新后把全部任务状态回传给页面
    private void notifyProgress(String url, String status, int progress) {
        // Matches on task id, so every entry sharing an id gets the same status; an unknown id
        // changes nothing but still sends a report.
        for (FileResponseInfo responseInfo : responseInfos) {
            if (url.equals(responseInfo.getTaskId())) {
                responseInfo.setStatus(status);
                if ("0".equals(status)) {
                    responseInfo.setDesc("下载失败");
                } else if ("1".equals(status)) {
                    responseInfo.setDesc("下载完成");
                } else if ("2".equals(status)) {
                    responseInfo.setDesc("下载中");
                }
                responseInfo.setProgress(progress);
            }
        }
        Logger.log("download",url + "  " + progress);
        FileResponseList result = new FileResponseList();
        result.setResultList(responseInfos);

        webView.loadUrl(reportUrl, JsonUtil.toJson(result));


    }

    public void startDownload(List<FileInfo> fileInfos) {
        this.fileInfos = fileInfos;
        // Drops the previous batch's entries, so callbacks from that batch that arrive later match
        // nothing.
        responseInfos.clear();
        for (final FileInfo fileInfo : this.fileInfos) {

            FileResponseInfo responseInfo = new FileResponseInfo();
            responseInfo.setTaskId(fileInfo.getTaskId());
            responseInfos.add(responseInfo);
            // The task id is sent as the request tag and comes back as the first callback
            // argument, which is why notifyProgress compares it with getTaskId.
            downloader.download(fileInfo.getUrl(), fileInfo.getTaskId(), new FileDownloader.DownloadCallback() {
                @Override
                public void onProgress(String taskId, int progress) {
                    notifyProgress(taskId, "2", progress);
                }

                @Override
                public void onDownloadFailure(String taskId) {
                    notifyProgress(taskId, "0", 0);
                }

                @Override
                public void onDownloadSuccess(String taskId) {
                    notifyProgress(taskId, "1", 100);
                }
            });
        }
    }

    public DownloadManager2 setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        // Returns the shared instance so the setters can be chained.
        return instance;
    }

    public DownloadManager2 setWebView(BridgeView webView) {
        this.webView = webView;
        return instance;
    }
}
