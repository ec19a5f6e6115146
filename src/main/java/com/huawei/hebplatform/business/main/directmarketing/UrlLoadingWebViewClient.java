/*
 * Keeps navigation inside the WebView unless DeviceUtil2.interceptUrl claims the URL, and cancels
 * the load on any SSL error.
 */
package com.huawei.hebplatform.business.main.directmarketing;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;

public class UrlLoadingWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True on both paths, so the WebView never loads the URL by itself.
        if (DeviceUtil2.interceptUrl(view.getContext(), url)) {
            return true;
        } else {
            view.loadUrl(url);
            return true;
        }
    }

}
