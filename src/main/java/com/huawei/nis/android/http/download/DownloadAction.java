package com.huawei.nis.android.http.download;

import android.content.Context;

/**
 * 下载操作。
 */
public interface DownloadAction {
    /**
     * 开始下载
     * @param context    context
     * @param downloadId downloadId
     */
    void start(Context context, String downloadId);


    /**
     * 停止下载
     * @param context    context
     * @param downloadId downloadId
     */
    void stop(Context context, String downloadId);
}
