/*
 * Request extending BaseRequestHB that queries by a single point. It carries region, operator,
 * network type, source type, longitude and latitude, plus a channel id and a public parameter. All
 * eight fields are private with getters and setters. channelid starts as bsacHeHuiAPP and the rest
 * start null, and toString lists every field.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class LocQrySourceCoverForPointReq extends BaseRequestHB {

    private String region;
    private String operid;
    private String nettype;
    private String sourcetype;
    /**
     * Longitude and latitude are Strings, so no numeric range is checked here, and the text is
     * kept exactly as set.
     */
    private String longitude;
    private String latitude;
    private String channelid = "bsacHeHuiAPP";
    private String publicparam;

    public String getChannelid() {
        return channelid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNettype() {
        return nettype;
    }

    public String getOperid() {
        return operid;
    }

    public String getPublicparam() {
        return publicparam;
    }

    public String getRegion() {
        return region;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    /**
     * Overrides the bsacHeHuiAPP default, and setting null makes toString print channelid='null'.
     */
    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setPublicparam(String publicparam) {
        this.publicparam = publicparam;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each in single quotes. An unset field prints as
        // 'null', and an empty one prints as ''.
        return "LocQrySourceCoverForPointReq{" +
                "region='" + region + '\'' +
                ", operid='" + operid + '\'' +
                ", nettype='" + nettype + '\'' +
                ", sourcetype='" + sourcetype + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", channelid='" + channelid + '\'' +
                ", publicparam='" + publicparam + '\'' +
                '}';
    }
}
