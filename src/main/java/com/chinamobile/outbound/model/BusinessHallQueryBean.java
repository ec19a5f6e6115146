/*
 * Holds one hall record as twenty-six private string fields, each reached through a plain getter
 * and setter that neither checks nor converts the value. Several attributes come as Old and New
 * pairs (picture, business time, introduction and tag) stored as separate fields. No method links
 * the two halves of a pair, so a caller that wants both must set each one. Getters are listed
 * before setters, each group in alphabetical order rather than in field order.
 */
package com.chinamobile.outbound.model;

public class BusinessHallQueryBean extends VpbaseBean {

    private String id;
    private String hallName;
    private String city;
    private String hallType;
    private String phone;
    /**
     * Coordinates are strings, so a caller needing numbers must parse them and handle null or
     * non-numeric text itself.
     */
    private String longitude;
    private String latitude;
    /**
     * The Old and New values of a pair are independent, so setting one leaves the other as it was.
     */
    private String pictureOld;
    private String pictureNew;
    private String businessTimeOld;
    private String businessTimeNew;
    private String shallIntroduceOld;
    private String shallIntroduceNew;
    private String remark;
    private String createdBy;
    /**
     * Creation and update times are strings with no format enforced here.
     */
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String tagOld;
    private String tagNew;
    /**
     * Deleted and status are free strings, and this class gives no meaning to any particular
     * value.
     */
    private String deleted;
    private String status;
    /**
     * The three numbered ext fields have no behaviour of their own and are passed through as
     * stored.
     */
    private String ext1Hall;
    private String ext2Hall;
    private String ext3Hall;
    private String channelCode;

    /**
     * Returns whatever was last set, or null if the setter was never called; the same holds for
     * every getter below.
     */
    public String getBusinessTimeNew() {
        return businessTimeNew;
    }

    public String getBusinessTimeOld() {
        return businessTimeOld;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCity() {
        return city;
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

    public String getExt1Hall() {
        return ext1Hall;
    }

    public String getExt2Hall() {
        return ext2Hall;
    }

    public String getExt3Hall() {
        return ext3Hall;
    }

    public String getHallName() {
        return hallName;
    }

    public String getHallType() {
        return hallType;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureNew() {
        return pictureNew;
    }

    public String getPictureOld() {
        return pictureOld;
    }

    public String getRemark() {
        return remark;
    }

    public String getShallIntroduceNew() {
        return shallIntroduceNew;
    }

    public String getShallIntroduceOld() {
        return shallIntroduceOld;
    }

    public String getStatus() {
        return status;
    }

    public String getTagNew() {
        return tagNew;
    }

    public String getTagOld() {
        return tagOld;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Stores the value as given, null or empty included; no setter in this class validates or
     * trims its argument.
     */
    public void setBusinessTimeNew(String businessTimeNew) {
        this.businessTimeNew = businessTimeNew;
    }

    public void setBusinessTimeOld(String businessTimeOld) {
        this.businessTimeOld = businessTimeOld;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setExt1Hall(String ext1Hall) {
        this.ext1Hall = ext1Hall;
    }

    public void setExt2Hall(String ext2Hall) {
        this.ext2Hall = ext2Hall;
    }

    public void setExt3Hall(String ext3Hall) {
        this.ext3Hall = ext3Hall;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setHallType(String hallType) {
        this.hallType = hallType;
    }

    /**
     * Replacing the id does not touch any other field, and nothing in the class keys off it.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Latitude and longitude are set separately, so a caller updating a location must call both
     * setters to keep the pair consistent.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureNew(String pictureNew) {
        this.pictureNew = pictureNew;
    }

    public void setPictureOld(String pictureOld) {
        this.pictureOld = pictureOld;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShallIntroduceNew(String shallIntroduceNew) {
        this.shallIntroduceNew = shallIntroduceNew;
    }

    public void setShallIntroduceOld(String shallIntroduceOld) {
        this.shallIntroduceOld = shallIntroduceOld;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagNew(String tagNew) {
        this.tagNew = tagNew;
    }

    public void setTagOld(String tagOld) {
        this.tagOld = tagOld;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * updatedBy and updatedTime are set by separate calls, so nothing here keeps them in step.
     */
    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
