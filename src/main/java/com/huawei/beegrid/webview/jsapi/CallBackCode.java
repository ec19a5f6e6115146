package com.huawei.beegrid.webview.jsapi;

/**
 * Result code and message a JS API call reports to the page (see CallBackCodeManager).
 */
public class CallBackCode {
    private final int code;
    private final String msg;

    public CallBackCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
