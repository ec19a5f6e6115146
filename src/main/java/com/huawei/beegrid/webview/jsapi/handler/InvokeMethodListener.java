/*
 * The host-side services every handler uses: the context (cast to Activity for permission
 * requests), the manager that delivers results to page callbacks, and the web view proxy.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Context;

import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.jsapi.JsApiCallBackManager;

/**
 * InvokeMethod对象接口参数类
 */
public interface InvokeMethodListener {

    /**
     * 获取上下文
     * Activity/Fragment
     */
    Context getContext();

    /**
     * 返回数据接口
     */
    JsApiCallBackManager getCallBackManager();

    /**
     * java代理
     */
    WebViewCallback getProxy();

    void close(String id);

}
