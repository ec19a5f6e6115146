package com.huawei.nis.android.http.download;

/**
 * 下载配置参数。
 */
public class DownloadOptions {

}
