/*
 * Request extending BaseRequestHB that carries twelve string fields for a menu log record:
 * platform, publicparam, ostype, recoperid, device, recdate, recoid, recname, recdefid,
 * servnumber, region and opentype. Each is private with a getter and a setter, and none has a
 * default. No service name, method name or toString is declared here, so any such behavior comes
 * from BaseRequestHB.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class InsertMenuLogReq extends BaseRequestHB {

    /**
     * All twelve fields start null and are only filled through their setters.
     */
    private String platform;
    private String publicparam;
    private String ostype;
    private String recoperid;
    private String device;
    /**
     * recdate is a String, so no date format is checked here, and whatever text the caller sets is
     * stored as is.
     */
    private String recdate;
    private String recoid;
    private String recname;
    private String recdefid;
    private String servnumber;
    private String region;
    private String opentype;

    public String getDevice() {
        return device;
    }

    public String getOpentype() {
        return opentype;
    }

    public String getOstype() {
        return ostype;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPublicparam() {
        return publicparam;
    }

    public String getRecdate() {
        return recdate;
    }

    public String getRecdefid() {
        return recdefid;
    }

    public String getRecname() {
        return recname;
    }

    public String getRecoid() {
        return recoid;
    }

    public String getRecoperid() {
        return recoperid;
    }

    public String getRegion() {
        return region;
    }

    public String getServnumber() {
        return servnumber;
    }

    /**
     * Like every setter in this class, this stores the value unchanged, with no trimming or
     * validation, so null and empty strings pass through as given.
     */
    public void setDevice(String device) {
        this.device = device;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPublicparam(String publicparam) {
        this.publicparam = publicparam;
    }

    public void setRecdate(String recdate) {
        this.recdate = recdate;
    }

    public void setRecdefid(String recdefid) {
        this.recdefid = recdefid;
    }

    public void setRecname(String recname) {
        this.recname = recname;
    }

    public void setRecoid(String recoid) {
        this.recoid = recoid;
    }

    public void setRecoperid(String recoperid) {
        this.recoperid = recoperid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setServnumber(String servnumber) {
        this.servnumber = servnumber;
    }
}
