/*
 * Carries query values and one record's values as fields on top of VpbaseBean. Getters and setters
 * store and return values unchanged, null included; getPhoneString is the only computed value.
 * Many fields are typed Object rather than String, so their values can be of any type, and callers
 * must check the type before casting.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * 请求参数及返回数据
 */


public class AssistanQurey extends VpbaseBean {

    private String appointmentType;
    private String businessType;
    private String businessName;
    private String phone;
    private String marketingType;
    private String contactStatus;

    private String businessId;
    /**
     * Typed Object, so it may hold a string, a number, a map or any other value; nothing here
     * checks which.
     */
    private Object businessImg;
    /**
     * Typed Object, so a duration may be of any type; nothing here converts it to a number.
     */
    private Object callDuration;
    private String callIdentifier;
    private String contactsName;
    private String createdBy;
    private String createdTime;
    private String dataSource;
    private String employeeName;
    private String employeeNumber;
    private String orgName;
    private String id;
    /**
     * Kept as a String, so a check on this flag compares text.
     */
    private String deleted;
    private String dataType;

    /**
     * The first, second and third org id and name pairs are all typed Object, unlike orgId and
     * orgName, which are String.
     */
    private Object firstOrgId;
    private Object firstOrgName;

    /**
     * Held as plain text; nothing here checks that it is a well-formed address.
     */
    private String jumpUrl;
    private Object marketingExplain;
    private String marketingStatus;

    private String opportunityId;
    private Object opportunityInfo;
    private String opportunityLabel;
    /**
     * Typed Object while orderStatus is a String, so callers need a type check before treating it
     * as a number.
     */
    private Object orderNum;
    private String orderStatus;
    private String orgId;
    private String orgTreePath;


    /**
     * The getter and setter use the same spelling, getPhoneOenNetFlag and setPhoneOenNetFlag, so
     * any code that refers to them must match it exactly.
     */
    private String phoneOenNetFlag;
    /**
     * Object-typed like callDuration; processTime and recordFile are returned exactly as stored.
     */
    private Object processTime;
    private Object recordFile;

    private Object secondOrgId;
    private Object secondOrgName;
    /**
     * Held as a String; no date parsing happens in this class.
     */
    private String subscribeTime;

    private Object thirdOrgId;
    private Object thirdOrgName;
    private String updatedBy;

    private String updatedTime;
    private String userId;

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the stored object as it is; the caller decides its type.
     */
    public Object getBusinessImg() {
        return businessImg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Object getCallDuration() {
        return callDuration;
    }

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public Object getFirstOrgId() {
        return firstOrgId;
    }

    public Object getFirstOrgName() {
        return firstOrgName;
    }

    public String getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public Object getMarketingExplain() {
        return marketingExplain;
    }

    public String getMarketingStatus() {
        return marketingStatus;
    }

    public String getMarketingType() {
        return marketingType;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public Object getOpportunityInfo() {
        return opportunityInfo;
    }

    public String getOpportunityLabel() {
        return opportunityLabel;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    /**
     * Returns the full stored number; getPhoneString gives the masked form.
     */
    public String getPhone() {
        return phone;
    }

    public String getPhoneOenNetFlag() {
        return phoneOenNetFlag;
    }

    /**
     * Masks the middle of a phone of 11 or more characters. It keeps characters 0 to 2, writes
     * four asterisks, then keeps characters 7 to 10, so 12345678901 becomes 123****8901. A null or
     * empty phone, or one shorter than 11 characters, yields "". Anything after the eleventh
     * character is dropped, so a longer value shows only its first eleven positions in masked
     * form. The field itself is left unchanged.
     */
    public String getPhoneString() {
        return TextUtils.isEmpty(phone) || phone.length() < 11 ? "" : phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }


    public Object getProcessTime() {
        return processTime;
    }

    public Object getRecordFile() {
        return recordFile;
    }

    public Object getSecondOrgId() {
        return secondOrgId;
    }

    public Object getSecondOrgName() {
        return secondOrgName;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public Object getThirdOrgId() {
        return thirdOrgId;
    }

    public Object getThirdOrgName() {
        return thirdOrgName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessImg(Object businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCallDuration(Object callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setFirstOrgId(Object firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName(Object firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMarketingExplain(Object marketingExplain) {
        this.marketingExplain = marketingExplain;
    }

    public void setMarketingStatus(String marketingStatus) {
        this.marketingStatus = marketingStatus;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    /**
     * Accepts any object, so the type of the stored value depends on the caller.
     */
    public void setOpportunityInfo(Object opportunityInfo) {
        this.opportunityInfo = opportunityInfo;
    }

    public void setOpportunityLabel(String opportunityLabel) {
        this.opportunityLabel = opportunityLabel;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Stores the number as given; masking happens only when getPhoneString is called, each time
     * from the current value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneOenNetFlag(String phoneOenNetFlag) {
        this.phoneOenNetFlag = phoneOenNetFlag;
    }

    public void setProcessTime(Object processTime) {
        this.processTime = processTime;
    }

    public void setRecordFile(Object recordFile) {
        this.recordFile = recordFile;
    }

    public void setSecondOrgId(Object secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setSecondOrgName(Object secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setThirdOrgId(Object thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public void setThirdOrgName(Object thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Stores the value unchanged; like every setter here, it accepts null.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
