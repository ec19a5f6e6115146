/*
 * Carries the fields of one business log record as strings, each filled through its own setter. It
 * extends BaseRequestHB, so its request type, and with it the params builder and response parser
 * chosen in BaseRequest, come from that class. With the default getOpcode of BaseRequest its
 * operation name is "insertbusilog". The class declares no getters.
 */
package com.huawei.gdesoptype.framework.net.params;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class InsertbusilogReq extends BaseRequestHB
{
    /**
     * Every field stays null until its setter runs, and no setter checks format or content.
     */
    private String formnum;
    
    private String region;
    
    private String operid;
    
    private String custname;
    
    private String telnum;
    
    private String rectype;
    
    private String startime;
    
    private String clientip;
    
    private String status;
    
    private String rescode;
    
    private String resdesc;
    
    private String totaltime;
    
    private String dealtime;
    
    private String menuname;
    
    private String opercontent;
    
    private String orgid;

    public void setClientip(String clientip)
    {
        this.clientip = clientip;
    }

    public void setCustname(String custname)
    {
        this.custname = custname;
    }

    public void setDealtime(String dealtime)
    {
        this.dealtime = dealtime;
    }

    public void setFormnum(String formnum)
    {
        this.formnum = formnum;
    }

    public void setMenuname(String menuname)
    {
        this.menuname = menuname;
    }

    public void setOpercontent(String opercontent)
    {
        this.opercontent = opercontent;
    }

    public void setOperid(String operid)
    {
        this.operid = operid;
    }

    public void setOrgid(String orgid)
    {
        this.orgid = orgid;
    }

    public void setRectype(String rectype)
    {
        this.rectype = rectype;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public void setRescode(String rescode)
    {
        this.rescode = rescode;
    }

    public void setResdesc(String resdesc)
    {
        this.resdesc = resdesc;
    }

    public void setStartime(String startime)
    {
        this.startime = startime;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTelnum(String telnum)
    {
        this.telnum = telnum;
    }

    public void setTotaltime(String totaltime)
    {
        this.totaltime = totaltime;
    }

    /**
     * Lists fifteen fields in declaration order, quoting each value; orgid is not included.
     */
    @Override
    public String toString()
    {
        return "InsertbusilogReq{" + "formnum='" + formnum + '\'' + ", region='" + region + '\'' + ", operid='"
                + operid + '\'' + ", custname='" + custname + '\'' + ", telnum='" + telnum + '\'' + ", rectype='"
                + rectype + '\'' + ", startime='" + startime + '\'' + ", clientip='" + clientip + '\'' + ", status='"
                + status + '\'' + ", rescode='" + rescode + '\'' + ", resdesc='" + resdesc + '\'' + ", totaltime='"
                + totaltime + '\'' + ", dealtime='" + dealtime + '\'' + ", menuname='" + menuname + '\''
                + ", opercontent='" + opercontent + '\'' + '}';
    }
}
