/*
 * Holds an iccid and an imsi as strings and busiInfos as an untyped Object returned exactly as
 * stored, so callers must check its runtime type.
 */
package com.chinamobile.outbound.model;

public class QryOriginalSIMBean extends VpbaseBean {

    private Object busiInfos;
    private String iccid;
    private String imsi;

    public Object getBusiInfos() {
        return busiInfos;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public void setBusiInfos(Object busiInfos) {
        this.busiInfos = busiInfos;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
}
