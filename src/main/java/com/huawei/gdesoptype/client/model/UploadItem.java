/*
 * Serializable state of one file upload: its name, path, progress and a status text, which starts
 * as a waiting-to-upload message and is replaced via setStatus.
 */
package com.huawei.gdesoptype.client.model;

import java.io.Serializable;

/**
 * 上传项
 **/

public class UploadItem implements Serializable {

    private String fileName;// 文件名
    private String filePath;// 文件路径
    private int progress;// 文件进度
    /**
     * Status text shown until setStatus is first called.
     */
    private String status = "等待上传...";// 文件状态

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setExtra(String extra) {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
