/*
 * Forwards a network request from a JS call to AppletOkHttpClient. The request is described by the
 * "parameters" object of the call's raw JSON. The response is delivered through the applet
 * callback path rather than the immediate one.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.applet.okhttp.AppletOkHttpClient;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import org.json.JSONException;
import org.json.JSONObject;

public class InvokeMethodRequest extends InvokeMethodBase {

    @Override
    public boolean execute(final InvokeParameter invokeParameter, final InvokeMethodListener listener) {
        JSONObject paramsJsonObject;
        try {
            // optJSONObject yields null when "parameters" is missing or is not an object, and that
            // null is handed to the client as is. Only malformed JSON throws, and it is reported
            // as ParameterException.
            paramsJsonObject = new JSONObject(invokeParameter.getJson()).optJSONObject("parameters");
            AppletOkHttpClient appletOkHttpClient = new AppletOkHttpClient(listener.getContext());
            appletOkHttpClient.request(paramsJsonObject, callBackData ->
                    listener.getCallBackManager().appletCallBack(invokeParameter.getCallback(), callBackData));
        } catch (JSONException jsonException) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.ParameterException, jsonException.toString()));
        }
        return false;
    }
}
