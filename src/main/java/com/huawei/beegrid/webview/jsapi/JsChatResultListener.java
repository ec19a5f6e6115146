/*
 * Receives a single flag telling whether the chat request succeeded.
 */
package com.huawei.beegrid.webview.jsapi;

public interface JsChatResultListener {
    void onJsChatResult(boolean success);
}
