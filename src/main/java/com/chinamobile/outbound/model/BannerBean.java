/*
 * Describes one banner entry: images, share settings, link target, display window, audit fields
 * and organisation and role settings, nearly all as strings. It implements Serializable, so an
 * instance can be written whole with Java serialization. Three getters, for appletShare,
 * advertImage and lastFlag, turn null into an empty string, while every other getter returns the
 * field as stored, null included. selectedStatus and sortNo are ints and read 0 until set.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * read back.
 */
public class BannerBean implements Serializable {

    private String id;
    private String advertType;
    private String advertName;
    private String appletShare;
    private String advertImage;
    private String reserveImage;
    private String postersImage;
    private String remarks;
    private String shareTitle;
    private String shareStatus;
    /**
     * urlKey, urlType and urlAddr are independent strings; no method here builds a link from them.
     */
    private String urlKey;
    private String urlType;
    private String urlAddr;
    private String lastFlag;
    /**
     * Start and end times are strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String status;
    private String deleted;
    private String nameColor;
    private String mixin;
    /**
     * Reads 0 when never set, so unset entries are equal on it; nothing in this class sorts by it.
     */
    private int sortNo;
    private String roleStatus;
    private String orgId;
    private String orgStatus;
    private String orgName;
    private String userTypeStatus;
    private String appId;
    /**
     * An int with its own getter and setter at the top of the class; it starts at 0, and only
     * setSelectedStatus changes it.
     */
    private int selectedStatus;

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public String getId() {
        return id;
    }

    public String getAdvertType() {
        return advertType;
    }

    public String getAdvertName() {
        return advertName;
    }

    public String getAppletShare() {
        // Returns "" instead of null, so callers can call string methods on the result without a
        // null check; an empty stored value also yields "".
        return appletShare == null ? "" : appletShare;
    }

    public String getAdvertImage() {
        // Same null-to-empty rule as getAppletShare; a caller cannot tell a missing image from an
        // empty one through this getter.
        return advertImage == null ? "" : advertImage;
    }

    public String getReserveImage() {
        // Unlike advertImage, this getter passes null through, so callers must check it
        // themselves.
        return reserveImage;
    }

    public String getPostersImage() {
        return postersImage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareStatus() {
        return shareStatus;
    }


    public String getUrlType() {
        return urlType;
    }

    public String getUrlAddr() {
        return urlAddr;
    }

    public String getLastFlag() {
        // Also maps null to "", so a stored "" and a stored null look identical to callers.
        return lastFlag == null ? "" : lastFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getMixin() {
        return mixin;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUserTypeStatus() {
        return userTypeStatus;
    }

    public String getAppId() {
        return appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public void setAppletShare(String appletShare) {
        this.appletShare = appletShare;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public void setReserveImage(String reserveImage) {
        this.reserveImage = reserveImage;
    }

    public void setPostersImage(String postersImage) {
        this.postersImage = postersImage;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public void setLastFlag(String lastFlag) {
        this.lastFlag = lastFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setMixin(String mixin) {
        this.mixin = mixin;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUserTypeStatus(String userTypeStatus) {
        this.userTypeStatus = userTypeStatus;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
