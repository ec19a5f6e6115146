/*
 * Carries one order record as eighteen string fields with plain getters and setters, alongside
 * whatever VpbaseBean contributes. Nothing is parsed, checked or defaulted: prices, times and
 * status codes stay as the text they were set with, and the getter for an unset field returns
 * null. toString joins sixteen of the fields into one name='value' line.
 */
package com.chinamobile.outbound.model;

public class OpenCardFailedOrder extends VpbaseBean {
    private String businessId;
    private String businessName;
    private String certAdDr;
    private String certId;
    private String createdTime;
    private String cuStName;
    /**
     * leftTime and createdTime are free text with no date or duration format enforced, so any
     * comparison or arithmetic on them needs parsing elsewhere.
     */
    private String leftTime;
    private String lockPhoneId;
    /**
     * orderID and orderNo are independent fields: setting one never fills the other, and only
     * orderNo appears in toString.
     */
    private String orderID;
    private String orderNo;
    private String orgCode;
    private String payStatus;
    private String payType;
    private String region;
    private String regionAddress;
    private String telNum;
    /**
     * totalPrice is text, so a value such as "12.50" is neither checked nor rounded here and must
     * be parsed before any sum or comparison.
     */
    private String totalPrice;
    private String transactionId;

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

    /**
     * Accessor names fix the JavaBeans property names, so this pair maps to a property called
     * orderID and getCuStName maps to cuStName; renaming an accessor changes the key any
     * reflective mapper reads or writes.
     */
    public String getOrderID() {
        return orderID;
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
     * Setters store the reference as given, with no null check or trimming, so null or blank input
     * passes straight through to the getters.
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

    public void setOrderID(String orderID) {
        this.orderID = orderID;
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

    /**
     * Fields are concatenated directly, so a null field prints as telNum='null'. lockPhoneId and
     * orderID are left out, and no state from VpbaseBean is included because super.toString is not
     * called.
     */
    @Override
    public String toString() {
        return "OpenCardFailedOrder{" +
                "orderNo='" + orderNo + '\'' +
                ", businessName='" + businessName + '\'' +
                ", regionAddress='" + regionAddress + '\'' +
                ", telNum='" + telNum + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", payType='" + payType + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", cuStName='" + cuStName + '\'' +
                ", certId='" + certId + '\'' +
                ", certAdDr='" + certAdDr + '\'' +
                ", businessId='" + businessId + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", region='" + region + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", leftTime='" + leftTime + '\'' +
                '}';
    }
}
