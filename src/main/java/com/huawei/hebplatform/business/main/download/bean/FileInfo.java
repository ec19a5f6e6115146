package com.huawei.hebplatform.business.main.download.bean;

/** One file a page asks to download: its task id and address. */
public class FileInfo {
    private String taskId;
    private String url;

    public String getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }
}
