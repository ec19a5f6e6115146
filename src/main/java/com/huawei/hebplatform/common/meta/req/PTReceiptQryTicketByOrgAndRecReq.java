/*
 * Request for PTReceiptQryTicketByOrgAndRec on SubsAuthService carrying a free-ticket flag, an
 * organization id, a record id and a phone number, each read and set through accessors. It
 * declares no constructor, so Java's implicit one runs BaseRequestOpen's no-argument constructor.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class PTReceiptQryTicketByOrgAndRecReq extends BaseRequestOpen {
    /**
     * Held as text rather than a boolean, so any string the caller sets is stored as given.
     */
    private String isFreeTicket;
    private String orgID;
    private String recID;
    private String telNum;

    public String getIsFreeTicket() {
        return isFreeTicket;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getRecID() {
        return recID;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setIsFreeTicket(String isFreeTicket) {
        this.isFreeTicket = isFreeTicket;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public void setRecID(String recID) {
        this.recID = recID;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "PTReceiptQryTicketByOrgAndRec";
    }
}
