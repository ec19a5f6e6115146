/*
 * Holds the result handed back to the applet. The constructor copies the code and message from one
 * of the AppletCallBackCodeManager constants, and setters fill in the HTTP details afterwards.
 * toString turns the whole object into the JSON text the applet reads.
 */
package com.huawei.beegrid.webview.applet;

import android.support.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;

@Keep
public class AppletCallBackResult {

    private String code;
    private String message;
    private ArrayList<String> cookies;
    private Object data;
    private Object header;
    private int statusCode;

    /**
     * Only code and message are set here, so an abort result keeps statusCode at 0 and data,
     * header and cookies at null.
     */
    public AppletCallBackResult(AppletCallBackCode appletCallBackCode) {
        this.code = appletCallBackCode.getCode();
        this.message = appletCallBackCode.getMessage();
    }

    public String getCode() {
        return code;
    }

    public ArrayList<String> getCookies() {
        return cookies;
    }

    public Object getData() {
        return data;
    }

    public Object getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCookies(ArrayList<String> cookies) {
        this.cookies = cookies;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so unset data, header or cookies are left out of the
        // JSON rather than written as null.
        return new Gson().toJson(this);
    }
}
