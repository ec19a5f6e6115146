/*
 * Shows or hides the title bar on a page call and reports the outcome to the callback named in the
 * call.
 */
package com.huawei.beegrid.webview.activity.invoke;

import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodBase;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodListener;

public class SetTitleBarVisibilityInvokeMethod extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        try{
            // Only text equal to "true", ignoring case, shows the bar, so "TRUE" shows it and
            // "yes" hides it. Null parameters throw here, which the catch reports with status -1
            // instead of 1.
            boolean showTitle = "true".equalsIgnoreCase(parameter.getParameters().toString());
            listener.getProxy().setTitleBarVisibility(showTitle);
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(),
                    new CallBackData<>(1,null,"成功"));
        }catch (Exception e){
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(),
                    new CallBackData<>(-1,null,"失败"));
        }
        return false;
    }
}
