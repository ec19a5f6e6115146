/*
 * Represents one user row in a marketing activity's user list. Each row links an activityId to a
 * customer, a phone, a city code, a contact state and a status, plus fields recording who created
 * or updated it and when. All fields are Strings except userId, which is typed Object. Each field
 * sits behind a getter and setter that store and return the value unchanged, and the class extends
 * VpbaseBean.
 */
package com.chinamobile.outbound.model;

/**
 * 营销活动用户列表
 */
public class MarketingQuestBean extends VpbaseBean {

    /**
     * Ties this row to an activity by id only; no reference to an activity object is kept.
     */
    private String activityId;
    private String cityCode;
    private String contactState;
    /**
     * createTime and createdTime are separate fields; neither setter touches the other, so the two
     * can hold different values.
     */
    private String createTime;
    private String createdBy;
    private String createdTime;
    private String customerId;
    private String deleted;
    private String id;
    /**
     * Stored raw; unlike UserBean.loginPhone, this number has no masking accessor.
     */
    private String phone;
    private String status;
    private String tm;
    private String updatedBy;
    private String updatedTime;
    /**
     * Typed Object, so it can hold whatever value was assigned, such as a String, a number or
     * null, and readers must check its type before casting.
     */
    private Object userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getContactState() {
        return contactState;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Returns the stored object as is; casting it directly to a specific type throws
     * ClassCastException if a different type was stored.
     */
    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }
}
