/*
 * Holds the fields of one activity banner: identifiers, names, images, a link, times and a product
 * id. It has plain getters and setters with no checks or defaults, so unset fields stay null.
 * Unlike BannerBean, it neither implements Serializable nor extends another class.
 */
package com.chinamobile.outbound.model;

public class BannerInfo {

    private String activityID;
    private String activityImage;
    private String activityName;
    private String activityUrl;
    /**
     * addTime, startTime and endTime are strings; no parsing or ordering check happens here.
     */
    private String addTime;
    private String coverImage;
    private String endTime;
    private String id;
    private String secondType;
    private String startTime;
    private String thumbnails;
    /**
     * Typed as Object, so it accepts any value; callers must check its runtime type before casting
     * it.
     */
    private Object activityImageNew;
    /**
     * The only field whose name starts with a capital letter. Its accessors getActivityShareUrl
     * and setActivityShareUrl still read and write it, but code that reaches fields by name rather
     * than through the accessors must use the capitalised spelling.
     */
    private String ActivityShareUrl;
    private String productID;

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondType() {
        return secondType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public Object getActivityImageNew() {
        return activityImageNew;
    }

    public void setActivityImageNew(Object activityImageNew) {
        this.activityImageNew = activityImageNew;
    }

    public String getActivityShareUrl() {
        return ActivityShareUrl;
    }

    public void setActivityShareUrl(String ActivityShareUrl) {
        // The parameter has the same capitalised name as the field, so "this." is needed to assign
        // the field rather than the parameter.
        this.ActivityShareUrl = ActivityShareUrl;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
