/*
 * Carries one call record as eight plain string fields on top of whatever VpbaseBean holds; every
 * getter returns exactly what was set, so unset fields come back null.
 */
package com.chinamobile.outbound.model;

public class FamilytRecordBean extends VpbaseBean {
    private String callPhone;
    /**
     * Times and durations such as callTime and talkTime are kept as raw text; nothing here parses
     * or checks their format, so callers must do that before comparing or summing them.
     */
    private String callTime;
    private String callType;
    private String contactState;
    private String customerId;
    private String phone;
    private String talkTime;
    /**
     * tapeUrl is stored as given, with no check that it is a usable address.
     */
    private String tapeUrl;

    public String getCallPhone() {
        return this.callPhone;
    }

    public String getCallTime() {
        return this.callTime;
    }

    public String getCallType() {
        return this.callType;
    }

    public String getContactState() {
        return this.contactState;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTalkTime() {
        return this.talkTime;
    }

    public String getTapeUrl() {
        return this.tapeUrl;
    }

    public void setCallPhone(String str) {
        this.callPhone = str;
    }

    public void setCallTime(String str) {
        this.callTime = str;
    }

    public void setCallType(String str) {
        this.callType = str;
    }

    public void setContactState(String str) {
        this.contactState = str;
    }

    public void setCustomerId(String str) {
        this.customerId = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setTalkTime(String str) {
        this.talkTime = str;
    }

    public void setTapeUrl(String str) {
        this.tapeUrl = str;
    }
}
