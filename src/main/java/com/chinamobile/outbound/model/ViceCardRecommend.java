/*
 * Mutable holder for one record of twenty-eight properties, read and written only through paired
 * getters and setters with no checks, defaults or conversions. Twenty-seven properties are Strings
 * and businessId is an Object, so every value, including times, flags and sort keys, comes back
 * exactly as it was set. The class does not extend VpbaseBean, so unlike most beans in this
 * package it is not Serializable.
 */
package com.chinamobile.outbound.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * its setters are called.
 */
public class ViceCardRecommend {

    private String appId;
    private String blackListCode;
    /**
     * Typed Object rather than String, so any value a caller or mapper supplies keeps its own
     * runtime type; readers must check or cast it before use.
     */
    private Object businessId;
    private String businessImg;
    private String businessName;
    private String businessType;
    private String businessUrl;
    private String createdBy;
    /**
     * Times are kept as raw text; nothing here parses them, so their format is whatever the
     * supplier sent.
     */
    private String createdTime;
    /**
     * A String, not a boolean, so any test of this flag is a text comparison made by the caller.
     */
    private String deleted;
    private String id;
    /**
     * Held as a single String; the class never splits or parses it.
     */
    private String map;
    private String marketActivityCode;
    private String marketActivityDescribe;
    private String marketActivityName;
    private String marketActivityType;
    private String marketBusinessType;
    private String messageContent;
    private String orgId;
    private String orgName;
    private String remark;
    /**
     * Held as text, so sorting on it directly is lexicographic: values 9 and 10 order as "10"
     * before "9" because '1' precedes '9'.
     */
    private String sortNo;
    private String status;
    private String type;
    private String typeId;
    private String updatedBy;
    private String updatedTime;
    private String whiteListCode;

    /**
     * Getters here return fields as stored, so an unset property reads as null rather than an
     * empty string, unlike the null-to-empty getters in WLShareBean and pubArgs.
     */
    public String getAppId() {
        return appId;
    }

    public String getBlackListCode() {
        return blackListCode;
    }

    public Object getBusinessId() {
        return businessId;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessUrl() {
        return businessUrl;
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

    public String getId() {
        return id;
    }

    public String getMap() {
        return map;
    }

    public String getMarketActivityCode() {
        return marketActivityCode;
    }

    public String getMarketActivityDescribe() {
        return marketActivityDescribe;
    }

    public String getMarketActivityName() {
        return marketActivityName;
    }

    public String getMarketActivityType() {
        return marketActivityType;
    }

    public String getMarketBusinessType() {
        return marketBusinessType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWhiteListCode() {
        return whiteListCode;
    }

    /**
     * Setters store their argument unchanged, accepting null and empty values alike; no setter
     * touches any other field, so properties can be set in any order.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBlackListCode(String blackListCode) {
        this.blackListCode = blackListCode;
    }

    /**
     * Accepts any Object, including null, with no type check; getBusinessId hands back the same
     * reference.
     */
    public void setBusinessId(Object businessId) {
        this.businessId = businessId;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setMarketActivityCode(String marketActivityCode) {
        this.marketActivityCode = marketActivityCode;
    }

    public void setMarketActivityDescribe(String marketActivityDescribe) {
        this.marketActivityDescribe = marketActivityDescribe;
    }

    public void setMarketActivityName(String marketActivityName) {
        this.marketActivityName = marketActivityName;
    }

    public void setMarketActivityType(String marketActivityType) {
        this.marketActivityType = marketActivityType;
    }

    public void setMarketBusinessType(String marketBusinessType) {
        this.marketBusinessType = marketBusinessType;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setWhiteListCode(String whiteListCode) {
        this.whiteListCode = whiteListCode;
    }
}
