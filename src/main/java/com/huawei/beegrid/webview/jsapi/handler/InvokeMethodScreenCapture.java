/*
 * Takes a screenshot of the current activity through ScreenshotUtil and returns it as a Base64
 * string with Success on the named callback. The listener's context must be an Activity, or the
 * cast throws.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;

import com.huawei.beegrid.base.utils.ScreenshotUtil;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

public class InvokeMethodScreenCapture extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        String base64 = ScreenshotUtil.captureScreenshotBase64((Activity) listener.getContext());

        listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                new CallBackData(CallBackCodeManager.Success, base64));
        return false;

    }
}
