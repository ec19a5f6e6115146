/*
 * Opens AdoWebViewActivity and waits for its result through the listener's proxy, using request
 * code 81. It first registers a JsApiCallBack named "openForResult" for the call's callback. It
 * then fills the intent from url, showTitle, title and orientation. Finally it attaches the
 * callback name in a CALLBACK_MAP parcelable list so the opened page carries it along.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.IntentKeyValue;
import com.huawei.beegrid.webview.activity.AdoWebViewActivity;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsApiCallBack;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class InvokeMethodOpenForResult extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        // Registration happens before any parsing, so it takes place even when the parameter read
        // below falls back.
        listener.getCallBackManager().add(new JsApiCallBack("openForResult",
                invokeParameter.getCallback(), "NONE", false));

        Intent showIntent = new Intent(listener.getContext(), AdoWebViewActivity.class);
        try {
            LinkedTreeMap params = (LinkedTreeMap) invokeParameter.getParameters();
            // Unlike the null-checked reads below, a missing "url" throws NullPointerException
            // here. The catch then uses the parameters' string form as the URL.
            String url = params.get("url").toString();
            showIntent.putExtra("URL", url);
            if (params != null) {
                if (params.containsKey("showTitle")) {
                    boolean showTitle = MapValueUtil.getBooleanValue(params, "showTitle");
                    showIntent.putExtra("SHOWTITLE", showTitle);
                }
            }
            // Title and orientation extras are put only when present, so absent keys leave no
            // extra rather than a null string.
            if (params.get("title") != null) {
                showIntent.putExtra("KEY_TITLE_TEXT", params.get("title").toString());
            }
            if (params.get("orientation") != null) {
                showIntent.putExtra("KEY_ORIENTATION", params.get("orientation").toString());
            }
        } catch (Exception e) {
            showIntent.putExtra("URL", invokeParameter.getParameters().toString());
        }

        // The callback name travels in the intent as an IntentKeyValue with key "callback", inside
        // a bundle list named CALLBACK_MAP.
        ArrayList<IntentKeyValue> callbackMap = new ArrayList<IntentKeyValue>();
        callbackMap.add(new IntentKeyValue("callback", invokeParameter.getCallback()));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CALLBACK_MAP", callbackMap);
        showIntent.putExtras(bundle);

        listener.getProxy().startActivityForResult(showIntent, 81);
        return false;
    }
}
