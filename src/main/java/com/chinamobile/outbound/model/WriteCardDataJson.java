/*
 * Mutable, Serializable holder for five String values; getters return fields unchanged, so any
 * value never set reads as null rather than an empty string.
 */
package com.chinamobile.outbound.model;

public class WriteCardDataJson extends VpbaseBean {
    private String encryptData;
    private String iccid;
    private String imsi;
    /**
     * Kept as its own field beside iccid, so the bean can carry two such values at once; nothing
     * here relates or compares them.
     */
    private String oldiccid;
    private String writeCardForMnum;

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

    public String getWriteCardForMnum() {
        return writeCardForMnum;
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

    public void setWriteCardForMnum(String writeCardForMnum) {
        this.writeCardForMnum = writeCardForMnum;
    }
}
