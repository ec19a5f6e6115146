/*
 * Upload description that keeps a local file path, a target URL, a callback and two flags, and
 * exposes them through TaskInfo. The path serves as both the absolute path and the task id. The
 * remaining setters accept values but store nothing, and the broken-point and download flags are
 * fixed at false.
 */
package com.huawei.gdesoptype.client.common.attachloader;

import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;

public class AttachTaskInfo implements TaskInfo {

    /** 全路径名称 */
    private String path;

    /** 附件下载URL */
    private String url;

    /** 加载回调 */
    private LoadTaskListener listener;

    /** 是否base64编码后上传 */
    private boolean base64 = false;

    /** 是否获取附件主键 */
    private boolean accessoryIdFlag = false;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAccessoryIdFlag(boolean accessoryIdFlag) {
        this.accessoryIdFlag = accessoryIdFlag;
    }

    public void setLoadTaskListener(LoadTaskListener loadTaskListener) {
        this.listener = loadTaskListener;
    }

    @Override
    public String getAbsolutePath() {
        return path;
    }
    
    @Override
    public LoadTaskListener getLoadTaskListener() {
        return listener;
    }

    /**
     * The path doubles as the task id, so AttachLoaderManager.addTask ignores a second task for
     * the same file while the first one is queued or running.
     */
    @Override
    public String getTaskid() {
        return path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean isBase64() {
        // Stays false unless set elsewhere, since this class has no setter for it.
        return base64;
    }

    @Override
    public boolean isGetAccessoryId() {
        return accessoryIdFlag;
    }

    /** 空实现 */
    public void setFileName(String fileName) {
    }

    /** 空实现 */
    public void setFileType(String fileType) {
    }

    /** 空实现 */
    public void setRemark(String remark) {
    }

    /** 空实现 */
    public void setTransId(String transId) {
    }

    /** 空实现 */
    public void setDescription(String description) {
    }

    /**
     * 是否是断点下载
     */
    @Override
    public boolean isBrokenPoint() {
        // Always false, so these tasks never request resumable transfer.
        return false;
    }

    /**
     * 下载上传标识 true:下载 false:上传
     */
    @Override
    public boolean isDownload() {
        // Always false, which marks every AttachTaskInfo as an upload.
        return false;
    }
}
