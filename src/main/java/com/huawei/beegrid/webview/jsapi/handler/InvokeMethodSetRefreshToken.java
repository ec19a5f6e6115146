/*
 * Passes the JS arguments back to the Activity that started this page as an "accountJson" extra,
 * then finishes that Activity with RESULT_OK. When no arguments are supplied, JS gets
 * ServiceException instead.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;
import android.content.Intent;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;

/**
 * @description   设置Refresh Token到账户体系
 */
public class InvokeMethodSetRefreshToken extends InvokeMethodBase {

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        LinkedTreeMap parameterMap = (LinkedTreeMap) parameter.getParameters();
        if (null != parameterMap) {
            Activity activity = (Activity) listener.getContext();
            Intent intent = new Intent();
            intent.putExtra("accountJson", parameterMap);
            activity.setResult(Activity.RESULT_OK, intent);
            // Finishing hands the result Intent to whichever Activity started this one for a
            // result.
            activity.finish();
        } else {
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), new CallBackData<>(CallBackCodeManager.ServiceException, ""));
        }
        return false;
    }
}
