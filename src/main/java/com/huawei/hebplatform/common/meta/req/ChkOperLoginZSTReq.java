/*
 * BaseRequestHB request with private master and operid strings behind plain getters and setters;
 * both are null until set, and it has no toString of its own.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class ChkOperLoginZSTReq extends BaseRequestHB {
    private String master;
    private String operid;

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }
}
