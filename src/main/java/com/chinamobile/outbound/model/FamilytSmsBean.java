/*
 * Holds an SMS entry's four string fields; unlike the sibling record bean, every getter maps a
 * null field to an empty string, so readers never see null.
 */
package com.chinamobile.outbound.model;

public class FamilytSmsBean extends VpbaseBean {
    private String createdTime;
    private String handleStatus;
    private String phone;
    private String sendStatus;

    public String getCreatedTime() {
        // Setting null and then reading gives an empty string, so through the getters a null field
        // and an empty one look the same.
        String str = this.createdTime;
        return str == null ? "" : str;
    }

    public String getHandleStatus() {
        String str = this.handleStatus;
        return str == null ? "" : str;
    }

    public String getPhone() {
        String str = this.phone;
        return str == null ? "" : str;
    }

    public String getSendStatus() {
        String str = this.sendStatus;
        return str == null ? "" : str;
    }

    public void setCreatedTime(String str) {
        this.createdTime = str;
    }

    public void setHandleStatus(String str) {
        this.handleStatus = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setSendStatus(String str) {
        this.sendStatus = str;
    }
}
