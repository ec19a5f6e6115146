package com.huawei.hebplatform.business.etas.callback;

/**
 * 回调接口
 *
 */
public interface ResponseCallback {
    /**
     * 当结果为成功时调用
     * @param data 返回的数据
     */
    void onSuccess(Object data);

    /**
     * 当结果为失败时调用
     * @param errInfo 错误信息
     */
    void onError(String errInfo);
}
