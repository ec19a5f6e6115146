/*
 * Holds six String properties with plain getters and setters. No encryption, decryption or format
 * check happens here, so encryptData is returned exactly as stored.
 */
package com.chinamobile.outbound.model;

public class GroupWriteCardDataEncryp {

    private String businessFlow;
    private String encryptData;
    /**
     * iccid, imsi and oldiccid are separate fields. Setting iccid leaves oldiccid unchanged, so
     * keeping the two values apart is left to the caller.
     */
    private String iccid;
    private String imsi;
    private String oldiccid;
    private String writeCardFormnum;

    public String getBusinessFlow() {
        return businessFlow;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getOldiccid() {
        return oldiccid;
    }

    public String getWriteCardFormnum() {
        return writeCardFormnum;
    }

    public void setBusinessFlow(String businessFlow) {
        this.businessFlow = businessFlow;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setOldiccid(String oldiccid) {
        this.oldiccid = oldiccid;
    }

    public void setWriteCardFormnum(String writeCardFormnum) {
        this.writeCardFormnum = writeCardFormnum;
    }
}
