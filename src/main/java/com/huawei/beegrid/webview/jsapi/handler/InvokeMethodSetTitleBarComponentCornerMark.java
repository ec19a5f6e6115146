/*
 * Forwards the JS arguments to the web view proxy to set a corner mark on a title bar component. A
 * failure is only logged, and no callback is sent from here.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import app.log.Logger;
import com.google.gson.internal.LinkedTreeMap;

public class InvokeMethodSetTitleBarComponentCornerMark extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodSetTitleBarComponentCornerMark";

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {


        try {
            LinkedTreeMap parameterMap = (LinkedTreeMap) parameter.getParameters();
            listener.getProxy().setTitleBarComponentCornerMark(parameterMap);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }
        return false;
    }
}
