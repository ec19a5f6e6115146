package com.huawei.beegrid.webview.applet;

import android.support.annotation.Keep;

/**
 * Result code and message of an applet HTTP request (see AppletCallBackCodeManager).
 */
@Keep
public class AppletCallBackCode {
    private final String code;
    private final String message;

    public AppletCallBackCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
