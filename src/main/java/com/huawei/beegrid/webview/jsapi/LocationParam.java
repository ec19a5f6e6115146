package com.huawei.beegrid.webview.jsapi;

import d.f.a.y.c_2;

public class LocationParam {
    private boolean callResult;
    private String key;
    @c_2("loop")
    private boolean loop;
    private String methodName;
    @c_2("duration")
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
