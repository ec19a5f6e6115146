/*
 * Request for the OperForceLogout method of UserService. Callers fill in the logout token,
 * operator and region through setters, while APPUSERID starts with a preset value that a setter
 * may replace. The constructor passes this class and the "tagset"/"crset" names to the base class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class OperForceLogoutReq extends BaseRequestOpen {
    private String LOGOUTTOKEN;
    /**
     * Set at field declaration, so every new instance carries this value unless setAPPUSERID is
     * called. Passing null to that setter leaves the field null.
     */
    private String APPUSERID = "bsacG3CRM";
    private String OPERID;
    private String REGION;

    public OperForceLogoutReq() {
        super(OperForceLogoutReq.class, new String[]{"tagset", "crset"});
    }

    public String getAPPUSERID() {
        return APPUSERID;
    }

    public String getLOGOUTTOKEN() {
        return LOGOUTTOKEN;
    }

    public String getOPERID() {
        return OPERID;
    }

    public String getREGION() {
        return REGION;
    }

    public void setAPPUSERID(String APPUSERID) {
        this.APPUSERID = APPUSERID;
    }

    public void setLOGOUTTOKEN(String LOGOUTTOKEN) {
        this.LOGOUTTOKEN = LOGOUTTOKEN;
    }

    public void setOPERID(String OPERID) {
        this.OPERID = OPERID;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "OperForceLogout";
    }
}
