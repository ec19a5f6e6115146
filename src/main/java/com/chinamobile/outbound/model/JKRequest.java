/*
 * Holds three string values, operid, region and token, with plain accessors; no getter substitutes
 * a default, so any field never set reads as null.
 */
package com.chinamobile.outbound.model;

public class JKRequest {
    private String operid;
    private String region;
    private String token;

    public String getOperid() {
        return operid;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
