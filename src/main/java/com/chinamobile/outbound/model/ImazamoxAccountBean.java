/*
 * Holds one account record of the Imazamox kind, as flat String fields: identity and role data,
 * audit fields for creation and update, a deleted marker, and four quantity counters. Every getter
 * returns its field exactly as stored, with no null default, and every setter overwrites it
 * without checks. The class neither computes nor enforces any relation between the quantities,
 * such as the available amount against the total minus the used amount. Any value the caller or
 * mapper supplies is kept as it is, and callers must parse the quantities before doing arithmetic.
 */
package com.chinamobile.outbound.model;

public class ImazamoxAccountBean extends VpbaseBean {

    private String appId;
    /**
     * Kept as text like the total, used and return quantities, so a non-numeric or empty value is
     * stored without complaint and only fails later, when a caller parses it.
     */
    private String availableQuantity;
    private String createdBy;
    private String createdTime;
    /**
     * The deleted marker is a String, not a boolean, so callers compare it against whatever values
     * the data source uses; this class does not interpret it.
     */
    private String deleted;
    private String empno;
    private String id;
    private String mobile;
    private String returnImazamoxQuantity;
    /**
     * Both role and subRole are free text that is stored and returned unchanged; nothing here
     * restricts them to a fixed set of values.
     */
    private String role;
    private String subRole;
    private String totalQuantity;
    private String updatedBy;
    private String updatedTime;
    private String usedQuantity;
    private String userName;

    public String getAppId() {
        return appId;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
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

    public String getEmpno() {
        return empno;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReturnImazamoxQuantity() {
        return returnImazamoxQuantity;
    }

    public String getRole() {
        return role;
    }

    public String getSubRole() {
        return subRole;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUsedQuantity() {
        return usedQuantity;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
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

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReturnImazamoxQuantity(String returnImazamoxQuantity) {
        this.returnImazamoxQuantity = returnImazamoxQuantity;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSubRole(String subRole) {
        this.subRole = subRole;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUsedQuantity(String usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
