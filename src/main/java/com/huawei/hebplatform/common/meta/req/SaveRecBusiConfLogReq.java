/*
 * Carries one confirmation-record submission as a flat set of string fields, each filled through
 * its setter. The constructor hands the BaseRequestOpen parent this class together with the group
 * names "tagset" and "crset". The two protected overrides report the fixed service and method
 * names for the call. No field is checked or converted here, so dates and codes reach the request
 * exactly as the caller set them, and any field never set stays null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/*
*核办专项 提交核办记录
* */
public class SaveRecBusiConfLogReq extends BaseRequestOpen {
    /*业务编码*/
    private String SPBIZCODE;
    /*流水号*/
    private String APPLYOID;
    /*核办日期*/
    private String CONFIRMDATE;
    /*发展点*/
    private String CHANNELID;
    /*推荐方式*/
    private String RECONFIRMMETHOD;
    /*产品id*/
    private String PRODID;
    /*推荐人*/
    private String RECOPERID;
    private String ISUPLOAD;
    /*核办记录*/
    private String CONFIRMLOG;
    /*地区*/
    private String REGION;
    /*增值业务代码（SP编码）*/
    private String SPID;
    /*会员类型*/
    private String MEMBERTYPE;
    /*业务类型*/
    private String BIZTYPE;
    /*开户号码*/
    private String SERVNUMBER;
    /*预约日期*/
    private String BOOKDATE;
    /*推荐类型*/
    private String OBJTYPE;
    /*预约订单录入日期*/
    private String ORDERCREATEDATE;


    /**
     * Passes its own Class object and the pair "tagset", "crset" to BaseRequestOpen; every
     * BaseRequestOpen subclass shown here passes the same pair.
     */
    public SaveRecBusiConfLogReq() {
        super(SaveRecBusiConfLogReq.class, new String[]{"tagset", "crset"});
    }

    /**
     * Accessors run in alphabetical order of field name rather than declaration order, one getter
     * and one setter for each of the seventeen fields; each only reads or replaces its field and
     * accepts null.
     */
    public String getAPPLYOID() {
        return APPLYOID;
    }

    public void setAPPLYOID(String APPLYOID) {
        this.APPLYOID = APPLYOID;
    }

    public String getBIZTYPE() {
        return BIZTYPE;
    }

    public void setBIZTYPE(String BIZTYPE) {
        this.BIZTYPE = BIZTYPE;
    }

    public String getBOOKDATE() {
        return BOOKDATE;
    }

    public void setBOOKDATE(String BOOKDATE) {
        this.BOOKDATE = BOOKDATE;
    }

    /**
     * Unlike the two staff-binding requests, this class gives CHANNELID no default, so it stays
     * null unless set.
     */
    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getCONFIRMDATE() {
        return CONFIRMDATE;
    }

    /**
     * The date is stored as text with no parsing, so a malformed value passes through unchanged;
     * BOOKDATE and ORDERCREATEDATE behave the same way.
     */
    public void setCONFIRMDATE(String CONFIRMDATE) {
        this.CONFIRMDATE = CONFIRMDATE;
    }

    public String getCONFIRMLOG() {
        return CONFIRMLOG;
    }

    public void setCONFIRMLOG(String CONFIRMLOG) {
        this.CONFIRMLOG = CONFIRMLOG;
    }

    public String getISUPLOAD() {
        return ISUPLOAD;
    }

    public void setISUPLOAD(String ISUPLOAD) {
        this.ISUPLOAD = ISUPLOAD;
    }

    public String getMEMBERTYPE() {
        return MEMBERTYPE;
    }

    public void setMEMBERTYPE(String MEMBERTYPE) {
        this.MEMBERTYPE = MEMBERTYPE;
    }

    public String getOBJTYPE() {
        return OBJTYPE;
    }

    public void setOBJTYPE(String OBJTYPE) {
        this.OBJTYPE = OBJTYPE;
    }

    public String getORDERCREATEDATE() {
        return ORDERCREATEDATE;
    }

    public void setORDERCREATEDATE(String ORDERCREATEDATE) {
        this.ORDERCREATEDATE = ORDERCREATEDATE;
    }

    public String getPRODID() {
        return PRODID;
    }

    public void setPRODID(String PRODID) {
        this.PRODID = PRODID;
    }

    public String getRECONFIRMMETHOD() {
        return RECONFIRMMETHOD;
    }

    public void setRECONFIRMMETHOD(String RECONFIRMMETHOD) {
        this.RECONFIRMMETHOD = RECONFIRMMETHOD;
    }

    public String getRECOPERID() {
        return RECOPERID;
    }

    public void setRECOPERID(String RECOPERID) {
        this.RECOPERID = RECOPERID;
    }

    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    public String getSERVNUMBER() {
        return SERVNUMBER;
    }

    public void setSERVNUMBER(String SERVNUMBER) {
        this.SERVNUMBER = SERVNUMBER;
    }

    public String getSPBIZCODE() {
        return SPBIZCODE;
    }

    public void setSPBIZCODE(String SPBIZCODE) {
        this.SPBIZCODE = SPBIZCODE;
    }

    public String getSPID() {
        return SPID;
    }

    public void setSPID(String SPID) {
        this.SPID = SPID;
    }
    /**
     * Returns the same service name as both staff-binding requests, while SaveRecNotesReq names a
     * different service.
     */
    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    /**
     * Paired with getBelongServece, this constant identifies the call for the class and does not
     * depend on any field value.
     */
    @Override
    protected String getMethod() {
        return "saveRecBusiConfLog";
    }
}
