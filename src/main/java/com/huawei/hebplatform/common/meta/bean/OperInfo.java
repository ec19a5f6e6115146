/*
 * Holds an operator's token, resource, identity, region, organisation and agent-flag values,
 * exposed through plain getters and setters. toString prints every field except token and reskey.
 */
package com.huawei.hebplatform.common.meta.bean;

/**
 * 操作人信息
 */
public class OperInfo {
    /**
     * Public, so it can be written directly as well as through setToken.
     */
    public String token;

    private String        resid;
    private String        resname;
    private String        operid;
    private String        region;
    private String        opername;
    private String        orgid;
    /**
     * The field name starts with a capital letter, so setIsAgent assigns it without this.
     */
    private String        IsAgent;
    private String reskey;

    public String getIsAgent() {
        return IsAgent;
    }

    public String getOperid() {
        return operid;
    }

    public String getOpername() {
        return opername;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getRegion() {
        return region;
    }

    public String getResid() {
        return resid;
    }

    public String getReskey() {
        return reskey;
    }

    public String getResname() {
        return resname;
    }

    public String getToken() {
        return token;
    }

    public void setIsAgent(String isAgent) {
        IsAgent = isAgent;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public void setReskey(String resKey) {
        this.reskey = resKey;
    }

    public void setResname(String resname) {
        this.resname = resname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Leaves out token and reskey.
        return "OperInfo{" + "resid='" + resid + '\'' + ", resname='" + resname + '\'' + ", operid='" + operid
                + '\'' + ", region='" + region + '\'' + ", opername='" + opername + '\'' + ", orgid='" + orgid + '\''
                + ", IsAgent='" + IsAgent + '\'' + '}';
    }
}
