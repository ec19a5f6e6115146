/*
 * Holds a user's balance, product, region, brand, level and status as fields that are set and read
 * back unchanged. Unlike QueryUserInfoBean, getBalance returns the raw double with no division by
 * 100 and no conversion to text, so the two classes give different results for the same stored
 * number.
 */
package com.chinamobile.outbound.model;

public class QueryUserInfoBeanNew extends VpbaseBean {

    /**
     * Defaults to 0.0 when never set, so an unset balance cannot be told apart from a real zero.
     */
    private double balance;
    private String prodId;
    private String prodIdName;
    private String realNameInfo;
    private String region;
    private String subsId;
    /**
     * Kept as plain text with no date parsing.
     */
    private String userBegin;
    private String userBrand;
    private String userLevel;
    private String userName;
    private String userStatus;
    private String starLevel;

    public double getBalance() {
        return balance;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdIdName() {
        return prodIdName;
    }

    public String getRealNameInfo() {
        return realNameInfo;
    }

    public String getRegion() {
        return region;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getSubsId() {
        return subsId;
    }

    public String getUserBegin() {
        return userBegin;
    }

    public String getUserBrand() {
        return userBrand;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns null when unset, as do all the String getters here; none substitutes an empty
     * string.
     */
    public String getUserStatus() {
        return userStatus;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdIdName(String prodIdName) {
        this.prodIdName = prodIdName;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public void setUserBegin(String userBegin) {
        this.userBegin = userBegin;
    }

    public void setUserBrand(String userBrand) {
        this.userBrand = userBrand;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
