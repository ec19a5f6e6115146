/*
 * Wraps a JS API result for the page; callers build it either from a CallBackCode or from a raw
 * code and message.
 */
package com.huawei.beegrid.webview.jsapi;

import com.google.gson.Gson;

/**
 * What the page's callback receives: {"code":..,"msg":..,"data":..}; toString gives that JSON.
 */
public class CallBackData<T> {
    private int code;
    private String msg;
    private T data;

    public CallBackData(CallBackCode callBackCode, T data) {
        this(callBackCode.getCode(), callBackCode.getMsg(), data);
    }

    public CallBackData(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Gson serialises the three fields by their names; by default a null data or msg field is
        // left out of the JSON.
        return new Gson().toJson(this);
    }
}
