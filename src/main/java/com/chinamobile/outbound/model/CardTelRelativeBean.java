/*
 * A plain holder for eleven string fields about a card and a phone number, with one getter and one
 * setter per field and no other behaviour. The upper-case field and accessor names are used
 * exactly as written, so renaming any of them changes the bean property names seen through
 * reflection-based access.
 */
package com.chinamobile.outbound.model;

public class CardTelRelativeBean {

    private String BLANKCARDNO;
    private String BOOKINGINFO;
    private String CARDSTATUSNAME;
    private String CARDSTORENAME;
    private String CARDTYPENAME;
    private String GROUPID;
    private String ICCID;
    private String IMSI;
    private String OUTTELNUM;
    private String TELSTATUSNAME;
    private String TELSTORENAME;

    /**
     * These getters return the raw field, unlike CanRebateBean's defaulting getters. An unset
     * value comes back as null, and callers must check for it.
     */
    public String getBLANKCARDNO() {
        return BLANKCARDNO;
    }

    public String getBOOKINGINFO() {
        return BOOKINGINFO;
    }

    public String getCARDSTATUSNAME() {
        return CARDSTATUSNAME;
    }

    public String getCARDSTORENAME() {
        return CARDSTORENAME;
    }

    public String getCARDTYPENAME() {
        return CARDTYPENAME;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public String getICCID() {
        return ICCID;
    }

    public String getIMSI() {
        return IMSI;
    }

    public String getOUTTELNUM() {
        return OUTTELNUM;
    }

    public String getTELSTATUSNAME() {
        return TELSTATUSNAME;
    }

    public String getTELSTORENAME() {
        return TELSTORENAME;
    }

    /**
     * Setters assign directly with no check. The parameter shares the field's name, so the "this."
     * qualifier is what targets the field.
     */
    public void setBLANKCARDNO(String BLANKCARDNO) {
        this.BLANKCARDNO = BLANKCARDNO;
    }

    public void setBOOKINGINFO(String BOOKINGINFO) {
        this.BOOKINGINFO = BOOKINGINFO;
    }

    public void setCARDSTATUSNAME(String CARDSTATUSNAME) {
        this.CARDSTATUSNAME = CARDSTATUSNAME;
    }

    public void setCARDSTORENAME(String CARDSTORENAME) {
        this.CARDSTORENAME = CARDSTORENAME;
    }

    public void setCARDTYPENAME(String CARDTYPENAME) {
        this.CARDTYPENAME = CARDTYPENAME;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setOUTTELNUM(String OUTTELNUM) {
        this.OUTTELNUM = OUTTELNUM;
    }

    public void setTELSTATUSNAME(String TELSTATUSNAME) {
        this.TELSTATUSNAME = TELSTATUSNAME;
    }

    public void setTELSTORENAME(String TELSTORENAME) {
        this.TELSTORENAME = TELSTORENAME;
    }
}
