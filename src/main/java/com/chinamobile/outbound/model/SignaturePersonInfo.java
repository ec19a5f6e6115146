/*
 * Holds seventeen String values about one signed order, from businessId through transactionId,
 * with a getter and a setter for each. An instance starts from the implicit no-argument
 * constructor and is filled one setter at a time. No method checks, trims or converts anything,
 * and every getter returns exactly what its setter last stored, null included.
 */
package com.chinamobile.outbound.model;

public class SignaturePersonInfo {

    private String businessId;

    private String businessName;

    private String certAdDr;

    private String certId;

    /**
     * createdTime and leftTime are plain strings, so parsing them into a date or duration, and any
     * format rule, is left to the code that reads them.
     */
    private String createdTime;

    private String cuStName;

    private String leftTime;

    private String lockPhoneId;

    private String orderNo;

    private String orgCode;

    private String payStatus;

    private String payType;

    private String region;

    private String regionAddress;

    private String telNum;

    /**
     * totalPrice is text, not a number: summing or comparing prices needs a parse first, and
     * compared as strings "10" sorts before "9".
     */
    private String totalPrice;

    private String transactionId;

    /**
     * Unlike SingleBean, these getters do no null substitution, so a field that was never set
     * reads as null and callers must guard before calling methods on it.
     */
    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCertAdDr() {
        return certAdDr;
    }

    public String getCertId() {
        return certId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCuStName() {
        return cuStName;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getLockPhoneId() {
        return lockPhoneId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionAddress() {
        return regionAddress;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Setters overwrite without checks; calling one twice keeps only the second value, and passing
     * null clears the field.
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCertAdDr(String certAdDr) {
        this.certAdDr = certAdDr;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCuStName(String cuStName) {
        this.cuStName = cuStName;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setLockPhoneId(String lockPhoneId) {
        this.lockPhoneId = lockPhoneId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionAddress(String regionAddress) {
        this.regionAddress = regionAddress;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
