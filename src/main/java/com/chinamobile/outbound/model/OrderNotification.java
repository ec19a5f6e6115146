/*
 * Holds one notification's order and customer details in private String fields behind plain
 * getters and setters. Only getCertType turns null into an empty string; every other getter
 * returns its field as stored, null included, so callers must null-check those before use.
 */
package com.chinamobile.outbound.model;

public class OrderNotification {
    private String telNum;
    private String orderNo;
    private String formNum;
    /**
     * certId and certType are independent; neither setter checks or changes the other.
     */
    private String certId;
    /**
     * totalPrice is kept as text; nothing here parses it or checks its format.
     */
    private String totalPrice;
    private String cuStName;
    /**
     * The field and its accessors keep the bussinessName spelling, so getBussinessName, not
     * getBusinessName, reads it.
     */
    private String bussinessName;
    private String businessDesc;
    private String certAdDr;
    private String region;
    private String certType;

    public String getBusinessDesc() {
        return businessDesc;
    }

    public String getBussinessName() {
        return bussinessName;
    }

    public String getCertAdDr() {
        return certAdDr;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertType() {
        return certType == null ? "" : certType;

    }

    public String getCuStName() {
        return cuStName;
    }

    public String getFormNum() {
        return formNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRegion() {
        return region;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getTotalPrice() {
        return totalPrice;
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

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCuStName(String cuStName) {
        this.cuStName = cuStName;
    }

    public void setFormNum(String formNum) {
        this.formNum = formNum;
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
