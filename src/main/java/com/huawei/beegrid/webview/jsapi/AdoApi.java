/*
 * Bridge variant whose only change to the inherited JsApi dispatch is its appId rule: a call goes
 * on to method lookup only when it carries a non-empty appId.
 */
package com.huawei.beegrid.webview.jsapi;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.beegrid.webview.WebViewCallback;

public class AdoApi extends JsApi {
    private static final String TAG = AdoApi.class.getSimpleName();

    public AdoApi(Context context, WebViewCallback proxy) {
        super(context, proxy);
    }

    @Override
    protected boolean executeMethod(InvokeParameter invokeParameter) {
        return super.executeMethod(invokeParameter);
    }

    @Override
    protected boolean validAppId(String appId) {
        return !TextUtils.isEmpty(appId);
    }
}
