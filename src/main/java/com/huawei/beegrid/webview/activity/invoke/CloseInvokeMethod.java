/*
 * Handles the page's close call by finishing the activity behind the listener's context; the cast
 * fails unless that context is an Activity.
 */
package com.huawei.beegrid.webview.activity.invoke;

import android.app.Activity;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodBase;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodListener;

public class CloseInvokeMethod extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        ((Activity) listener.getContext()).finish();
        return false;
    }
}
