/*
 * Holds a ticket string plus token, device, login and user values as opaque objects. It extends
 * VpbaseBean and has only plain getters and setters, with no logic.
 */
package com.chinamobile.outbound.model;

public class SMSVerificationCodeBean extends VpbaseBean {

    /**
     * Every field except ticket is typed Object, so whatever is assigned is kept without
     * conversion. Readers must check or cast the runtime type before use, and a wrong cast fails
     * only at that point.
     */
    private Object accessToken;
    private Object accessTokenExpiration;
    private Object deviceId;
    private Object deviceType;
    private Object differentDeviceLogin;
    private Object employeeNumber;
    private Object loginType;
    private String ticket;
    private Object user;

    public Object getAccessToken() {
        return accessToken;
    }

    public Object getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public Object getDifferentDeviceLogin() {
        return differentDeviceLogin;
    }

    public Object getEmployeeNumber() {
        return employeeNumber;
    }

    public Object getLoginType() {
        return loginType;
    }

    /**
     * ticket is the only String-typed field; it returns null until set.
     */
    public String getTicket() {
        return ticket;
    }

    public Object getUser() {
        return user;
    }

    /**
     * Setters accept any object, including null, and store the reference itself without validating
     * or copying it.
     */
    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenExpiration(Object accessTokenExpiration) {
        this.accessTokenExpiration = accessTokenExpiration;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

    public void setDifferentDeviceLogin(Object differentDeviceLogin) {
        this.differentDeviceLogin = differentDeviceLogin;
    }

    public void setEmployeeNumber(Object employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setLoginType(Object loginType) {
        this.loginType = loginType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUser(Object user) {
        this.user = user;
    }
}
