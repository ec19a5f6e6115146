package com.huawei.beegrid.webview.jsapi.seconduser;

/**
 * 2ed 回调数据返回类
 */
public interface SecondUserListener {

    /**
     * 成功
     */
    void onSucceed(Object obj);

    /**
     * 失败
     */
    void onFailed(String message);

}
