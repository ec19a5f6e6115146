/*
 * Hands the page parameter map straight to the web view proxy's setTitleBarTheme and sends no
 * reply to the page.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;
import app.log.Logger;

/**
 * js启用标题栏功能
 */
public class InvokeMethodEnableOrDisableTitleBarComponent extends InvokeMethodBase {

    private static final String TAG = InvokeMethodEnableOrDisableTitleBarComponent.class.getSimpleName();

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        try {
            LinkedTreeMap jsonParameterMap = (LinkedTreeMap) invokeParameter.getParameters();
            // A parameter that is not a map fails the cast; that failure, and anything thrown by
            // the proxy, is only logged, so the page gets no error either.
            listener.getProxy().setTitleBarTheme(jsonParameterMap);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }
        return false;
    }
}
