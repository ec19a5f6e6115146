/*
 * Mutable event payload: a sender fills base64, fileType, callback, callbackOther and the isbroad
 * flag through the setters, and a subscriber reads them back through the getters. No constructor
 * sets anything, so a field that is never set stays null, or false for isbroad. No setter checks
 * or copies its argument.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 关闭签名页面eventbus
 *
 */

public class FinishSignActivityEvent {
    private String base64;
    private String callbackOther;
    private String callback;
    private String fileType;
    private boolean isbroad;

    public String getBase64() {
        return base64;
    }

    public String getCallback() {
        return callback;
    }

    public String getFileType() {
        return fileType;
    }

    public boolean isIsbroad() {
        return isbroad;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIsbroad(boolean isbroad) {
        this.isbroad = isbroad;
    }

    public String getCallbackOther() {
        return callbackOther;
    }

    public void setCallbackOther(String callbackOther) {
        this.callbackOther = callbackOther;
    }
}
