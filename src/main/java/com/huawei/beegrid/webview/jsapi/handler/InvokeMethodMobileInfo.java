/*
 * Passes the string form of the request parameters to a JsParameterManager built on the current
 * context and returns its result to the page as Success. The reply is sent before execute returns,
 * yet execute still returns true.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsParameterManager;

/**
 * JsApi获取移动信息
 */

public class InvokeMethodMobileInfo extends InvokeMethodBase {

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        JsParameterManager parameterManager = new JsParameterManager(listener.getContext());
        Object rc = parameterManager.getParameters(invokeParameter.getParameters().toString());
        listener.getCallBackManager()
                .immediateCallBackByName(invokeParameter.getCallback(), new CallBackData(CallBackCodeManager.Success, rc));
        return true;
    }
}
