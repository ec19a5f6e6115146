/*
 * Receives the outcome of an applet network request, passed in as an AppletCallBackResult.
 */
package com.huawei.beegrid.webview.applet;

public interface AppletCallback {
    void onResult(Object object);
}
