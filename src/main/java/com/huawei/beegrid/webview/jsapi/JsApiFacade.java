/*
 * Contract for a plug-in JS API handler: call gets a method code and page parameters and reports
 * back through the listener.
 */
package com.huawei.beegrid.webview.jsapi;

import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;

public interface JsApiFacade {

    public interface JsApiFacadeListener {
        void executeCompleted(Object result);
    }

    void call(Context context, String methodName, LinkedTreeMap<String, Object> params, JsApiFacadeListener jsApiFacadeListener);
}
