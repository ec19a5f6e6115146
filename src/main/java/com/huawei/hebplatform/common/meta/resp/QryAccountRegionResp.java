/*
 * Bean holding six strings, REGION, OPERID, OPERNAME, ORGID, OPERTEL and ORGIDPART, each with a
 * plain getter and setter that store and return the value unchanged.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 自动登录响应基类
 */

public class QryAccountRegionResp {

    /**
     * Because the field names are upper-case, getters such as getREGION map to JavaBeans property
     * names such as REGION, not region.
     */
    private String REGION;
    private String OPERID;
    private String OPERNAME;
    private String ORGID;
    private String OPERTEL;
    private String ORGIDPART;

    public String getOPERID() {
        return OPERID;
    }

    public String getOPERNAME() {
        return OPERNAME;
    }

    public String getOPERTEL() {
        return OPERTEL;
    }

    public String getORGID() {
        return ORGID;
    }

    public String getORGIDPART() {
        return ORGIDPART;
    }

    public String getREGION() {
        return REGION;
    }

    public void setOPERID(String OPERID) {
        this.OPERID = OPERID;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public void setOPERTEL(String OPERTEL) {
        this.OPERTEL = OPERTEL;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public void setORGIDPART(String ORGIDPART) {
        this.ORGIDPART = ORGIDPART;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, each in quotes; an unset field prints as
        // the word null, for example REGION='null'. OPERNAME and OPERTEL are included, so the
        // output carries those values too.
        return "QryAccountRegionResp{" +
                "REGION='" + REGION + '\'' +
                ", OPERID='" + OPERID + '\'' +
                ", OPERNAME='" + OPERNAME + '\'' +
                ", ORGID='" + ORGID + '\'' +
                ", OPERTEL='" + OPERTEL + '\'' +
                ", ORGIDPART='" + ORGIDPART + '\'' +
                '}';
    }
}
