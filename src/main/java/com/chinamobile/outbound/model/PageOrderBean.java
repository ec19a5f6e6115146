/*
 * Holds one order record as plain fields with getters and setters, and derives display text from a
 * few of them. The status-label getters turn code strings into fixed Chinese labels. They return
 * an empty string for null, empty or unmapped codes. getPhoneString masks the middle of an
 * 11-character phone value. Several plain getters also turn null or empty into "", while the
 * others return the field as stored, possibly null. Only the setters change state, so no call
 * order matters.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class PageOrderBean extends VpbaseBean {

    private String businessId;
    /**
     * Object-typed fields like this one keep whatever value the setter receives and hand it back
     * unchanged, so a caller must check the runtime type before using it.
     */
    private Object businessImg;
    private String businessName;
    private String businessType;
    private Object callDuration;
    private Object callIdentifier;
    /**
     * Read as a code by getContactStatusString; any string can be stored here, but only "1" to "4"
     * produce a label.
     */
    private String contactStatus;
    private String contactsName;
    private String createdBy;
    /**
     * The long time fields default to 0 when never set; nothing in this class converts or checks
     * them.
     */
    private long createdTime;
    private String dataSource;
    private String dataType;
    private String deleted;
    private String employeeName;
    private String employeeNumber;
    private long fetchTime;
    private Object firstOrgId;
    private Object firstOrgName;
    private String id;
    /**
     * getMarketingExplain returns "" instead of null for this field, while getMarketingInfo has no
     * such guard and can return null.
     */
    private String marketingExplain;
    private String marketingInfo;
    /**
     * getMarketingStatusString maps only "2" and "3"; any other stored value yields "".
     */
    private String marketingStatus;
    private String marketingType;
    private Object opportunityId;
    private String opportunityInfo;
    /**
     * Read raw through getOpportunityLabel, which returns "" when empty, and turned into a label
     * by getOpportunityLabelString.
     */
    private String opportunityLabel;
    private Object orderNum;
    /**
     * Same pattern as opportunityLabel: getOrderStatus guards null and empty, and
     * getOrderStatusString maps "2", "3" and "4".
     */
    private String orderStatus;
    private String orgId;
    private String orgName;
    private String orgTreePath;
    /**
     * Comes back in full through getPhone, with null turned into "", and masked through
     * getPhoneString.
     */
    private String phone;
    private String phoneOenNetFlag;
    private long processTime;
    private Object recordFile;
    private Object secondOrgId;
    private Object secondOrgName;
    private String subscribeTime;
    private Object thirdOrgId;
    private Object thirdOrgName;
    private String updatedBy;
    private long updatedTime;
    private String userId;

    public String getBusinessId() {
        return businessId;
    }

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

    public Object getCallIdentifier() {
        return callIdentifier;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    /**
     * 1：未联系；
     * 2：未接听
     * 3：已接通
     * 4：同意办理
     */
    public String getContactStatusString() {
        // TextUtils.isEmpty catches null before the switch, which is needed because a switch on a
        // null String throws NullPointerException. A value such as "03" or " 3" matches no case
        // and falls to the empty default.
        if (TextUtils.isEmpty(contactStatus)) return "";
        switch (contactStatus) {
            case "1":
                return "未联系";
            case "2":
                return "未接听";
            case "3":
                return "已接通";
            case "4":
                return "同意办理";
            default:
                return "";
        }
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedTime() {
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

    public long getFetchTime() {
        return fetchTime;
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

    public String getMarketingExplain() {
        // Normalizes both null and "" to "", so the result can be concatenated or compared without
        // a null check.
        return TextUtils.isEmpty(marketingExplain) ? "" : marketingExplain;
    }

    public String getMarketingInfo() {
        return marketingInfo;
    }

    public String getMarketingStatus() {
        return marketingStatus;
    }

    /**
     * 2：成功
     * 3：失败
     */
    public String getMarketingStatusString() {
        // Same null guard as the contact status mapping. A stored "1" is not among the cases, so
        // it returns "" like any other unknown code.
        if (TextUtils.isEmpty(marketingStatus)) return "";
        switch (marketingStatus) {
            case "2":
                return "成功";
            case "3":
                return "失败";
            default:
                return "";
        }
    }

    public String getMarketingType() {
        return marketingType;
    }

    public Object getOpportunityId() {
        return opportunityId;
    }

    public String getOpportunityInfo() {
        return opportunityInfo;
    }

    public String getOpportunityLabel() {
        // Returns the raw code, such as "1" or "2", not the label; getOpportunityLabelString gives
        // the display text.
        return TextUtils.isEmpty(opportunityLabel) ? "" : opportunityLabel;
    }

    /**
     * 1：业务预约
     * 2：潜在商机
     */
    public String getOpportunityLabelString() {
        // Guard and default match the other mappers: null, "" and any code other than "1" or "2"
        // give "".
        if (TextUtils.isEmpty(opportunityLabel)) return "";
        switch (opportunityLabel) {
            case "1":
                return "业务预约";
            case "2":
                return "潜在商机";
            default:
                return "";
        }
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        // Returns the raw code with null or empty turned into ""; getOrderStatusString gives the
        // label.
        return TextUtils.isEmpty(orderStatus) ? "" : orderStatus;
    }

    /**
     * 2：成功
     * 3：失败
     * 4：超时
     */
    public String getOrderStatusString() {
        // Maps "2", "3" and "4" to the success, failure and timeout labels; everything else,
        // including null, gives "".
        if (TextUtils.isEmpty(orderStatus)) return "";
        switch (orderStatus) {
            case "2":
                return "成功";
            case "3":
                return "失败";
            case "4":
                return "超时";
            default:
                return "";
        }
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

    public String getPhone() {
        // Null or "" becomes ""; any other value, including a short or non-numeric one, passes
        // through unmasked.
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public String getPhoneOenNetFlag() {
        return phoneOenNetFlag;
    }

    public String getPhoneString() {
        // A null value or one shorter than 11 characters yields "" instead of a partial mask, and
        // this check also keeps substring(7, 11) within bounds.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) return "";
        // Keeps the first three characters and the characters at indexes 7 to 10, replacing
        // indexes 3 to 6 with four asterisks. For "12345678901" the result is "123****8901".
        // Characters past index 10 never appear in the result, so a longer value is shortened to
        // an 11-character mask.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    public long getProcessTime() {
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

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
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

    public void setCallIdentifier(Object callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setContactStatus(String contactStatus) {
        // Stored with no validation; an unknown code only shows up later as an empty label.
        this.contactStatus = contactStatus;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(long createdTime) {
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

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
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

    public void setMarketingExplain(String marketingExplain) {
        this.marketingExplain = marketingExplain;
    }

    public void setMarketingInfo(String marketingInfo) {
        this.marketingInfo = marketingInfo;
    }

    public void setMarketingStatus(String marketingStatus) {
        this.marketingStatus = marketingStatus;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public void setOpportunityId(Object opportunityId) {
        this.opportunityId = opportunityId;
    }

    public void setOpportunityInfo(String opportunityInfo) {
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

    public void setPhone(String phone) {
        // No format check here: a value shorter than 11 characters is accepted and later masks to
        // "".
        this.phone = phone;
    }

    public void setPhoneOenNetFlag(String phoneOenNetFlag) {
        this.phoneOenNetFlag = phoneOenNetFlag;
    }

    public void setProcessTime(long processTime) {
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

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
