/*
 * Web view that, on API 21 and 22 only, is built on a configuration context created from an empty
 * Configuration rather than on the given context. Every constructor passes its context through
 * wrapContext first, and other API levels get the context unchanged.
 */
package com.huawei.beegrid.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AWebView extends WebView {
    private static Context wrapContext(Context context) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == 21 || sdkInt == 22) { // API 21/22 使用新的配置上下文创建 WebView
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }

    public AWebView(Context context) {
        super(wrapContext(context));
    }

    public AWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public AWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

}
