/*
 * Caller-supplied settings for one face operation: user and certificate identity, transaction id,
 * type and payload, protocol version, registration mode and an Android Context. The handlers copy
 * the transaction fields into every request they build and combine the app id, user id and
 * transaction type into the keystore alias. These values must therefore be set before register,
 * initAuth or handleAuthResponse run.
 */
package com.valmeza.etasface.bean;

import android.content.Context;

import face.register.RegisterMode;
import app.log.Logger;

public class FaceBaseInfo {
    /**
     * Protocol version used as the request version and, during authentication, also as the face
     * version; it defaults to "1.0".
     */
    private String faceVersion = "1.0";
    private String userId;
    private String certNo;
    private String certName;
    private String transactionId;
    private String transactionType;
    private String transactionPayload;
    private String url = null;
    private RegisterMode mode = RegisterMode.FACE_REGISTER_PHONE_NUMBER_MODE;
    private boolean isRegister;
    private Context context;

    /**
     * Also initialises the logger with the given context, so building through this constructor
     * prepares logging as well.
     */
    public FaceBaseInfo (Context context) {
        this.context = context;
        Logger.init(context);
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public Context getContext() {
        return context;
    }

    public String getFaceVersion() {
        return faceVersion;
    }

    public RegisterMode getMode() {
        return mode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionPayload() {
        return transactionPayload;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * Stores the application context derived from the argument, whereas the constructor keeps the
     * given context as it is.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setMode(RegisterMode mode) {
        this.mode = mode;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionPayload(String transactionPayload) {
        this.transactionPayload = transactionPayload;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FaceBaseInfo() {

    }
}
