/*
 * Asks the third-party bridge to run endLocationFromBd with an empty parameter map and forwards
 * whatever it completes with to the page as Success. The request's own parameters are not passed
 * on.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsApiFacade;
import com.huawei.beegrid.webview.jsapi.JsApiThirdParty;

import com.google.gson.internal.LinkedTreeMap;

/**
 * JsApi结束定位 -- 百度
 */

public class InvokeMethodEndLocationFromBaidu extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodEndLocationFromBaidu";

    @Override
    public boolean execute(final InvokeParameter invokeParameter, final InvokeMethodListener listener) {
        LinkedTreeMap<String, Object> parameterMap = new LinkedTreeMap<>();
        // The reply is asynchronous and arrives in executeCompleted; execute returns false at once
        // without waiting for it.
        JsApiThirdParty.execute(listener.getContext(), "endLocationFromBd",
                parameterMap, new JsApiFacade.JsApiFacadeListener() {
                    @Override
                    public void executeCompleted(Object tx) {
                        // No null check is made here, so a null result still reaches the page as
                        // Success.
                        listener.getCallBackManager()
                                .immediateCallBackByName(invokeParameter.getCallback(),
                                        new CallBackData<>(CallBackCodeManager.Success, tx));
                    }
                });
        return false;
    }
}
