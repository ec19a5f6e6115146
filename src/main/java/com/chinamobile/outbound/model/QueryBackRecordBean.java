/*
 * Holds one call-back record as plain fields with matching getters and setters and no other logic,
 * so each getter returns what the last setter stored, or null if none ran. Values are kept as
 * received: times, codes and flags stay strings, and three fields are typed Object. Nothing here
 * validates, trims or formats input, so any conversion for display or comparison is left to the
 * caller.
 */
package com.chinamobile.outbound.model;

/**
 * Extends VpbaseBean and adds the fields below. No constructor is declared here, so every field in
 * this class starts out null.
 */
public class QueryBackRecordBean extends VpbaseBean {

    private String id;
    private String activityId;
    private String activityName;
    private String orderNo;
    private String shopOwnerId;
    private String shopOwnerName;
    private String shopOwnerPhone;
    /**
     * Typed Object rather than String, as are shopAssistantPhone and customerType, so any value
     * type is stored as given and readers must check or convert it before treating it as text.
     */
    private Object shopAssistantName;
    private Object shopAssistantPhone;
    private String shopName;
    private Object customerType;
    private String phone;
    /**
     * Kept as a raw string. No method in this class maps a contact state code to a label.
     */
    private String contactState;
    private String callTime;
    /**
     * Stored as text only. Nothing here checks that it is a well-formed URL or fetches it.
     */
    private String tapeUrl;
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    /**
     * The deleted flag is a string, so callers compare its text instead of testing a boolean, and
     * null means it was never set.
     */
    private String deleted;
    /**
     * Region is held as code and name pairs at three levels. Each half of a pair has its own
     * setter, so setting one leaves the other unchanged.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String channelCode;
    /**
     * Separate from phone; the two numbers are set and read independently and nothing links them.
     */
    private String callPhone;
    /**
     * Talk time is plain text with no unit or parsing applied here.
     */
    private String talkTime;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopOwnerId() {
        return shopOwnerId;
    }

    public String getShopOwnerName() {
        return shopOwnerName;
    }

    public String getShopOwnerPhone() {
        return shopOwnerPhone;
    }

    /**
     * Returns Object, matching the field. A caller needing text must cast it or call toString, and
     * calling toString throws NullPointerException when the field was never set.
     */
    public Object getShopAssistantName() {
        return shopAssistantName;
    }

    public Object getShopAssistantPhone() {
        return shopAssistantPhone;
    }

    public String getShopName() {
        return shopName;
    }

    public Object getCustomerType() {
        return customerType;
    }

    public String getPhone() {
        return phone;
    }

    public String getContactState() {
        return contactState;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getTapeUrl() {
        return tapeUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public String getTalkTime() {
        return talkTime;
    }

    /**
     * Setters assign without checking, so null and empty strings are stored exactly as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setShopOwnerName(String shopOwnerName) {
        this.shopOwnerName = shopOwnerName;
    }

    public void setShopOwnerPhone(String shopOwnerPhone) {
        this.shopOwnerPhone = shopOwnerPhone;
    }

    /**
     * Accepts any Object, so a number or map stored here comes back unchanged from
     * getShopAssistantName.
     */
    public void setShopAssistantName(Object shopAssistantName) {
        this.shopAssistantName = shopAssistantName;
    }

    public void setShopAssistantPhone(Object shopAssistantPhone) {
        this.shopAssistantPhone = shopAssistantPhone;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Takes Object like the field, so the customer type may arrive as a string, a number or null
     * without conversion.
     */
    public void setCustomerType(Object customerType) {
        this.customerType = customerType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setTapeUrl(String tapeUrl) {
        this.tapeUrl = tapeUrl;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }
}
