/*
 * Holds one order record as plain fields with getters and setters, extending VpbaseBean. The
 * record covers extension staff, product, payment, reward and audit details. No method checks,
 * converts or defaults anything. Each getter returns exactly what its setter last stored, and null
 * for a field never set. Money, time and status values are kept as strings, so callers do any
 * parsing.
 */
package com.chinamobile.outbound.model;

public class CmhbOrderItemPageBean extends VpbaseBean {

    private String appId;
    /**
     * Typed Object, so any value can be stored. Readers must check the runtime type before
     * casting, because a wrong cast throws ClassCastException at the reader, not here.
     */
    private Object commissionRate;
    private String createdBy;
    private String createdTime;
    /**
     * Kept as a string rather than a boolean, and no method here interprets it, so callers decide
     * which stored text counts as deleted.
     */
    private String deleted;
    private String extensionRole;
    private String extensionStaffId;
    private String extensionUserType;
    /**
     * field1 to field5 mix String and Object types. field3 and field4 are Object and accept any
     * value, like commissionRate.
     */
    private String field1;
    private String field2;
    private Object field3;
    private Object field4;
    private String field5;
    /**
     * The id is a String, so comparing two ids needs equals rather than ==.
     */
    private String id;
    private String orderCreatedTime;
    private String orderFinishTime;
    private String orderNo;
    /**
     * Amounts are strings, so any arithmetic needs parsing by the caller. A null or non-numeric
     * value fails at that parse, not when the setter stores it.
     */
    private String orderPayAmount;
    /**
     * Unlike the other time fields, which are strings, this one is an Object, so code that formats
     * order times together cannot assume a single type.
     */
    private Object orderPayTime;
    private String orderStatus;
    private String productName;
    private String rewardAmount;
    private String updatedBy;
    private String updatedTime;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public Object getCommissionRate() {
        return commissionRate;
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

    public String getExtensionRole() {
        return extensionRole;
    }

    public String getExtensionStaffId() {
        return extensionStaffId;
    }

    public String getExtensionUserType() {
        return extensionUserType;
    }

    public String getField1() {
        return field1;
    }

    public String getField2() {
        return field2;
    }

    public Object getField3() {
        return field3;
    }

    public Object getField4() {
        return field4;
    }

    public String getField5() {
        return field5;
    }

    public String getId() {
        return id;
    }

    public String getOrderCreatedTime() {
        return orderCreatedTime;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPayAmount() {
        return orderPayAmount;
    }

    public Object getOrderPayTime() {
        return orderPayTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getRewardAmount() {
        return rewardAmount;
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

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommissionRate(Object commissionRate) {
        this.commissionRate = commissionRate;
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

    public void setExtensionRole(String extensionRole) {
        this.extensionRole = extensionRole;
    }

    public void setExtensionStaffId(String extensionStaffId) {
        this.extensionStaffId = extensionStaffId;
    }

    public void setExtensionUserType(String extensionUserType) {
        this.extensionUserType = extensionUserType;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public void setField3(Object field3) {
        this.field3 = field3;
    }

    public void setField4(Object field4) {
        this.field4 = field4;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderCreatedTime(String orderCreatedTime) {
        this.orderCreatedTime = orderCreatedTime;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPayAmount(String orderPayAmount) {
        this.orderPayAmount = orderPayAmount;
    }

    public void setOrderPayTime(Object orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
