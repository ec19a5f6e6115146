/*
 * Request for qryChBindUUIDApporver on UserQueryService. Operator and region are set by callers,
 * while CHANNELID is preset at construction. The constructor gives the base class this class and
 * the "tagset"/"crset" names.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryChBindUUIDApporverReq extends BaseRequestOpen {
    /**
     * Preset on every new instance. setCHANNELID overrides it, and a null argument leaves the
     * field null.
     */
    private String CHANNELID = "bsacG3CRM";
    private String OPERID;
    private String REGION;

    public QryChBindUUIDApporverReq() {
        super(QryChBindUUIDApporverReq.class, new String[]{"tagset", "crset"});
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public String getOPERID() {
        return OPERID;
    }

    public String getREGION() {
        return REGION;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public void setOPERID(String OPERID) {
        this.OPERID = OPERID;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "qryChBindUUIDApporver";
    }
}
