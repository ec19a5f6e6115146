/*
 * BaseRequestOpen request for the UserService method applyChangeBindUUID. The caller sets REGION,
 * APPLYOPID, APROVOPID and NEWUUID, and the overrides give the base class the service and method
 * names. CHANNELID and OPSYS default to the same fixed value and can be replaced through their
 * setters.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class ApplyChangeBindUUIDReq extends BaseRequestOpen {

    /**
     * REGION : string 
     * APPLYOPID : string
     * APROVOPID : string
     * NEWUUID : string
     */

    private String REGION;
    private String APPLYOPID;
    private String APROVOPID;
    private String NEWUUID;
    private String CHANNELID = "bsacG3CRM";//string	20	M	渠道ID
    private String OPSYS = "bsacG3CRM";//节点标识

    /**
     * Hands this class and the names tagset and crset to the BaseRequestOpen constructor, the same
     * way ApplyChangeBindIDReq does.
     */
    public ApplyChangeBindUUIDReq() {
        super(ApplyChangeBindUUIDReq.class, new String[]{"tagset", "crset"});
    }
    
    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    public String getAPPLYOPID() {
        return APPLYOPID;
    }

    public void setAPPLYOPID(String APPLYOPID) {
        this.APPLYOPID = APPLYOPID;
    }

    public String getAPROVOPID() {
        return APROVOPID;
    }

    public void setAPROVOPID(String APROVOPID) {
        this.APROVOPID = APROVOPID;
    }

    public String getNEWUUID() {
        return NEWUUID;
    }

    public void setNEWUUID(String NEWUUID) {
        this.NEWUUID = NEWUUID;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getOPSYS() {
        return OPSYS;
    }

    public void setOPSYS(String OPSYS) {
        this.OPSYS = OPSYS;
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    /**
     * Returns the method name exactly as written; only this string tells this request apart from
     * the bind-ID one in the same service.
     */
    @Override
    protected String getMethod() {
        return "applyChangeBindUUID";
    }
}
