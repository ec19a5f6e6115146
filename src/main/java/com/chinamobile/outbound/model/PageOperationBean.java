/*
 * Holds a flat record of String fields, one long and many untyped Object values, with a getter and
 * setter for each. Four getters derive display text from the stored fields: a contact-status
 * label, a masked phone number, and an empty-string fallback for the business name and for the
 * business type. These getters read the fields on every call, so they reflect later setter calls
 * and never return null.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class PageOperationBean extends VpbaseBean {

    /**
     * Object fields carry no conversion: a getter returns exactly what its setter received, which
     * may be null, a String, a number or any other object.
     */
    private Object createdBy;
    /**
     * This is the only primitive field, so it reads 0 rather than null when it is never set.
     */
    private long createdTime;
    private Object updatedBy;
    private Object updatedTime;
    private Object deleted;
    /**
     * Apart from businessName and businessType, the String fields come back from their getters raw
     * and may be null.
     */
    private String id;
    private String opportunityId;
    private String userId;
    private Object contactsName;
    private String phone;
    private String phoneOenNetFlag;
    private String employeeNumber;
    private Object employeeName;
    private String dataType;
    private String opportunityType;
    private String businessId;
    private String businessName;
    private String businessImg;
    private String marketingType;
    private Object marketingExplain;
    private String marketingStatus;
    private Object opportunityInfo;
    /**
     * Holds a code as text, which getContactStatusString turns into a label.
     */
    private String contactStatus;
    private String subscribeTime;
    private String orderStatus;
    private Object firstOrgId;
    private Object firstOrgName;
    private Object secondOrgId;
    private Object secondOrgName;
    private Object thirdOrgId;
    private Object thirdOrgName;
    private Object orgId;
    private Object orgName;
    private Object orgTreePath;
    private String opportunityLabel;
    private String dataSource;
    private Object orderNum;
    private String appointmentType;
    private Object callDuration;
    private Object recordFile;
    private Object processTime;
    private String callIdentifier;
    private String businessType;

    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     * Maps the codes "1" to "4" to the labels not contacted, not answered, connected and agreed to
     * sign up. A null or empty code, or any other value such as "5" or " 1", falls through to the
     * empty string. The isEmpty check also keeps a null code away from the switch.
     */
    public String getContactStatusString() {
        if(TextUtils.isEmpty(this.contactStatus))return "";
        switch (contactStatus) {
            case "1":
                return "未联系";
            case "2":
                return "未接听";
            case "3":
                return "已接通";
            case "4":
                    return "同意办理";
        }
        return "";
    }


    /**
     * Keeps the first three characters and the eighth to eleventh, and replaces the four in
     * between with asterisks: "12345678901" gives "123****8901". Anything shorter than 11
     * characters, null included, gives "". Characters past the eleventh are dropped, so
     * "123456789012" also gives "123****8901".
     */
    public String getPhoneString() {
        if(TextUtils.isEmpty(phone) || phone.length()<11)return "";
        return phone.substring(0,3)+"****"+phone.substring(7,11);
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getContactsName() {
        return contactsName;
    }

    public void setContactsName(Object contactsName) {
        this.contactsName = contactsName;
    }

    /**
     * Returns the unmasked value; getPhoneString gives the form with the middle digits hidden.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneOenNetFlag() {
        return phoneOenNetFlag;
    }

    public void setPhoneOenNetFlag(String phoneOenNetFlag) {
        this.phoneOenNetFlag = phoneOenNetFlag;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public Object getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(Object employeeName) {
        this.employeeName = employeeName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getOpportunityType() {
        return opportunityType;
    }

    public void setOpportunityType(String opportunityType) {
        this.opportunityType = opportunityType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns "" for both null and empty, so callers can use the result without a null check.
     * setBusinessName still stores the raw value.
     */
    public String getBusinessName() {
        return TextUtils.isEmpty(businessName) ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public String getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public Object getMarketingExplain() {
        return marketingExplain;
    }

    public void setMarketingExplain(Object marketingExplain) {
        this.marketingExplain = marketingExplain;
    }

    public String getMarketingStatus() {
        return marketingStatus;
    }

    public void setMarketingStatus(String marketingStatus) {
        this.marketingStatus = marketingStatus;
    }

    public Object getOpportunityInfo() {
        return opportunityInfo;
    }

    public void setOpportunityInfo(Object opportunityInfo) {
        this.opportunityInfo = opportunityInfo;
    }

    /**
     * Returns the raw code; getContactStatusString gives the label.
     */
    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Each of the three org levels keeps its id and name as separate untyped values. Setting one
     * field never touches the others, including orgId, orgName and orgTreePath below.
     */
    public Object getFirstOrgId() {
        return firstOrgId;
    }

    public void setFirstOrgId(Object firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public Object getFirstOrgName() {
        return firstOrgName;
    }

    public void setFirstOrgName(Object firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public Object getSecondOrgId() {
        return secondOrgId;
    }

    public void setSecondOrgId(Object secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public Object getSecondOrgName() {
        return secondOrgName;
    }

    public void setSecondOrgName(Object secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public Object getThirdOrgId() {
        return thirdOrgId;
    }

    public void setThirdOrgId(Object thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public Object getThirdOrgName() {
        return thirdOrgName;
    }

    public void setThirdOrgName(Object thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public Object getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(Object orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getOpportunityLabel() {
        return opportunityLabel;
    }

    public void setOpportunityLabel(String opportunityLabel) {
        this.opportunityLabel = opportunityLabel;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * orderNum is an Object, not a number, so the caller has to cast or parse it before doing
     * arithmetic.
     */
    public Object getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * callDuration and processTime are untyped as well, and this class enforces no unit or format
     * on them.
     */
    public Object getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(Object callDuration) {
        this.callDuration = callDuration;
    }

    public Object getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(Object recordFile) {
        this.recordFile = recordFile;
    }

    public Object getProcessTime() {
        return processTime;
    }

    public void setProcessTime(Object processTime) {
        this.processTime = processTime;
    }

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    /**
     * Uses the same fallback as getBusinessName: null and "" both come back as "".
     */
    public String getBusinessType() {
        return TextUtils.isEmpty(businessType) ? "" : businessType;
    }

    /**
     * Stores the raw value; only the getter turns null into "".
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
