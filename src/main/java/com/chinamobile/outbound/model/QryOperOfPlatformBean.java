/*
 * Holds sixteen string fields describing an operator, merchant, organization, area and location.
 * Every getter turns null into an empty string, so a caller going through them never receives
 * null. The fields have no access modifier, so code in the same package can read them directly and
 * see null, bypassing that guard. Setters store values as given, including null.
 */
package com.chinamobile.outbound.model;

public class QryOperOfPlatformBean extends VpbaseBean {

    String areaId;
    String areaName;
    String contactPhone;
    /**
     * Coordinates are strings, and getLatitude and getLongitude return "" when unset, so parsing
     * the result as a number needs an empty check first.
     */
    String latitude;
    String longitude;
    String markId;//商户id
    String markName;
    String operId;
    String operName;
    String orgId;
    String orgName;
    String region;
    String token;
    String userId;
    String vMarkId;
    String vMarkName;

    public String getAreaId() {
        // Returns "" both when the field is null and when it was set to "", so callers cannot tell
        // the two cases apart.
        return areaId == null ? "" : areaId;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getMarkId() {
        return markId == null ? "" : markId;
    }

    public String getMarkName() {
        return markName == null ? "" : markName;
    }

    public String getOperId() {
        return operId == null ? "" : operId;
    }

    public String getOperName() {
        return operName == null ? "" : operName;
    }

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public String getOrgName() {
        return orgName == null ? "" : orgName;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    /**
     * Named getvMarkId with a lowercase v, as is setvMarkId, to match the field vMarkId.
     */
    public String getvMarkId() {
        return vMarkId == null ? "" : vMarkId;
    }

    public String getvMarkName() {
        return vMarkName == null ? "" : vMarkName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToken(String token) {
        // Stores null as given; getToken then returns "".
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setvMarkId(String vMarkId) {
        this.vMarkId = vMarkId;
    }

    public void setvMarkName(String vMarkName) {
        this.vMarkName = vMarkName;
    }
}
