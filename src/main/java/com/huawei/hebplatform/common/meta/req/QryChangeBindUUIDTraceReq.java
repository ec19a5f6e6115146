/*
 * Request for qryChangeBindUUIDTrace on UserQueryService. It carries the same preset CHANNELID and
 * OPSYS, the applying and approving operators and the region as the ID-trace request, plus a
 * NEWUUID field, all reached through getters and setters. The constructor hands the base class
 * this class and the "tagset"/"crset" names.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryChangeBindUUIDTraceReq extends BaseRequestOpen{
    /**
     * Both presets are applied at field initialization, before any setter runs, so callers only
     * need setters to override them.
     */
    private String CHANNELID = "bsacG3CRM";
    private String OPSYS = "bsacG3CRM";
    private String APPLYOPID;
    private String APROVOPID;
    /**
     * Null until setNEWUUID is called; no format check is made on the value.
     */
    private String NEWUUID;
    private String REGION;

    public QryChangeBindUUIDTraceReq() {
        super(QryChangeBindUUIDTraceReq.class, new String[]{"tagset", "crset"});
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

    public String getNEWUUID() {
        return NEWUUID;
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

    public void setNEWUUID(String NEWUUID) {
        this.NEWUUID = NEWUUID;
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
        return "qryChangeBindUUIDTrace";
    }
}
