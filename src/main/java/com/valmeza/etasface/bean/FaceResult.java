/*
 * Outcome handed to the SDK caller: a numeric code kept as a string, a message and optional face
 * images. When the handlers return code "0" from a request-building step, the message holds the
 * AES-encrypted request JSON rather than readable text.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;

public class FaceResult {
    /**
     * 0 表示操作成功
     * 1 表示服务解析异常
     * 2 表示人脸图像采集有误
     * 3 表示本地已注册用户缺失
     * 4 表示当前设备不支持人脸
     * 5 表示服务器验签错误
     * 7 表示人脸采集异常
     * 21 表示当前设备缺少相机权限
     */
    private String code;
    private String message;
    /**
     * Neither FaceAuthenticator nor FaceStatusHandler sets this, so it stays null in the results
     * they build.
     */
    private RegisterFace registerFace;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RegisterFace getRegisterFace() {
        return registerFace;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRegisterFace(RegisterFace registerFace) {
        this.registerFace = registerFace;
    }

    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }

    public FaceResult() {

    }

    public FaceResult(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
