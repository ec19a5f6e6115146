/*
 * Holds ten string values with plain getters and setters over VpbaseBean; nothing is validated or
 * defaulted, so an unset field reads back as null.
 */
package com.chinamobile.outbound.model;

public class OpeningCardSubmitBean extends VpbaseBean {
    private String businessDesc;
    /**
     * The accessors are getBussinessName and setBussinessName, so a JavaBeans mapper sees the
     * property as bussinessName, not businessName; request or column keys must use that spelling
     * to bind.
     */
    private String bussinessName;
    private String certAdDr;
    private String certId;
    private String cuStName;
    /**
     * encryptData is stored and returned exactly as set; no encryption, decoding or length check
     * happens in this class.
     */
    private String encryptData;
    private String orderNo;
    private String region;
    private String telNum;
    /**
     * totalPrice stays text, so "12.50" and "12.5" are different values here and any numeric use
     * must parse it first.
     */
    private String totalPrice;

    public String getBusinessDesc() {
        return this.businessDesc;
    }

    public String getBussinessName() {
        return this.bussinessName;
    }

    public String getCertAdDr() {
        return this.certAdDr;
    }

    public String getCertId() {
        return this.certId;
    }

    public String getCuStName() {
        return this.cuStName;
    }

    public String getEncryptData() {
        return this.encryptData;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTelNum() {
        return this.telNum;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBussinessName(String bussinessName) {
        this.bussinessName = bussinessName;
    }

    public void setCertAdDr(String certAdDr) {
        this.certAdDr = certAdDr;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCuStName(String cuStName) {
        this.cuStName = cuStName;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
