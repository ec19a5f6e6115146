/*
 * Answers a JS call with the stored parameter baseinfo.watermarkingText read through
 * JsParameterManager. The value goes back unchecked, with a Success code, to the callback named in
 * the invocation.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsParameterManager;

/**
 * 获取水印文字的方法
 */
public class InvokeMethodWatermarkingText extends InvokeMethodBase {

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener invokeMethodListener) {
        String watermarkingText = new JsParameterManager(invokeMethodListener.getContext())
                .getParameter("baseinfo.watermarkingText");
        // The callback is fired right away by its name from the invocation, so the text reaches
        // the JS function the page passed with this call.
        invokeMethodListener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                new CallBackData<>(CallBackCodeManager.Success, watermarkingText));
        return false;
    }
}
