package com.huawei.gdesoptype.client.common.attachloader;

/**
 * 下载状态
 */
public enum LoadState {
    /** 未知状态 */
    UNKNOWN,
    /** 等待中 */
    PENDING,
    /** 下载中 */
    RUNNING,
    /** 下载完成 */
    FINISHED,
    /** 暂停 （停止） */
    PAUSE,
    /** 文件存在 */
    FILE_EXIST,
    /** 文件不存在 */
    FILE_NOT_EXIST,
    /** 下载失败 */
    FAIL,
    /** 下载成功 */
    SUCESS,
    /** 任务取消*/
    CANCEL,
    /** 任务恢复*/
    RESUME,
    /** 拦截 */
    INTERCEPT;
}
