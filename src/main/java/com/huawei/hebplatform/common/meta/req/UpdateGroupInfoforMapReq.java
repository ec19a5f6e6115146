/*
 * Group update request for the map view, holding group, location, type, operator and region values
 * as private strings behind plain accessors. channelid is preset to a literal that the setter can
 * replace.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class UpdateGroupInfoforMapReq extends BaseRequestHB {


    /**
     * edittype : 群类型(1：群2：共享空间)
     */

    private String groupcode;
    /**
     * Longitude and latitude are strings, so no numeric range or format check happens here, and
     * text that is not a number is stored as readily as a valid coordinate.
     */
    private String longitude;
    private String latitude;
    private String grouptypename;
    private String edittype;
    private String operid;
    private String region;
    /**
     * The same channel literal is preset in the other two group requests shown here, and any of
     * them can override it through its setter.
     */
    private String channelid = "bsacHeHuiAPP";

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getEdittype() {
        return edittype;
    }

    public void setEdittype(String edittype) {
        // Accepts any string, not only the values 1 and 2 named in the field comment.
        this.edittype = edittype;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getGrouptypename() {
        return grouptypename;
    }

    public void setGrouptypename(String grouptypename) {
        this.grouptypename = grouptypename;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
