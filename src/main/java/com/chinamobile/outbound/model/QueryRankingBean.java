/*
 * Holds one ranking row as string fields with getters and setters on top of VpbaseBean. Every
 * getter returns its field as stored, or null when unset, except getCustomerType1, which turns
 * null into an empty string.
 */
package com.chinamobile.outbound.model;

public class QueryRankingBean extends VpbaseBean{
    private String cityId;
    private String cityName;
    private String createdBy;
    private String createdTime;
    private String customerType;
    private String customerType1;
    /**
     * dayAmount and dayRank are text with no numeric conversion. Sorting them as strings puts "10"
     * before "9", so parse them first when numeric order is needed.
     */
    private String dayAmount;
    private String dayRank;
    private String deleted;
    private String id;
    private String shopName;
    private String shopOwnerId;
    private String updatedBy;
    private String updatedTime;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomerType() {
        return customerType;
    }

    /**
     * Maps a null field to "", so callers can call String methods on the result or concatenate it
     * without a null check. As a result, an empty value and an unset one look the same.
     * getCustomerType, by contrast, returns null when unset.
     */
    public String getCustomerType1() {
        if (customerType1 ==null){
            return "";
        }
        return customerType1;
    }

    public String getDayAmount() {
        return dayAmount;
    }

    public String getDayRank() {
        return dayRank;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopOwnerId() {
        return shopOwnerId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Writes only customerType. customerType1 is a separate field and is not changed here.
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDayAmount(String dayAmount) {
        this.dayAmount = dayAmount;
    }

    public void setDayRank(String dayRank) {
        this.dayRank = dayRank;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
