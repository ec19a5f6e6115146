/*
 * Holds region and operator as flat private fields with accessors, plus channelid, which starts
 * with a preset value on each instance and can be replaced through setChannelid.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupTypeForMapReq extends BaseRequestHB {
    private String region;
    private String operid;
    private String channelid = "bsacHeHuiAPP";

    public String getChannelid() {
        return channelid;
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

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
