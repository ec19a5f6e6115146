/*
 * Forwards the JS arguments to the web view proxy to configure a search title bar. A failure is
 * only logged, and no callback is sent from here.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import app.log.Logger;
import com.google.gson.internal.LinkedTreeMap;

public class InvokeMethodSetSearchTitleBar extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodSetSearchTitleBar";

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {


        try {

            LinkedTreeMap parameterMap = (LinkedTreeMap) parameter.getParameters();
            listener.getProxy().setSearchTitleBar(parameterMap);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());

        }
        return false;
    }
}
