/*
 * BaseRequestOpen request for method CheckCustBasicInfo of UserQueryService. The caller sets
 * CertType, Certid, Custname and Telnum, and the overrides give the base class the service and
 * method names. No field has a default, so each stays null until set.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class CheckCustBasicInfoReq extends BaseRequestOpen {

    /**
     * CertType : string
     * Certid : string
     * Custname : string
     * Telnum : string
     */

    private String CertType;
    private String Certid;
    private String Custname;
    private String Telnum;

    /**
     * Hands this class and the tagset and crset names to the BaseRequestOpen constructor.
     */
    public CheckCustBasicInfoReq() {
        super(CheckCustBasicInfoReq.class, new String[]{"tagset", "crset"});
    }
    
    public String getCertType() {
        return CertType;
    }

    public void setCertType(String CertType) {
        this.CertType = CertType;
    }

    public String getCertid() {
        return Certid;
    }

    public void setCertid(String Certid) {
        this.Certid = Certid;
    }

    public String getCustname() {
        return Custname;
    }

    public void setCustname(String Custname) {
        this.Custname = Custname;
    }

    public String getTelnum() {
        return Telnum;
    }

    public void setTelnum(String Telnum) {
        this.Telnum = Telnum;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "CheckCustBasicInfo";
    }
}
