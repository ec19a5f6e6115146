/*
 * Response bean with one message string and plain accessors, and no base type.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 人脸识别服务端应答：message 为服务端报文（JSON）.
 */
public class FaceBusinessResp {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
