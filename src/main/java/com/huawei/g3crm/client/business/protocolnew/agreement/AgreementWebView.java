/*
 * WebView for agreement pages that writes values into HTML elements and calls page JavaScript.
 * Every constructor enables JavaScript and installs a client that, once a page loads, fills
 * elements from the JSON set by setAgreemnetData and then notifies the optional listener. Values
 * are escaped before being placed into single-quoted script strings.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.StringUtils;
import app.log.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementWebView extends WebView {

    /**
     * JSON applied on each page finish; set it before loadUrl so the first load uses it.
     */
    private String agreementData;
    private OnPageFinishedListener pageFinishedListener;

    public AgreementWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    public AgreementWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public AgreementWebView(Context context) {
        super(context);
        initSettings();
    }

    private void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (StringUtils.isNotEmpty(agreementData)) {
                    fillFromJson(agreementData);
                }
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished(view, url);
                }
            }
        });
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added afterwards are not doubled again; for
        // example, a'b becomes a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds javascript: name('a','b') with each argument escaped and null or empty ones as ''.
     * The method name is inserted unescaped, so it must be a plain function name. Empty entries
     * are overwritten in the caller's array, and the load is posted so it runs on the view's UI
     * thread.
     */
    public void callJs(String jsMethodName, String... data) {
        StringBuffer sb = new StringBuffer("javascript: " + jsMethodName + "(");
        for (int i = 0; i < data.length; i++) {
            if (StringUtils.isEmpty(data[i])) {
                data[i] = "";
            }
            sb.append("'");
            sb.append(escapeJs(data[i]));
            sb.append("'");
            if (i < data.length - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        final String invokeStr = sb.toString();
        Logger.debug(this, "调用JS方法:" + invokeStr);
        post(new Runnable() {

            @Override
            public void run() {
                AgreementWebView.this.loadUrl(invokeStr);
            }
        });
    }

    /**
     * Sets one element per key through setHtmlById; invalid JSON is logged and nothing is set.
     */
    public void fillFromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String name = it.next();
                String value = object.getString(name);
                setHtmlById(name, value);
            }
        } catch (JSONException e) {
            Logger.error(this, e.getMessage());
        }
    }

    /**
     * Builds a statement such as (document.getElementById('custname') || {}).textContent = 'x'; a
     * missing element assigns to a throwaway object instead of throwing. API 19 and later use
     * evaluateJavascript with the result ignored, while older versions load the statement as a
     * javascript: URL.
     */
    public void setHtmlById(String eid, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("(document.getElementById('").append(escapeJs(eid)).append("') || {}).textContent = '").append(escapeJs(value))
                        .append("';");
        String invokeStr = sb.toString();
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(invokeStr, new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            loadUrl("javascript: " + invokeStr);
        }

    }

    public void setAgreemnetData(String data) {
        this.agreementData = data;
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    /**
     * signCallBack and stampCallBack must be defined by the loaded page; callJs does not check for
     * them.
     */
    public void setSignData(final String signData) {
        callJs("signCallBack", signData);
    }

    public void setStampData(final String stampData) {
        callJs("stampCallBack", stampData);
    }

    public interface OnPageFinishedListener {

        void onPageFinished(WebView view, String url);
    }
}
