/*
 * A plain holder for operator profile fields, which ChConcentrationObject.getUserInfo fills from
 * the login JSON and role before JsonUtil.toJson turns it into the string returned to the web
 * page. Only region, operid, ticket, operMobile, opername, orgid and rolelevel are set on that
 * path, so the remaining fields stay null unless another caller sets them.
 */
package com.huawei.hebplatform.business.main.manageweb;

/**
 * No constructor logic or validation: every field starts null, and setters store whatever they
 * receive, including null or empty strings.
 */
public class H5UserInfo {
    private String operid;
    private String password;    //密码
    private String randpass;    //随机验证码
    private String terminalinfo;
    private String imei;
    private String mac;
    private String clientip;
    private String region;
    /**
     * servnumber is not set by getUserInfo; the login JSON's "servnumber" value goes into
     * operMobile instead.
     */
    private String servnumber;
    private String headimgbase64;
    private String custname;
    private String ticket;
    /**
     * orgid and channelid have setters but no getters here, so any reader relying on getters will
     * not see them.
     */
    private String orgid;
    /**
     * Holds the level string looked up from ChConcentrationObject's roleMap: "4", "3", "2", "0",
     * an empty string for manager, or null for an unknown or missing role.
     */
    private String rolelevel;
    private String channelid;
    /**
     * Filled from the login JSON key "servnumber", not from a key named after this field.
     */
    private String operMobile;
    private String opername;


    public String getOperid() {
        return operid;
    }

    public String getPassword() {
        return password;
    }

    public String getRandpass() {
        return randpass;
    }

    public String getTerminalinfo() {
        return terminalinfo;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getClientip() {
        return clientip;
    }

    public String getRegion() {
        return region;
    }

    public String getServnumber() {
        return servnumber;
    }

    public String getHeadimgbase64() {
        return headimgbase64;
    }

    public String getCustname() {
        return custname;
    }

    public String getTicket() {
        return ticket;
    }


    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setClientip(String clientip) {
        this.clientip = clientip;
    }

    public void setOperMobile(String operMobile) {
        this.operMobile = operMobile;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public void setHeadimgbase64(String headimgbase64) {
        this.headimgbase64 = headimgbase64;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRandpass(String randpass) {
        this.randpass = randpass;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }

    public void setServnumber(String servnumber) {
        this.servnumber = servnumber;
    }

    public void setTerminalinfo(String terminalinfo) {
        this.terminalinfo = terminalinfo;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public String getOperMobile() {
        return operMobile;
    }

    public String getOpername() {
        return opername;
    }

    @Override
    public String toString() {
        return "H5UserInfo{" +
                "operid='" + operid + '\'' +
                ", password='" + password + '\'' +
                ", randpass='" + randpass + '\'' +
                ", terminalinfo='" + terminalinfo + '\'' +
                ", imei='" + imei + '\'' +
                ", mac='" + mac + '\'' +
                ", clientip='" + clientip + '\'' +
                ", region='" + region + '\'' +
                ", servnumber='" + servnumber + '\'' +
                ", headimgbase64='" + headimgbase64 + '\'' +
                ", custname='" + custname + '\'' +
                ", ticket='" + ticket + '\'' +
                ", orgid='" + orgid + '\'' +
                ", rolelevel='" + rolelevel + '\'' +
                ", channelid='" + channelid + '\'' +
                ", operMobile='" + operMobile + '\'' +
                ", opername='" + opername + '\'' +
                '}';
    }
}
