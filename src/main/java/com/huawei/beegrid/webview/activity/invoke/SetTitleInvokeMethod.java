/*
 * Passes the call's parameters, as text, to the proxy's setTitleBarText. Unlike the visibility
 * handler, no callback is sent and no failure is caught.
 */
package com.huawei.beegrid.webview.activity.invoke;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodBase;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodListener;

public class SetTitleInvokeMethod extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        listener.getProxy().setTitleBarText(parameter.getParameters().toString());
        return false;
    }
}
