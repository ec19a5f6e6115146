package com.huawei.hebplatform.business.etas.callback;

/**
 * 简要描述： 回调接口，用于设置事件的回调
 *
 */
public interface VoidCallback {
    /**
     * 当事件开始时调用
     */
    void onStart();

    /**
     * 当事件结束时调用
     */
    void onFinish();
}
