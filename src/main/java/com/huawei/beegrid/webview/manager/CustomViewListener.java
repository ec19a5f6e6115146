/*
 * Callback pair through which a web view's custom view is shown and later hidden.
 */
package com.huawei.beegrid.webview.manager;

import android.view.View;
import android.webkit.WebChromeClient;

public interface CustomViewListener {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
    void onHideCustomView();
}
