/*
 * Masks an email address for the page: the parameter object is turned into a string, passed to
 * DataMasker.maskEmail, and sent back with Success in a single synchronous step.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import app.util2.DataMasker;

/**
 * JsAIp邮箱脱敏
 */
public class InvokeMethodEmailDesensitization extends InvokeMethodBase {

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        // The whole parameter object is stringified, so the page is expected to send the address
        // itself as the parameter.
        String tx = invokeParameter.getParameters().toString();
        tx = DataMasker.maskEmail(true, tx);
        listener.getCallBackManager()
                .immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.Success, tx));
        return false;
    }
}
