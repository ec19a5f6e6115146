/*
 * Carries four String values, busiDetail, certAddress, certNo and custName, with plain getters and
 * setters.
 */
package com.chinamobile.outbound.model;

public class SignatureSomeInfoBean {
    private String busiDetail;

    private String certAddress;

    private String certNo;

    private String custName;

    /**
     * Getters return the stored reference unchanged, so a field that was never set reads as null.
     */
    public String getBusiDetail() {
        return busiDetail;
    }

    public String getCertAddress() {
        return certAddress;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * No setter validates or trims its argument.
     */
    public void setBusiDetail(String busiDetail) {
        this.busiDetail = busiDetail;
    }

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

}
