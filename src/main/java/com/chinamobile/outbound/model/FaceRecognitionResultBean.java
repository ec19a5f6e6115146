/*
 * Holds two strings, verifyResult and pickForNum, returned as stored and null when unset. The
 * class does not interpret either value, so any check on verifyResult must compare its text.
 */
package com.chinamobile.outbound.model;

public class FaceRecognitionResultBean {

    /**
     * verifyResult : 是
     * pickForNum :
     */

    private String verifyResult;
    private String pickForNum;

    public String getPickForNum() {
        return pickForNum;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setPickForNum(String pickForNum) {
        this.pickForNum = pickForNum;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }
}
