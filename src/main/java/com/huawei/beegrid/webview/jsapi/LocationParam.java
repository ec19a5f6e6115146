/*
 * Holds the options of a location request as read by Gson. The JSON field duration fills timeOut
 * and loop fills loop, while key, methodName and callResult are matched by their own names.
 */
package com.huawei.beegrid.webview.jsapi;

import com.google.gson.annotations.SerializedName;

public class LocationParam {
    private boolean callResult;
    private String key;
    /**
     * Only loop and duration are renamed; values set through the setters bypass this mapping.
     */
    @SerializedName("loop")
    private boolean loop;
    private String methodName;
    @SerializedName("duration")
    private long timeOut;

    public String getKey() {
        return this.key;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public long getTimeOut() {
        return this.timeOut;
    }

    public boolean isCallResult() {
        return this.callResult;
    }

    public boolean isLoop() {
        return this.loop;
    }

    public void setCallResult(boolean callResult) {
        this.callResult = callResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }
}
