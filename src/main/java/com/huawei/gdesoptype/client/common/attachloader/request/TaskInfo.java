/*
 * Describes a transfer to the loader: its id, local path, callback and flags. AttachTaskInfo
 * implements it for uploads, and AttachLoaderManager.getProgress reads the id and path.
 */
package com.huawei.gdesoptype.client.common.attachloader.request;

import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;

public interface TaskInfo {
    /** 任务唯一标识 */
    String getTaskid();

    /** 全路径名称 */
    String getAbsolutePath();
    
    /** 加载回调 */
    LoadTaskListener getLoadTaskListener();

    /** 是否base64编码后上传 */
    boolean isBase64();

    /** 是否获取附件主键 */
    boolean isGetAccessoryId();

    boolean isBrokenPoint();
    
    /** true:下载 false:上传 */
    boolean isDownload();
}
