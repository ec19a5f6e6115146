/*
 * Holds region, group code and operator as flat private fields with accessors, plus channelid,
 * which each instance starts with a preset value that setChannelid can replace.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupLinkmanforMapReq extends BaseRequestHB {
    private String region;
    private String groupcode;
    private String operid;
    /**
     * Initialized at declaration, so it already has a value before any setter runs; the other
     * three fields stay null until set.
     */
    private String channelid = "bsacHeHuiAPP";

    public String getChannelid() {
        return channelid;
    }

    public String getGroupcode() {
        return groupcode;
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

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
