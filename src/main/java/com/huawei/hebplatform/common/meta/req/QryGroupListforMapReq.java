/*
 * Holds region, group type, operator, a longitude/latitude pair and a preset channelid as private
 * strings with getters and setters. toString prints all six fields in declaration order.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupListforMapReq extends BaseRequestHB {
    private String region;
    private String grouptypeid;
    private String operid;
    /**
     * Coordinates are strings, so a value like "114.5" is stored and printed exactly as given; the
     * class never parses or range-checks them.
     */
    private String longitude;
    private String latitude;
    /**
     * Preset on each new instance and replaceable through setChannelid; toString prints whatever
     * value it currently holds.
     */
    private String channelid = "bsacHeHuiAPP";

    public String getChannelid() {
        return channelid;
    }

    public String getGrouptypeid() {
        return grouptypeid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOperid() {
        return operid;
    }

    public String getRegion() {
        return region;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setGrouptypeid(String grouptypeid) {
        this.grouptypeid = grouptypeid;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return "QryGroupListforMapReq{" +
                "region='" + region + '\'' +
                ", grouptypeid='" + grouptypeid + '\'' +
                ", operid='" + operid + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", channelid='" + channelid + '\'' +
                '}';
    }
}
