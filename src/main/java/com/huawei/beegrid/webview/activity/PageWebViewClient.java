/*
 * Adds nothing to AdoWebViewClient. AdoWebViewPageView creates one per loadPage with the page's
 * start URL.
 */
package com.huawei.beegrid.webview.activity;

import com.huawei.beegrid.webview.WebViewCallback;

class PageWebViewClient extends com.huawei.beegrid.webview.AdoWebViewClient {

    public PageWebViewClient(WebViewCallback callback, String url) {
        super(callback, url);
    }
}
