/*
 * Carries one follow-up visit record as plain text fields, plus a click flag that a caller can
 * toggle. Values go in through setters and come back unchanged through getters, with no parsing or
 * checks.
 */
package com.chinamobile.outbound.model;

public class OnTouchBean {

    /**
     * Kept as text with no date format enforced, so comparing expiry values needs the caller to
     * parse them.
     */
    private String broadbandExpires;//到期时间
    private String broadbandStatus;//宽带状态
    /**
     * Plain text like the expiry field. Sorting records by it as strings gives time order only
     * when every value uses one fixed-width layout.
     */
    private String createdTime;//回访时间
    private String employeeName;//回访人
    private String employeeNumber;//回访工号
    private String refuseReason;//退单原因
    private String remark;//备注
    private String smsSendStatus;//短信发送状态
    private String visitStatus;//回访状态
    /**
     * Not one of the record's text values. It is a primitive boolean, so it reads false until
     * setClick(true) is called, and because its getter is isClick the bean property is named
     * click.
     */
    private boolean click;

    public String getBroadbandExpires() {
        return broadbandExpires;
    }

    public String getBroadbandStatus() {
        return broadbandStatus;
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

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSmsSendStatus() {
        return smsSendStatus;
    }

    public String getVisitStatus() {
        return visitStatus;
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

    public void setClick(boolean click) {
        this.click = click;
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

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmsSendStatus(String smsSendStatus) {
        this.smsSendStatus = smsSendStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }
}
