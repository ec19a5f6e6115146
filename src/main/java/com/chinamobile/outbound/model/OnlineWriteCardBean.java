/*
 * Holds the text fields of a card-writing reply on top of VpbaseBean: card identifiers, a business
 * flow value, encrypted data, a form number and the IMSI. Each setter stores its argument, and the
 * matching getter returns it unchanged.
 */
package com.chinamobile.outbound.model;

/**
 * 写卡返回模板
 */

public class OnlineWriteCardBean extends VpbaseBean {

    private String iccid;
    private String businessFlow;
    /**
     * Separate from iccid. Nothing here compares the two values or requires either one to be set.
     */
    private String oldiccid;

    public String getOldiccid() {
        return oldiccid;
    }

    public void setOldiccid(String oldiccid) {
        this.oldiccid = oldiccid;
    }

    /**
     * Opaque text; the bean neither encrypts nor decrypts it, and it keeps the value exactly as
     * set.
     */
    private String encryptData;
    private String writeCardFormnum;
    /**
     * Stored as given, with no length or digit check on the value.
     */
    private String imsi;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getBusinessFlow() {
        return businessFlow;
    }

    public void setBusinessFlow(String businessFlow) {
        this.businessFlow = businessFlow;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public String getWriteCardFormnum() {
        return writeCardFormnum;
    }

    public void setWriteCardFormnum(String writeCardFormnum) {
        this.writeCardFormnum = writeCardFormnum;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
}
