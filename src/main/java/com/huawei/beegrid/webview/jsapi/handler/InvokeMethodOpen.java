/*
 * Opens a new AdoWebViewActivity for a JS call and starts it from the listener's context. The
 * call's url, optional showTitle flag, title and orientation are copied from the parameter map
 * into intent extras. Nothing is reported back through a callback.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Intent;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.activity.AdoWebViewActivity;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.internal.LinkedTreeMap;

public class InvokeMethodOpen extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        Intent showIntent = new Intent(listener.getContext(), AdoWebViewActivity.class);
        // If reading the parameters throws, for example because they are not a LinkedTreeMap, the
        // catch below falls back to using the raw parameters' string form as the URL.
        try {
            LinkedTreeMap params = (LinkedTreeMap) invokeParameter.getParameters();
            String url = MapValueUtil.getStringValue(params, "url");
            showIntent.putExtra("URL", url);
            if (params != null) {
                // SHOWTITLE is put only when the key is present, so without it the intent carries
                // no SHOWTITLE extra at all.
                if (params.containsKey("showTitle")) {
                    boolean showTitle = MapValueUtil.getBooleanValue(params, "showTitle");
                    showIntent.putExtra("SHOWTITLE", showTitle);
                }
            }
            showIntent.putExtra("KEY_TITLE_TEXT", MapValueUtil.getStringValue(params, "title"));
            showIntent.putExtra("KEY_ORIENTATION", MapValueUtil.getStringValue(params, "orientation"));
        } catch (Exception e) {
            showIntent.putExtra("URL", invokeParameter.getParameters().toString());
        }

        listener.getContext().startActivity(showIntent);

        return false;
    }
}
