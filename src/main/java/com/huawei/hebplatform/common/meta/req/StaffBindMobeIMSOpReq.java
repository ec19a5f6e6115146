/*
 * Binds or unbinds a phone identifier for a staff member, built on BaseRequestOpen with the
 * "tagset"/"crset" pair and addressed to "staffBindMobeIMSOp" of "UserService". CHANNELID starts
 * as a fixed literal that a setter can overwrite, and every other field starts null until its
 * setter runs.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/*
*一人一号 员工绑定/解绑手机IMEI
* */
public class StaffBindMobeIMSOpReq extends BaseRequestOpen {
    /**
     * EXTENT1 操作登录号码
     * OPTYEP 操作类型
     */
    private String STAFFID;
    private String OPTYEP;
    private String REGION ;
    /*渠道号*/
    private String CHANNELID  = "bsacG3CRM";
    /*绑定/解绑手机IMSI*/
    private String BindMobeIMSI;
    private String EXTENT1;

    public String getBindMobeIMSI() {
        return BindMobeIMSI;
    }

    /**
     * Assigns without this. because the parameter name, bindMobeIMSI, differs in case from the
     * field, BindMobeIMSI; renaming the parameter to match the field would make this line assign
     * the parameter to itself.
     */
    public void setBindMobeIMSI(String bindMobeIMSI) {
        BindMobeIMSI = bindMobeIMSI;
    }

    /**
     * Passes this class and the same group pair used by every open request shown here.
     */
    public StaffBindMobeIMSOpReq() {
        super(StaffBindMobeIMSOpReq.class, new String[]{"tagset", "crset"});
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    /**
     * Accepts any value, including null, and replaces the literal default for this instance only.
     */
    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getEXTENT1() {
        return EXTENT1;
    }

    public void setEXTENT1(String EXTENT1) {
        this.EXTENT1 = EXTENT1;
    }

    public String getOPTYEP() {
        return OPTYEP;
    }

    public void setOPTYEP(String OPTYEP) {
        this.OPTYEP = OPTYEP;
    }

    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    public String getSTAFFID() {
        return STAFFID;
    }

    public void setSTAFFID(String STAFFID) {
        this.STAFFID = STAFFID;
    }
    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "staffBindMobeIMSOp";
    }
}
