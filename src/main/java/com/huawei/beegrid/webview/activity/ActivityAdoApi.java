/*
 * Adds activity-level JavaScript bridge methods on top of AdoApi's dispatch. A call whose method
 * name is registered in InvokeMethodRegistry runs that InvokeMethod, with this API object passed
 * as its handler. Every other name falls back to AdoApi's own executeMethod.
 */
package com.huawei.beegrid.webview.activity;

import android.content.Context;

import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.activity.invoke.InvokeMethodRegistry;
import com.huawei.beegrid.webview.jsapi.AdoApi;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethod;

class ActivityAdoApi extends AdoApi {

    public ActivityAdoApi(Context context, WebViewCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean executeMethod(InvokeParameter invokeParam) {
        if (InvokeMethodRegistry.hasInvokeMethod(invokeParam.getMethodName())) {
            InvokeMethod invokeMethod = InvokeMethodRegistry.getInvokeMethod(invokeParam.getMethodName());
            // A name that is registered but resolves to a null handler reports false and does not
            // fall back to the base class.
            if (invokeMethod == null) {
                return false;
            }
            invokeMethod.execute(invokeParam, this);
            return true;
        } else {
            return super.executeMethod(invokeParam);
        }
    }
}
