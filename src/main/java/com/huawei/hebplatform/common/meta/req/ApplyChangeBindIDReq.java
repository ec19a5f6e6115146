/*
 * BaseRequestOpen request for the UserService method applyChangeBindID. The caller sets REGION,
 * APPLYOPID, APROVOPID and NEWBINDID through setters, and the two overrides hand the base class
 * the service and method names. CHANNELID and OPSYS start with the same fixed value, but their
 * setters can still replace it.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class ApplyChangeBindIDReq extends BaseRequestOpen {

    /**
     * REGION : string 
     * APPLYOPID : string
     * APROVOPID : string
     * NEWBINDID : string
     */

    private String REGION;
    private String APPLYOPID;
    private String APROVOPID;
    private String NEWBINDID;
    
    private String CHANNELID = "bsacG3CRM";//string	20	M	渠道ID，表示前台渠道发起的ip
    
    private String OPSYS = "bsacG3CRM";//string	6	M	调用来源标识，不能修改

    /**
     * Passes this class and the two names tagset and crset to the BaseRequestOpen constructor; the
     * base class decides what to do with them.
     */
    public ApplyChangeBindIDReq() {
        super(ApplyChangeBindIDReq.class, new String[]{"tagset", "crset"});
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

    public String getNEWBINDID() {
        return NEWBINDID;
    }

    public void setNEWBINDID(String NEWBINDID) {
        this.NEWBINDID = NEWBINDID;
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

    @Override
    protected String getMethod() {
        return "applyChangeBindID";
    }
}
