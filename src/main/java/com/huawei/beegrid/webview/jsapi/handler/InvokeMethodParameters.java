/*
 * Answers a JS call at once with Success. The payload is the value JsParameterManager, built on
 * the listener's context, returns for the string form of the call's parameters.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsParameterManager;

public class InvokeMethodParameters extends InvokeMethodBase {

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        JsParameterManager parameterManager = new JsParameterManager(listener.getContext());
        // There is no failure branch: a null parameters object throws on toString before any
        // callback is sent.
        listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                new CallBackData(CallBackCodeManager.Success, parameterManager.getParameters(invokeParameter.getParameters().toString())));
        return false;
    }
}
