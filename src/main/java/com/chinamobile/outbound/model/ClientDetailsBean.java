/*
 * Holds one record's activity, package and business details plus marketing text as eighteen
 * strings, with plain accessors on top of VpbaseBean. Every field starts null and each getter
 * returns exactly what its setter last stored. districtName is the one field whose setter has a
 * different name, setDctivityName, so code filling the bean must call that method to set it.
 */
package com.chinamobile.outbound.model;

public class ClientDetailsBean extends VpbaseBean {

    private String activityName;
    private String packageName;
    private String alertType;
    private String packageDesc;
    private String countyName;
    private String businessUrl;
    private String businessDesc;
    private String businessImg;
    private String businessSelectType;
    private String businessType;
    /**
     * Written only by setDctivityName and read by getDistrictName.
     */
    private String districtName;
    private String businessName;
    private String packageType;
    private String businessId;
    private String marketingTalk;
    private String packageImg;
    private String businessCode;
    /**
     * Every field is a String, so codes, types and URLs here are stored as text and any check of
     * their values belongs to the caller.
     */
    private String marketingSmsTemplate;

    public String getActivityName() {
        return activityName;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessSelectType() {
        return businessSelectType;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Returned as stored, possibly null; no null-to-empty default is applied here.
     */
    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * Returns null until setDctivityName has been called.
     */
    public String getDistrictName() {
        return districtName;
    }

    public String getMarketingSmsTemplate() {
        return marketingSmsTemplate;
    }

    public String getMarketingTalk() {
        return marketingTalk;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPackageImg() {
        return packageImg;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    /**
     * Setters store the argument as given, with no trimming or null check, so a getter hands back
     * exactly what was last set.
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessSelectType(String businessSelectType) {
        this.businessSelectType = businessSelectType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Despite its name this stores into districtName, the value getDistrictName returns;
     * activityName is set only through setActivityName.
     */
    public void setDctivityName(String districtName) {
        this.districtName = districtName;
    }

    public void setMarketingSmsTemplate(String marketingSmsTemplate) {
        this.marketingSmsTemplate = marketingSmsTemplate;
    }

    public void setMarketingTalk(String marketingTalk) {
        this.marketingTalk = marketingTalk;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}
