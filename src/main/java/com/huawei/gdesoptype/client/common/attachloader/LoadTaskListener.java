package com.huawei.gdesoptype.client.common.attachloader;

/**
 * 加载回调
 */
public interface LoadTaskListener {

    /** 任务完成 */
    void onComplete();
    
    /** 附件上传任务结果返回 */
    void onResult(boolean success, String str, String json);

    /** 进度 bytes*/
    void onProgress(long progress, String str);
    
    /** 进度百分比*/
    void onPercent(int progress);

}
