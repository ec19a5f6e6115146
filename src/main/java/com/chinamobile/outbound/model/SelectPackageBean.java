/*
 * Describes one package record, extending VpbaseBean, as strings and loosely typed objects plus a
 * list of BusinessListBean entries. The fields line up with the sample values in the comment,
 * where ids, timestamps and the sort order appear as strings and several properties are null.
 * Getters return the stored reference unchanged, null included, and setters overwrite it without
 * checks.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class SelectPackageBean extends VpbaseBean {


    /**
     * appId : null
     * businessIds : null
     * businessList : null
     * createdBy : 1
     * createdTime : 1532269791000
     * deleted : 0
     * employeeNumber : null
     * id : 173464373318017043
     * ids : null
     * orgId : 0
     * orgName : 总部
     * packageDesc : 数藏云集中心海量作品
     * roleIds : null
     * shareDesc : null
     * shareStatus : 0
     * shareTitle : null
     * sortNo : 103
     * updatedBy : 1
     * updatedTime : 1629745534000
     * userId : null
     * packageImg :
     * packageImgBg :
     * packageImgPoster :
     * packageName : 礼包
     * packageType : 0
     * packageExplain : null
     */

    private Object appId;
    /**
     * appId, businessIds, employeeNumber, ids, roleIds and userId are typed Object, matching the
     * null entries in the sample. Any value later stored in them stays untyped, and a reader must
     * cast it.
     */
    private Object businessIds;
    /**
     * The list is held by reference: getBusinessList returns the same list object that was set, so
     * changes made through it show up in this bean. It is null until set.
     */
    private List<BusinessListBean> businessList;
    /**
     * Ids, audit values and sortNo are strings, e.g. createdTime "1532269791000" and id
     * "173464373318017043" in the sample. Comparing or ordering by them needs parsing first,
     * because string order differs from numeric order: "103" sorts before "99".
     */
    private String createdBy;
    private String createdTime;
    /**
     * deleted and shareStatus are strings too, so a check against 0 must compare the text "0", not
     * an int.
     */
    private String deleted;
    private Object employeeNumber;
    private String id;
    private Object ids;
    private String orgId;
    private String orgName;
    private String packageDesc;
    /**
     * In the sample, packageExplain appears as null while the image fields appear blank. The
     * getters normalise neither case, so callers have to handle both.
     */
    private String packageExplain;
    private String packageImg;
    private String packageImgBg;
    private String packageImgPoster;
    private String packageName;
    /**
     * packageType is text as well; this class maps it to nothing.
     */
    private String packageType;
    private Object roleIds;
    private String shareDesc;
    private String shareStatus;
    private String shareTitle;
    private String sortNo;
    private String updatedBy;
    private String updatedTime;
    private Object userId;

    public Object getAppId() {
        return appId;
    }

    public Object getBusinessIds() {
        return businessIds;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<BusinessListBean> getBusinessList() {
        return businessList;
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

    public Object getEmployeeNumber() {
        return employeeNumber;
    }

    public String getId() {
        return id;
    }

    public Object getIds() {
        return ids;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPackageExplain() {
        return packageExplain;
    }

    public String getPackageImg() {
        return packageImg;
    }

    public String getPackageImgBg() {
        return packageImgBg;
    }

    public String getPackageImgPoster() {
        return packageImgPoster;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public Object getRoleIds() {
        return roleIds;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public Object getUserId() {
        return userId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public void setBusinessIds(Object businessIds) {
        this.businessIds = businessIds;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list by the caller are
     * visible through this bean.
     */
    public void setBusinessList(List<BusinessListBean> businessList) {
        this.businessList = businessList;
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

    public void setEmployeeNumber(Object employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public void setPackageExplain(String packageExplain) {
        this.packageExplain = packageExplain;
    }

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public void setPackageImgBg(String packageImgBg) {
        this.packageImgBg = packageImgBg;
    }

    public void setPackageImgPoster(String packageImgPoster) {
        this.packageImgPoster = packageImgPoster;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setRoleIds(Object roleIds) {
        this.roleIds = roleIds;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

}
