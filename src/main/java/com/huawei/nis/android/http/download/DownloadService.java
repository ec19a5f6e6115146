package com.huawei.nis.android.http.download;

/**
 * 下载服务。
 */
public interface DownloadService {

}
