/*
 * Request extending BaseRequestHB that queries an area given by four points, point_a to point_d,
 * together with source type, region, operator, channel id and public parameter. Each field is
 * private with a getter and a setter. channelid starts as bsacHeHuiAPP and the others start null,
 * and no toString is declared here.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class LocQrySourceListForScreenReq extends BaseRequestHB{

    /**
     * Each point is a single String. How a coordinate pair is written inside it is not fixed here,
     * and nothing checks that all four points are set.
     */
    private String point_a;
    private String point_b;
    private String point_c;
    private String point_d;
    private String sourcetype;
    private String region;
    private String operid;
    private String channelid = "bsacHeHuiAPP";
    private String publicparam;

    public String getChannelid() {
        return channelid;
    }

    public String getOperid() {
        return operid;
    }

    public String getPoint_a() {
        return point_a;
    }

    public String getPoint_b() {
        return point_b;
    }

    public String getPoint_c() {
        return point_c;
    }

    public String getPoint_d() {
        return point_d;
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
     * Replaces the bsacHeHuiAPP default.
     */
    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setPoint_a(String point_a) {
        this.point_a = point_a;
    }

    public void setPoint_b(String point_b) {
        this.point_b = point_b;
    }

    public void setPoint_c(String point_c) {
        this.point_c = point_c;
    }

    public void setPoint_d(String point_d) {
        this.point_d = point_d;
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
}
