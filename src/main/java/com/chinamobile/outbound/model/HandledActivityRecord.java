/*
 * Plain data holder for one handled-activity row, with eleven String fields and one boolean, each
 * behind a getter and setter that store and return the value unchanged. Unlike the other model
 * classes here, it does not extend VpbaseBean and has no null-to-empty defaults, so every String
 * getter returns null until its setter is called. The isHeader flag lets a row be marked as a
 * header entry rather than a detail entry.
 */
package com.chinamobile.outbound.model;

/**
 * 已处理活动明细
 */
public class HandledActivityRecord {

    private String activityName;
    private String activityNum;
    private String buildingName;
    private String buildingNum;
    private String contactName;
    private String contactPhone;
    private String coverNum;
    private String createDate;
    private String createdTime;
    private String id;
    /**
     * Starts false, so a newly built record counts as a non-header row until setIsHeader(true) is
     * called.
     */
    private boolean isHeader;
    /**
     * Held as text, not a number, so any arithmetic or sorting on it needs the caller to parse it
     * first.
     */
    private String total;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityNum() {
        return activityNum;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCoverNum() {
        return coverNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getId() {
        return id;
    }

    public String getTotal() {
        return total;
    }

    /**
     * With the getter and setter named isIsHeader and setIsHeader, JavaBeans introspection reports
     * this as a boolean property named "isHeader", matching the field name.
     */
    public boolean isIsHeader() {
        return isHeader;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityNum(String activityNum) {
        this.activityNum = activityNum;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCoverNum(String coverNum) {
        this.coverNum = coverNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
