/*
 * Serializable holder of four string values, telnum, clientname, region and oid, with getters and
 * setters; each starts as the empty string, so a fresh instance returns no null until a setter
 * passes one.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

import java.io.Serializable;

public class SrviceAgreementInfo implements Serializable
{

    private String telnum="";
    private String clientname="";
    private String region="";
    private String oid="";
    public String getClientname()
    {
        return clientname;
    }
    public String getOid()
    {
        return oid;
    }
    public String getRegion()
    {
        return region;
    }
    public String getTelnum()
    {
        return telnum;
    }
    public void setClientname(String clientname)
    {
        this.clientname = clientname;
    }
    public void setOid(String oid)
    {
        this.oid = oid;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }
    public void setTelnum(String telnum)
    {
        this.telnum = telnum;
    }
}
