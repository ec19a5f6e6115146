package com.huawei.beegrid.webview.jsapi;

import android.content.Context;

import d.f.a.z.h_2;

public interface JsApiFacade {

    public interface JsApiFacadeListener {
        void executeCompleted(Object result);
    }

    void call(Context context, String methodName, h_2<String, Object> params, JsApiFacadeListener jsApiFacadeListener);
}
