/*
 * Request for qryChangeBindIDTrace on UserQueryService. CHANNELID and OPSYS both start with the
 * same preset string, while the applying operator, approving operator and region come from callers
 * through setters. The constructor passes this class and the "tagset"/"crset" names to the base
 * class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryChangeBindIDTraceReq extends BaseRequestOpen{
    private String CHANNELID = "bsacG3CRM";
    /**
     * Set independently of CHANNELID despite the shared initial value, so changing one through its
     * setter leaves the other unchanged.
     */
    private String OPSYS = "bsacG3CRM";
    /**
     * This field and APROVOPID stay null until their setters are called.
     */
    private String APPLYOPID;
    private String APROVOPID;
    private String REGION;

    public QryChangeBindIDTraceReq() {
        super(QryChangeBindIDTraceReq.class, new String[]{"tagset", "crset"});
    }

    public String getAPPLYOPID() {
        return APPLYOPID;
    }

    public String getAPROVOPID() {
        return APROVOPID;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public String getOPSYS() {
        return OPSYS;
    }

    public String getREGION() {
        return REGION;
    }

    public void setAPPLYOPID(String APPLYOPID) {
        this.APPLYOPID = APPLYOPID;
    }

    public void setAPROVOPID(String APROVOPID) {
        this.APROVOPID = APROVOPID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public void setOPSYS(String OPSYS) {
        this.OPSYS = OPSYS;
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
        return "qryChangeBindIDTrace";
    }
}
