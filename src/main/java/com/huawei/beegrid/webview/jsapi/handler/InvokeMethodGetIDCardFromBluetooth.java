/*
 * Reads an identity card through the third-party bridge's getIDCard action, passing the page
 * parameters on unchanged. A non-null result goes back to the page as Success; a null result goes
 * back as IDCardException with an empty string.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsApiFacade;
import com.huawei.beegrid.webview.jsapi.JsApiThirdParty;

import com.google.gson.internal.LinkedTreeMap;

/**
 * JsApi获取证卡 -- 读卡器
 */

public class InvokeMethodGetIDCardFromBluetooth extends InvokeMethodBase {

    @Override
    public boolean execute(final InvokeParameter invokeParameter, final InvokeMethodListener listener) {

        LinkedTreeMap parameterMap = (LinkedTreeMap) invokeParameter.getParameters();
        // The page parameters go through without checks; a parameter object that is not a map
        // fails the cast above before the bridge is called.
        JsApiThirdParty.execute(listener.getContext(), "getIDCard",
                parameterMap, new JsApiFacade.JsApiFacadeListener() {
                    @Override
                    public void executeCompleted(Object tx) {
                        if (null != tx) {
                            listener.getCallBackManager()
                                    .immediateCallBackByName(invokeParameter.getCallback(),
                                            new CallBackData<>(CallBackCodeManager.Success, tx));
                        } else {
                            listener.getCallBackManager()
                                    .immediateCallBackByName(invokeParameter.getCallback(),
                                            new CallBackData<>(CallBackCodeManager.IDCardException, ""));
                        }
                    }
                });
        // True marks the handler as still running, since the card result arrives later in
        // executeCompleted.
        return true;
    }
}
