/*
 * Envelope sent to the server: an action name, protocol version, mode, signature, a transaction
 * and a face section. The handlers build one with setters, sign selected fields, then serialise it
 * with toJson and encrypt that JSON with AES before returning it in a FaceResult.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;
import app.log.Logger;

public class FaceRequest {
    private String version;
    private int mode;
    /**
     * Selects the server operation; the handlers set "face/authInit", "face/auth" or "face/cap".
     */
    private String action;
    /**
     * Base64 text, without line breaks, of the signature over fields concatenated by the handler
     * that builds the request.
     */
    private String signature;
    private Transaction transaction;
    private Face face;

    public static FaceRequest fromJson(String jsonStr) {
        Logger.debug("jsonStr = " + jsonStr);
        FaceRequest result = null;
        try {
            result = GsonProvider.getInstance().fromJson(jsonStr, FaceRequest.class);
        } catch (Exception e) {
            Logger.error("FaceRequest fromJson error:" + e);
        }
        return result;
    }

    public String getAction() {
        return action;
    }

    public Face getFace() {
        return face;
    }

    public int getMode() {
        return mode;
    }

    public String getSignature() {
        return signature;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFace(Face face) {
        this.face = face;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }
}
