/*
 * Keeps a bridge web view and a callback URL and, on push, makes the view load that URL; push does
 * nothing until setCallback has supplied both.
 */
package com.huawei.hebplatform.business.messagecenter;

import com.huawei.gdesoptype.client.attach.BridgeView;

public class MessagePusher {

    private BridgeView mWebView;
    private String mCallback;

    public void push() {
        if (mWebView != null && mCallback != null) {
            mWebView.loadUrl(mCallback);
        }
    }

    public void setCallback(BridgeView webView, String callbackUrl) {
        mWebView = webView;
        mCallback = callbackUrl;
    }
}
