/*
 * Carries the face section of requests and responses exchanged with the server: identity fields,
 * token and challenge, the two captured images, and the server's result code and message. All
 * fields are strings, filled either by Gson when a response is parsed or by setters when a request
 * is built. FaceAuthenticator and FaceStatusHandler read code, token, challenge and message from
 * responses and concatenate several of these fields into the text that is signed or verified, so
 * their values must match exactly what the other side concatenates.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;
import app.log.Logger;

public class Face {
    private String version;
    private String userId;
    private String appId;
    private String deviceId;
    private String token;
    /**
     * Server-issued value that is copied back unchanged into the auth request and is part of both
     * the response verification text and the request signature text.
     */
    private String challenge;
    private String faceImage;
    private String panoramicImage;
    private String userPublicKey;
    private String certNo;
    private String certName;
    /**
     * Server result code; the handlers treat "F0000" as success and, in the status check, "F0002"
     * as not registered.
     */
    private String code;
    private String message;
    private String handleIdCardStatus;

    /**
     * Like the other beans, yields null on malformed JSON and only logs the cause.
     */
    public static Face fromJson(String jsonStr) {
        Logger.debug("jsonStr = " + jsonStr);
        Face result = null;
        try {
            result = GsonProvider.getInstance().fromJson(jsonStr, Face.class);
        } catch (Exception e) {
            Logger.error("Face fromJson error:" + e);
        }
        return result;
    }

    public String getAppId() {
        return appId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getHandleIdCardStatus() {
        return handleIdCardStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getPanoramicImage() {
        return panoramicImage;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPublicKey() {
        return userPublicKey;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setHandleIdCardStatus(String handleIdCardStatus) {
        this.handleIdCardStatus = handleIdCardStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPanoramicImage(String panoramicImage) {
        this.panoramicImage = panoramicImage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPublicKey(String userPublicKey) {
        this.userPublicKey = userPublicKey;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }
}
