/*
 * Passes the call's parameter map to the proxy's setTitleBarStyle. Any exception, including
 * parameters that are not a LinkedTreeMap, is only logged as a warning. No callback is sent either
 * way.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;
import app.log.Logger;

/**
 * 去除Title上的指定图标或btn
 */
public class InvokeMethodRemoveTitleBarComponent extends InvokeMethodBase {
    private static final String TAG = "InvokeMethodRemoveTitleBarComponent";

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        try {
            LinkedTreeMap params = (LinkedTreeMap) invokeParameter.getParameters();
            listener.getProxy().setTitleBarStyle(params);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }
        return false;
    }
}
