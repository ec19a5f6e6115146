/*
 * Holds an advert id, creator, creation time, employee number and id as text on top of VpbaseBean.
 * Every getter returns an empty string in place of null.
 */
package com.chinamobile.outbound.model;

public class RWGBean extends VpbaseBean {

    private String advertId;
    private String createdBy;
    private String createdTime;
    private String employeeNumber;
    private String id;

    public String getAdvertId() {
        return advertId == null ? "" : advertId;
    }

    public String getCreatedBy() {
        return createdBy == null ? "" : createdBy;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public String getEmployeeNumber() {
        return employeeNumber == null ? "" : employeeNumber;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Setters still store null as given; the swap happens only on read, so the fields themselves
     * may be null.
     */
    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setId(String id) {
        this.id = id;
    }
}
