package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import app.log.Logger;
import d.f.a.z.h_2;

public class InvokeMethodSetSearchTitleBar extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodSetSearchTitleBar";

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {


        try {

            h_2 parameterMap = (h_2) parameter.getParameters();
            listener.getProxy().setSearchTitleBar(parameterMap);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());

        }
        return false;
    }
}
