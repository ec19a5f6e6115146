/*
 * Carries one download's task id, status, description and progress; each field has a setter, but
 * only the task id has a getter.
 */
package com.huawei.hebplatform.business.main.download.bean;

/** The state of one download as reported to the page. */
public class FileResponseInfo {
    private String taskId;
    private String status;
    private String desc;
    /**
     * Progress is stored as given; no range is enforced here.
     */
    private int progress;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
