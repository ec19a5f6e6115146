/*
 * Holds six string values with getters and setters over VpbaseBean; no field is checked, derived
 * from another or defaulted, and unset fields read back as null.
 */
package com.chinamobile.outbound.model;

public class OpeningCardWriteBean extends VpbaseBean {
    private String businessFlow;// 业务流水号
    /**
     * encryptData is passed through unchanged; this class does no encryption or decoding.
     */
    private String encryptData;
    private String iccid;
    private String imsi;// IMSI
    /**
     * oldiccid is its own slot: setting iccid does not move the earlier value into oldiccid, so a
     * caller needing both must set each.
     */
    private String oldiccid;
    private String writeCardFormnum;// 写卡表单号

    public String getBusinessFlow() {
        return this.businessFlow;
    }

    public String getEncryptData() {
        return this.encryptData;
    }

    public String getIccid() {
        return this.iccid;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getOldiccid() {
        return this.oldiccid;
    }

    public String getWriteCardFormnum() {
        return this.writeCardFormnum;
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
