/*
 * Plain response bean holding one message string; it extends no base type.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 人脸识别服务端报文，message 交给人脸SDK处理.
 */
public class FaceBusinessMessageResp {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
