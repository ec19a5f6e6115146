/*
 * Contract for opening a one-to-one chat with a target, reporting the outcome through the
 * listener.
 */
package com.huawei.beegrid.webview.jsapi;

import android.content.Context;

public interface JsChatHandler {
    void createSingleDialog(Context context, String target, JsChatResultListener jsChatResultListener);
}
