/*
 * Holds one message record entirely as strings: title, abstract, content, cover, link, share and
 * push texts, read counters, status fields, organisation, timing and audit fields, plus a policy
 * type code. Accessors pass values through untouched, so unset fields come back null, unlike the
 * empty-string getters of QuanBean. The one derived value is getPolicyTypeString, which turns a
 * numeric code into one of seven fixed labels and otherwise returns the raw code.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * Every getter here can return null, so callers must null-check before calling String methods on a
 * result.
 */
public class QueryAllBean extends VpbaseBean {

    private String appId;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private String detailsType;
    private String displayPosition;
    private String employeeFileUrl;
    private String employeeNumbers;
    private String endTime;
    private String id;
    private String isPaset;
    private String isPush;
    private String keywords;
    private String messageAbstract;
    private String messageContent;
    private String messageCover;
    private String messageLink;
    private String messageStatus;
    private String messageTitle;
    private String messageType;
    private String orgId;
    private String orgName;
    /**
     * Expected to hold a 1-based numeric code when non-empty; getPolicyTypeString parses it with
     * Integer.parseInt.
     */
    private String policyType;
    private String postersImage;
    private String pushTitle;
    /**
     * A count kept as text, so comparing two values as strings puts "10" before "9".
     */
    private String readNumber;
    private String readStatus;
    /**
     * Times such as releaseTime and endTime are stored as given; no format is enforced.
     */
    private String releaseTime;
    private String shareDesc;
    private String shareImage;
    private String shareStatus;
    private String shareTitle;
    private String updatedBy;
    private String updatedTime;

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

    public String getDetailsType() {
        return detailsType;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsPaset() {
        return isPaset;
    }

    public String getIsPush() {
        return isPush;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageCover() {
        return messageCover;
    }

    public String getMessageLink() {
        return messageLink;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Returns the raw code, for example "3", while getPolicyTypeString gives its label.
     */
    public String getPolicyType() {
        return policyType;
    }

    /**
     * Maps the 1-based policy type code to its display label.
     */
    public String getPolicyTypeString() {
        // Null or "" skips the lookup and falls through to return policyType unchanged, so the
        // method returns null for null and "" for "".
        if(!TextUtils.isEmpty(policyType)) {
            // Seven labels for codes 1 through 7; the array is rebuilt on every call.
            String[] strings = new String[] {"渠道","产品","促销","宣传","服务","终端","家庭"};
            // A non-empty value must be a valid int: Integer.parseInt accepts "03" as 3 but throws
            // NumberFormatException for "abc" or " 3", and that exception leaves this method.
            int index = Integer.parseInt(policyType);
            // Shifts the 1-based code to a 0-based index: "1" gives 0 and the first label, "7"
            // gives 6 and the last.
            index = index - 1;
            // Codes below 1 or above 7 fail this range check, so "0" or "8" comes back as the raw
            // string instead of indexing out of bounds.
            if (index >= 0 && index < strings.length) {
                return strings[index];
            }
        }
        // Reached for null, empty and out-of-range codes alike; callers get either a label or the
        // original input, never an exception from the array.
        return policyType;
    }

    public String getPostersImage() {
        return postersImage;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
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

    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setEmployeeFileUrl(String employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPaset(String isPaset) {
        this.isPaset = isPaset;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageCover(String messageCover) {
        this.messageCover = messageCover;
    }

    public void setMessageLink(String messageLink) {
        this.messageLink = messageLink;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Changing the code changes what getPolicyTypeString returns on its next call, since the label
     * is computed each time and not cached.
     */
    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setPostersImage(String postersImage) {
        this.postersImage = postersImage;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
