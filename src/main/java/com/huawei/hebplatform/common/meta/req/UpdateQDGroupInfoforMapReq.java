/*
 * Group update request for the map view that records whether a member receives information for a
 * group. It holds the group code, flag, operator and region, and channelid is preset to the shared
 * group literal.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class UpdateQDGroupInfoforMapReq extends BaseRequestHB {


    /**
     * isreceive : 是否接收信息(0:不接收,1:接收)
     */

    private String groupcode;
    private String isreceive;
    private String operid;
    private String region;
    /**
     * The default can be replaced through setChannelid for this instance.
     */
    private String channelid = "bsacHeHuiAPP";

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(String isreceive) {
        // Accepts any text, not only the 0 and 1 listed in the field comment, and stores it
        // unchanged.
        this.isreceive = isreceive;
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
