/*
 * Adds nothing to AdoWebChromeClient. AdoWebViewPageView builds one per loadPage, with a
 * full-screen video helper as its CustomViewListener.
 */
package com.huawei.beegrid.webview.activity;

import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.manager.CustomViewListener;

class PageWebChromeClient extends com.huawei.beegrid.webview.AdoWebChromeClient {
    public PageWebChromeClient(WebViewCallback callback, CustomViewListener customViewListener) {
        super(callback, customViewListener);
    }
}
