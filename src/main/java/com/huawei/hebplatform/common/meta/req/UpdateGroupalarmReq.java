/*
 * Group alarm update request holding the alarm, group, operator and region identifiers plus a
 * publicparam string. channelid is preset to the same literal as the other group requests.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class UpdateGroupalarmReq extends BaseRequestHB {

    private String alarmid;
    private String operid;
    private String groupid;
    private String publicparam;
    /**
     * The preset applies to each new instance; setChannelid replaces it, null included.
     */
    private String channelid = "bsacHeHuiAPP";
    private String region;

    public String getAlarmid() {
        return alarmid;
    }

    public void setAlarmid(String alarmid) {
        this.alarmid = alarmid;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getPublicparam() {
        return publicparam;
    }

    /**
     * publicparam is passed through as one opaque string; this class neither builds nor parses its
     * contents.
     */
    public void setPublicparam(String publicparam) {
        this.publicparam = publicparam;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
