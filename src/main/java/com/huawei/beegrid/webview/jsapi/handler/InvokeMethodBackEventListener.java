/*
 * Lets the web page watch the back key: execute records the request and a flag saying whether the
 * back press should be held, and each later onBackPressed reports one of two codes to that page
 * callback. The factory shares one instance, so the stored request and flag carry over between
 * calls.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;

/**
 * JsApi返回事件
 */

public class InvokeMethodBackEventListener extends InvokeMethodBase {

    /**
     * Saved by execute and read by onBackPressed, so execute must run before any back press
     * reaches this handler.
     */
    InvokeParameter mInvokeParameter;
    InvokeMethodListener mInvokeMethodListener;
    boolean mIsInterceptBackPress = false;

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        mInvokeParameter = invokeParameter;
        mInvokeMethodListener = listener;
        // Drops every pending page callback before this one takes over the back key.
        listener.getCallBackManager().clearAllCallBack();
        try {
            LinkedTreeMap parameterMap = (LinkedTreeMap) invokeParameter.getParameters();
            // A missing key unboxes null and throws, and so does a value that is not a Boolean;
            // the empty catch then leaves the flag at its previous value, which is false on first
            // use.
            mIsInterceptBackPress = (Boolean) parameterMap.get("isInterceptBackPress");
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public boolean onBackPressed() {
        CallBackCode callBackCode =
                mIsInterceptBackPress ? CallBackCodeManager.InterceptBackPress : CallBackCodeManager.UnInterceptBackPress;
        mInvokeMethodListener.getCallBackManager()
                .immediateCallBackByName(mInvokeParameter.getCallback(), new CallBackData(callBackCode, null));
        // Example: when isInterceptBackPress is true the page gets InterceptBackPress and the
        // method returns false; when it is false the page gets UnInterceptBackPress and the method
        // returns true.
        return !mIsInterceptBackPress; //是否拦截此次返回事件 -> 与展示是否拦截返回事件相反
    }
}
