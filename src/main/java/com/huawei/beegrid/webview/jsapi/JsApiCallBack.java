/*
 * Records one pending answer to page JavaScript: the native method it belongs to, the JS function
 * name to call, a type that groups callbacks for delivery (AndroidApi uses "PHONE_STATUS", "GPS",
 * "NONE" and "GALLERY") and whether it should keep firing. Entries are created by the bridge
 * methods and handed to JsApiCallBackManager.
 */
package com.huawei.beegrid.webview.jsapi;

public class JsApiCallBack {

    /**
     * 方法类型
     */
    private String methodName;

    /**
     * 回调函数名称
     */
    private String callbackName;

    /**
     * 回调类型，
     */
    private String callbackType = null;
    /**
     * 是否循环回调
     */
    private boolean loop = false;
    /**
     * Free-form payload set only through setArgs; no constructor fills it.
     */
    private Object args;

    /**
     * Leaves callbackType null and loop false.
     */
    public JsApiCallBack(String methodName, String callbackName) {
        this.methodName = methodName;
        this.callbackName = callbackName;
    }
    public JsApiCallBack(String methodName, String callbackName, String callbackType) {
        this.methodName = methodName;
        this.callbackName = callbackName;
        this.callbackType = callbackType;
    }

    /**
     * The flag bl becomes loop; AndroidApi passes true for the call-state listener and the
     * request's own loop value for getLatLng.
     */
    public JsApiCallBack(String methodName, String callback, String callbackType, boolean bl) {
        this.methodName = methodName;
        this.callbackName = callback;
        this.callbackType = callbackType;
        this.loop = bl;
    }

    public Object getArgs() {
        return args;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public String getCallbackType() {
        return callbackType;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public void setCallbackType(String callbackType) {
        this.callbackType = callbackType;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
