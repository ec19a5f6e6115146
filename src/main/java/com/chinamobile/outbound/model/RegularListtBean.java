/*
 * Holds one list row for a phone: contact status, call status, creation time and iopBusiness, all
 * as text. It is Serializable, and its accessors pass values through unchanged, so unset fields
 * read as null.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class RegularListtBean implements Serializable {

    /**
     * contactStatus and callStatus are separate fields; neither is derived from the other here.
     */
    private String contactStatus;
    private String callStatus;
    private String createdTime;
    private String iopBusiness;
    private String phone;

    public String getCallStatus() {
        return callStatus;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getIopBusiness() {
        return iopBusiness;
    }

    public String getPhone() {
        return phone;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setIopBusiness(String iopBusiness) {
        this.iopBusiness = iopBusiness;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
