package com.huawei.hebplatform.business.etas.callback;

/**
 * 简要描述： 回调接口，用于设置事件的回调
 *
 */
public interface ErrorCallback {
    /**
     * 传回消息时调用
     */
    void onError(String errInfo);
}
