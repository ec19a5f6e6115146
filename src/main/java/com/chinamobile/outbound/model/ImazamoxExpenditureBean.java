/*
 * Holds one expenditure entry of the Imazamox kind: who spent it, identified by mobile, employee
 * number, role and user name, how much, when, of what type, and the linked order and recharge
 * details. Several values come as a raw field plus a matching "String" field: time, type and
 * recharge amount. Each member of such a pair is set on its own, and neither is derived from the
 * other. Only getExpenditureTypeString replaces null, with ""; every other getter may return null.
 */
package com.chinamobile.outbound.model;

public class ImazamoxExpenditureBean extends VpbaseBean {

    private String appId;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private String empno;
    /**
     * The quantity is text; summing several entries means parsing each one, and a null or
     * non-numeric value has to be handled by the caller.
     */
    private String expenditureQuantity;
    /**
     * The raw time and expenditureTimeString are independent, so setting one leaves the other
     * unchanged, or null if it was never set.
     */
    private String expenditureTime;
    private String expenditureTimeString;
    /**
     * The type code and its display text in expenditureTypeString are stored separately, so a
     * caller that changes the code must also set the text for the two to agree.
     */
    private String expenditureType;
    private String expenditureTypeString;
    private String id;
    private String mobile;
    /**
     * orderNo and outOrderId are two separate identifiers; neither is checked against the other or
     * derived from it.
     */
    private String orderNo;
    private String outOrderId;
    /**
     * The recharge amount, its text form rechargeAmountString and rechargeMobile describe the
     * recharge linked to this expenditure, and they are stored as given without parsing.
     */
    private String rechargeAmount;
    private String rechargeAmountString;
    private String rechargeMobile;
    private String role;
    private String subRole;
    private String updatedBy;
    private String updatedTime;
    private String userName;

    public String getAppId() {
        return appId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEmpno() {
        return empno;
    }

    public String getExpenditureQuantity() {
        return expenditureQuantity;
    }

    public String getExpenditureTime() {
        return expenditureTime;
    }

    public String getExpenditureTimeString() {
        return expenditureTimeString;
    }

    public String getExpenditureType() {
        return expenditureType;
    }

    public String getExpenditureTypeString() {
        // The only null-safe getter in this class, so the type text can be shown directly even
        // when the data never supplied it.
        return expenditureTypeString == null ? "" : expenditureTypeString;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeAmountString() {
        return rechargeAmountString;
    }

    public String getRechargeMobile() {
        return rechargeMobile;
    }

    public String getRole() {
        return role;
    }

    public String getSubRole() {
        return subRole;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public void setExpenditureQuantity(String expenditureQuantity) {
        this.expenditureQuantity = expenditureQuantity;
    }

    public void setExpenditureTime(String expenditureTime) {
        this.expenditureTime = expenditureTime;
    }

    public void setExpenditureTimeString(String expenditureTimeString) {
        this.expenditureTimeString = expenditureTimeString;
    }

    public void setExpenditureType(String expenditureType) {
        this.expenditureType = expenditureType;
    }

    public void setExpenditureTypeString(String expenditureTypeString) {
        this.expenditureTypeString = expenditureTypeString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeAmountString(String rechargeAmountString) {
        this.rechargeAmountString = rechargeAmountString;
    }

    public void setRechargeMobile(String rechargeMobile) {
        this.rechargeMobile = rechargeMobile;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSubRole(String subRole) {
        this.subRole = subRole;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
