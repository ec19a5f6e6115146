/*
 * Request for GetLogoutToken on UserQueryService that carries a number, an application user id, an
 * operator id and a password in private fields with getters and setters.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class GetLogoutTokenReq extends BaseRequestOpen {

    public GetLogoutTokenReq() {
        // Passes this class and the names tagset and crset to BaseRequestOpen.
        super(GetLogoutTokenReq.class, new String[]{"tagset", "crset"});
    }
    // 号码
    private String TELNUM;

    //业务号码
    private String APPUSERID = "bsacG3CRM";
    /**
     * OPERID and PASSWORD start null with no default, whereas APPUSERID starts as bsacG3CRM.
     */
    private String OPERID;
    private String PASSWORD;


    public String getAPPUSERID() {
        return APPUSERID;
    }

    public String getOPERID() {
        return OPERID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public String getTELNUM() {
        return TELNUM;
    }

    /**
     * Replaces the bsacG3CRM preset.
     */
    public void setAPPUSERID(String APPUSERID) {
        this.APPUSERID = APPUSERID;
    }

    public void setOPERID(String OPERID) {
        this.OPERID = OPERID;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setTELNUM(String TELNUM) {
        this.TELNUM = TELNUM;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "GetLogoutToken";
    }
}
