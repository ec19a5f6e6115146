/*
 * Holds one touch record for a phone: contact and SMS status, call duration, broadband expiry and
 * status, the handling employee, a remark and iopBusiness. Every text field passes through
 * unchanged and reads null when unset. click is a primitive boolean that starts false. The class
 * neither extends VpbaseBean nor implements Serializable.
 */
package com.chinamobile.outbound.model;

public class RegularTouchBean {

    private String contactStatus;
    private String remark;
    private String broadbandExpires;
    /**
     * isFrequently is a String rather than a boolean, so it can hold any text or null; its getter
     * is therefore getIsFrequently rather than a boolean-style isFrequently().
     */
    private String isFrequently;
    private String createdTime;
    private String broadbandStatus;
    private String iopBusiness;
    private String phone;
    private String smsSendStatus;
    /**
     * Duration is text, with no unit or parsing applied here.
     */
    private String callDuration;
    private String employeeNumber;
    private String employeeName;
    /**
     * click is the only non-String field. As a primitive it cannot be null, so a record whose
     * click was never set reports false, and its getter uses the boolean isClick naming.
     */
    private boolean click;

    public String getBroadbandExpires() {
        return broadbandExpires;
    }

    public String getBroadbandStatus() {
        return broadbandStatus;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getIopBusiness() {
        return iopBusiness;
    }

    public String getIsFrequently() {
        return isFrequently;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSmsSendStatus() {
        return smsSendStatus;
    }

    public boolean isClick() {
        return click;
    }

    public void setBroadbandExpires(String broadbandExpires) {
        this.broadbandExpires = broadbandExpires;
    }

    public void setBroadbandStatus(String broadbandStatus) {
        this.broadbandStatus = broadbandStatus;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setIopBusiness(String iopBusiness) {
        this.iopBusiness = iopBusiness;
    }

    public void setIsFrequently(String isFrequently) {
        this.isFrequently = isFrequently;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmsSendStatus(String smsSendStatus) {
        this.smsSendStatus = smsSendStatus;
    }
}
