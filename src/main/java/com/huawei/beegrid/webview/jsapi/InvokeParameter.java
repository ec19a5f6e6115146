/*
 * Carries one call from page JavaScript: appId, methodName, callback and parameters are filled by
 * Gson from the invoke JSON, and json is set afterwards to the raw string. Because invoke parses
 * the raw class, T is erased and parameters holds Gson's generic form, for example a LinkedTreeMap
 * for a JSON object.
 */
package com.huawei.beegrid.webview.jsapi;

import java.io.Serializable;

public class InvokeParameter<T> implements Serializable {

    private String appId;
    private T parameters;
    private String methodName;
    private String callback;
    /**
     * Not read from the JSON; JsApi.invoke stores the whole raw string here so handlers can parse
     * it again with their own types.
     */
    private String json;

    public InvokeParameter() {

    }
    public String getAppId() {
        return appId;
    }

    public String getCallback() {
        return callback;
    }

    public String getJson() {
        return json;
    }

    public String getMethodName() {
        return methodName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
