/*
 * Parsed server reply: protocol version, a Base64 signature, the transaction and the face section
 * holding result code, message, token and challenge. The handlers parse it with fromJson and
 * reject it when parsing fails or the face or signature is missing. They then verify the signature
 * against the server public key before acting on the face code.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;
import app.log.Logger;

public class FaceResponse {
    private String version;
    private String signature;
    private Transaction transaction;
    private Face face;

    /**
     * Returns null on malformed JSON, which both handlers report as code "1".
     */
    public static FaceResponse fromJson(String jsonStr) {
        Logger.debug("jsonStr = " + jsonStr);
        FaceResponse result = null;
        try {
            result = GsonProvider.getInstance().fromJson(jsonStr, FaceResponse.class);
        } catch (Exception e) {
            Logger.error("FaceResponse fromJson error:" + e);
        }
        return result;
    }

    public Face getFace() {
        return face;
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

    public void setFace(Face face) {
        this.face = face;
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

    public FaceResponse() {

    }

    /**
     * Takes face before transaction, an order that differs from the field order.
     */
    public FaceResponse(String version, String signature, Face face, Transaction transaction) {
        this.version = version;
        this.signature = signature;
        this.face = face;
        this.transaction = transaction;
    }

}
