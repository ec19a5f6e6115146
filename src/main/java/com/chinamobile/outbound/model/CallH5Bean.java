/*
 * Mutable bean extending VpbaseBean that holds seven string fields behind plain getters and
 * setters. Four getters (customerId, customerType, telNum, userId) turn a null field into an empty
 * string. activityId, callIdentifier and callType come back exactly as stored, so callers must
 * still null-check those three.
 */
package com.chinamobile.outbound.model;

public class CallH5Bean extends VpbaseBean {
    private String activityId;
    private String callIdentifier;
    private String callType;
    private String customerId;
    private String customerType;
    private String telNum;
    private String userId;

    public String getActivityId() {
        return this.activityId;
    }

    public String getCallIdentifier() {
        return this.callIdentifier;
    }

    public String getCallType() {
        return this.callType;
    }

    public String getCustomerId() {
        // Returns "" instead of null when unset, so callers can concatenate or compare without a
        // null check. The other three defaulting getters below follow the same rule.
        return this.customerId == null ? "" : this.customerId;
    }

    public String getCustomerType() {
        return this.customerType == null ? "" : this.customerType;
    }

    public String getTelNum() {
        return this.telNum == null ? "" : this.telNum;
    }

    public String getUserId() {
        return this.userId == null ? "" : this.userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
