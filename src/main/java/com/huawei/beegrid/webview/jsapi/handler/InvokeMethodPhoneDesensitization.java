/*
 * Masks a phone number with DataMasker.maskPhone, passing true and the string form of the call's
 * parameters. The masked text goes back at once with Success on the named callback.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import app.util2.DataMasker;

/**
 * 电话号码脱敏
 */
public class InvokeMethodPhoneDesensitization extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        String ret = DataMasker.maskPhone(true, invokeParameter.getParameters().toString());
        listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                new CallBackData(CallBackCodeManager.Success, ret));
        return false;
    }

}
