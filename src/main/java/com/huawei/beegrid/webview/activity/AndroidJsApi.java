/*
 * The JavaScript interface registered as "android". It lets a page close its activity, set title
 * text and visibility, and return a result. setResult builds a RESULT_OK intent from the page's
 * string plus extras echoed from the launching intent ("CALLBACK_MAP" pairs and "JSAPI_TYPE"). It
 * then passes that intent to proxy.onActivityResult and finishes the activity. The constructor's
 * context must be an Activity, because the methods cast it.
 */
package com.huawei.beegrid.webview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.huawei.beegrid.webview.IntentKeyValue;
import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.jsapi.AndroidApi;

import d.g.a.a.intentsafe.SafeIntent;

import java.util.ArrayList;

class AndroidJsApi extends AndroidApi {

    public AndroidJsApi(Context context, WebViewCallback callback) {
        super(context, callback);
    }

    @JavascriptInterface
    public void close() {
        ((Activity) getContext()).finish();
    }

    @Override
    protected Activity getActivity() {
        return (Activity) getContext();
    }

    @JavascriptInterface
    public void setResult(String result) {
        // Without a proxy, nothing is returned and the activity stays open.
        if (this.proxy != null) {
            Intent intent = new Intent();
            SafeIntent safeIntent = new SafeIntent((((Activity) getContext()).getIntent()));
            ArrayList<IntentKeyValue> list = (ArrayList<IntentKeyValue>) safeIntent.getSerializable("CALLBACK_MAP");
            if (list != null) {
                for (IntentKeyValue map : list) {
                    intent.putExtra(map.getKey(), map.getValue());
                }
            }
            // "result" is put after the CALLBACK_MAP pairs, so it overrides any pair using the
            // same key.
            intent.putExtra("result", result);
            if(((Activity) getContext()).getIntent().hasExtra("JSAPI_TYPE")) {
                intent.putExtra("JSAPI_TYPE",safeIntent.getString("JSAPI_TYPE"));
            }
            proxy.onActivityResult(Activity.RESULT_OK, intent);
            ((Activity) getContext()).finish();
        }
    }

    @JavascriptInterface
    public void setTitle(String text) {
        if (proxy != null) {
            proxy.setTitleBarText(text);
        }
    }

    @JavascriptInterface
    public void setTitleBarVisibility(boolean visible) {
        if (proxy != null) {
            proxy.setTitleBarVisibility(visible);
        }
    }

    /**
     * This overload accepts the flag as a string. Boolean.parseBoolean treats anything but
     * case-insensitive "true" as false, so "1" hides the bar.
     */
    @JavascriptInterface
    public void setTitleBarVisibility(String visible) {
        if (proxy != null) {
            proxy.setTitleBarVisibility(Boolean.parseBoolean(visible));
        }
    }
}
