/*
 * Holds the data for one signed business record: operator and order, customer certificate, attn
 * certificate and contact, service user certificate and address, product detail, business type,
 * protocol template and a list of business items. Every String field starts as "", so its getter
 * returns "" until a setter stores something else, and a setter given null does store null. The
 * item list has no initializer and stays null until setBusiInfo is called. Getters return the
 * stored values directly, including the list reference.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class Signature {

    /**
     * Starting each field at "" means a partly filled object still reads "" rather than null for
     * any field that was never set.
     */
    private String eparchyCode="";
    private String groupId="";
    private String orderId="";
    private String workName="";
    private String workNo="";
    private String certNo="";
    private String certType="";
    private String brandId="";
    private String brandName="";
    private String custName="";
    /**
     * Held as free text; no time format is checked or parsed here.
     */
    private String opTime="";
    private String attnName="";
    private String attnCertType="";
    private String attnCertNo="";
    private String phoneNo="";
    private String certAddress="";
    private String userName="";
    private String userCertType="";
    private String userCertNo="";
    private String userCertAddress="";
    private String userAddress="";
    private String userSex="";
    private String userNation="";
    /**
     * Both certificate dates are plain strings, with no format check and no ordering check between
     * the effective date and the dead date.
     */
    private String userCertEffectiveDate="";
    private String userCertDeadDate="";
    private String attnCertTelPhone="";
    private String attnCertAddress="";
    /**
     * productDetail, businessType and protocolTemplate are opaque strings, and nothing in this
     * class reads or interprets them.
     */
    private String productDetail="";
    private String businessType="";
    private String protocolTemplate="";
    /**
     * The only field without an initializer, so getBusiInfo returns null, not an empty list, until
     * setBusiInfo runs.
     */
    private List<BusiInfoBean> busiInfo;

    public String getAttnCertAddress() {
        return attnCertAddress;
    }

    public String getAttnCertNo() {
        return attnCertNo;
    }

    public String getAttnCertTelPhone() {
        return attnCertTelPhone;
    }

    public String getAttnCertType() {
        return attnCertType;
    }

    public String getAttnName() {
        return attnName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list itself, so callers must handle null, and any change they make to the
     * list shows up in this object.
     */
    public List<BusiInfoBean> getBusiInfo() {
        return busiInfo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCertAddress() {
        return certAddress;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * Like every String getter here, it returns "" if the field was never set, or null if a setter
     * stored null.
     */
    public String getEparchyCode() {
        return eparchyCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProtocolTemplate() {
        return protocolTemplate;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCertAddress() {
        return userCertAddress;
    }

    public String getUserCertDeadDate() {
        return userCertDeadDate;
    }

    public String getUserCertEffectiveDate() {
        return userCertEffectiveDate;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public String getUserCertType() {
        return userCertType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNation() {
        return userNation;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkNo() {
        return workNo;
    }

    /**
     * Sets only the address; each of the other attn fields is independent and has to be set on its
     * own.
     */
    public void setAttnCertAddress(String attnCertAddress) {
        this.attnCertAddress = attnCertAddress;
    }

    public void setAttnCertNo(String attnCertNo) {
        this.attnCertNo = attnCertNo;
    }

    public void setAttnCertTelPhone(String attnCertTelPhone) {
        this.attnCertTelPhone = attnCertTelPhone;
    }

    public void setAttnCertType(String attnCertType) {
        this.attnCertType = attnCertType;
    }

    public void setAttnName(String attnName) {
        this.attnName = attnName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list are
     * visible through getBusiInfo.
     */
    public void setBusiInfo(List<BusiInfoBean> busiInfo) {
        this.busiInfo = busiInfo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Setters take the value as given, with no trimming or validation, and a null argument
     * replaces the "" default.
     */
    public void setEparchyCode(String eparchyCode) {
        this.eparchyCode = eparchyCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setProtocolTemplate(String protocolTemplate) {
        this.protocolTemplate = protocolTemplate;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCertAddress(String userCertAddress) {
        this.userCertAddress = userCertAddress;
    }

    public void setUserCertDeadDate(String userCertDeadDate) {
        this.userCertDeadDate = userCertDeadDate;
    }

    public void setUserCertEffectiveDate(String userCertEffectiveDate) {
        this.userCertEffectiveDate = userCertEffectiveDate;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    public void setUserCertType(String userCertType) {
        this.userCertType = userCertType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNation(String userNation) {
        this.userNation = userNation;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    /**
     * One business entry inside busiInfo, made of a sequence, a code and a detail; each starts as
     * "" and has the same plain accessors as the outer class.
     */
    public static class BusiInfoBean {
        /**
         * Stored as text; nothing in this class sorts it or parses it.
         */
        private String busiSeq="";
        private String busiCode="";
        private String busiDetail="";

        public String getBusiCode() {
            return busiCode;
        }

        public String getBusiDetail() {
            return busiDetail;
        }

        public String getBusiSeq() {
            return busiSeq;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setBusiDetail(String busiDetail) {
            this.busiDetail = busiDetail;
        }

        /**
         * As with the outer setters, null here overwrites the "" default.
         */
        public void setBusiSeq(String busiSeq) {
            this.busiSeq = busiSeq;
        }
    }
}
