/*
 * Serializable holder for eleven String properties, set and read through paired accessors. Ten
 * getters turn a null field into an empty string, so callers can concatenate or compare them
 * without null checks; getAuthType alone returns the field unchanged and can yield null.
 */
package com.chinamobile.outbound.model;

public class pubArgs extends VpbaseBean {

    /**
     * The only field whose getter has no empty-string default, so an unset authType reads as null.
     */
    private String authType;
    private String channelCode;
    private String cityCode;
    private String employeeNumber;
    private String operatorregion;
    private String orgId;
    private String reqSource;
    private String roleId;
    private String userId;
    private String userType;
    private String version;

    public String getAuthType() {
        return authType;
    }

    public String getChannelCode() {
        // The default applies on read only: the field stays null, so getChannelCode() yields ""
        // both for an unset value and for one set to "", and callers cannot tell the two apart.
        return channelCode == null ? "" : channelCode;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public String getEmployeeNumber() {
        return employeeNumber == null ? "" : employeeNumber;
    }

    public String getOperatorregion() {
        return operatorregion == null ? "" : operatorregion;
    }

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public String getReqSource() {
        return reqSource == null ? "" : reqSource;
    }

    public String getRoleId() {
        return roleId == null ? "" : roleId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    /**
     * Setters store their argument as given, including null; defaults come solely from the getters
     * above.
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setOperatorregion(String operatorregion) {
        this.operatorregion = operatorregion;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setReqSource(String reqSource) {
        this.reqSource = reqSource;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
