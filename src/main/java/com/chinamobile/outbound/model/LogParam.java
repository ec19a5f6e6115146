/*
 * Describes one log entry on top of VpbaseBean: five values are fixed at construction and six more
 * can be filled in through setters. Getters return stored values as they are, so unset fields read
 * as null.
 */
package com.chinamobile.outbound.model;

public class LogParam extends VpbaseBean {

    /**
     * appId, optObj, primaryUser, sip, staffPhone and ticket are not set by the constructor and
     * stay null until their setters run.
     */
    private String appId;
    private String appModule;
    private String opType;
    private String opText;
    private String logLevel;
    private String busiType;
    private String optObj;
    private String primaryUser;
    private String sip;
    private String staffPhone;
    private String ticket;

    /**
     * Because this constructor is declared, Java supplies no no-argument constructor, so every
     * instance needs these five arguments; any of them may be null, since none is checked.
     */
    public LogParam(String appModule, String opType, String opText, String logLevel, String busiType) {
        this.appModule = appModule;
        this.opType = opType;
        this.opText = opText;
        this.logLevel = logLevel;
        this.busiType = busiType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppModule() {
        return appModule;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getOpText() {
        return opText;
    }

    public String getOpType() {
        return opType;
    }

    public String getOptObj() {
        return optObj;
    }

    public String getPrimaryUser() {
        return primaryUser;
    }

    public String getSip() {
        return sip;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Fields set by the constructor still have setters, so they can change after creation; the
     * object is mutable.
     */
    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setOpText(String opText) {
        this.opText = opText;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setOptObj(String optObj) {
        this.optObj = optObj;
    }

    public void setPrimaryUser(String primaryUser) {
        this.primaryUser = primaryUser;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
