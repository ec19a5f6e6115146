/*
 * Holds a paged log query result in public mutable fields and exposes it through the PageResult
 * interface. The rows live in crset.loglist and the total count string in tagset.totalcount.
 * getList and getPageTotal read those fields directly, so the fields must be filled before a pager
 * calls either method. Each Loglist row has read-only getters over private strings that start
 * empty, so an unset field reads as "" rather than null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.http.model.PageResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageResult with a raw List, so callers of getList get untyped elements. They are
 * Loglist rows as long as crset keeps its own list.
 */
public class QryIcrmLogResp implements PageResult{
    
    /**
     * Public and created at construction, so getList and getPageTotal find non-null holders unless
     * a caller assigns null to these fields.
     */
    public Crset crset = new Crset();
    public Tagset tagset = new Tagset();
    
    @Override
    public List getList()
    {
        // Returns the field itself, not a copy, so a caller that changes this list changes the
        // response.
        return crset.loglist;
    }
    
    @Override
    public String getPageTotal()
    {     
        // Stays "" when nothing sets it, so a caller that parses it as a number must handle empty
        // text.
        return tagset.totalcount;
    }

    public static class Crset
    {
        /**
         * Starts empty, so a response with no rows gives an empty list rather than null.
         */
        public List<Loglist> loglist = new ArrayList<Loglist>();
    }

    public static class Tagset
    {
        public String totalcount = "";
    }

    /**
     * Only this row type is Serializable; Crset, Tagset and the response are not, so rows are the
     * unit that can pass through Java serialization.
     */
    public static class Loglist implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Every field defaults to "", so each getter returns empty text rather than null for a
         * field that was never filled.
         */
        private String oid = "";
        private String orderid = "";
        private String custname = "";
        private String servnumber = "";
        private String prodtype = "";
        private String oprchannel = "";
        private String operid = "";
        private String acceptancetype = "";

        private String subrectype = "";
        private String rectime = "";
        private String accepttype = "";
        private String chargeamt = "";
        private String prividmoney = "";
        private String status = "";
        private String recnotes = "";
        
        private String businessregion = "";
        private String opername = "";
        private String authenticationmode = "";
        private String certificatesmode = "";  
        private String logascriptiontype = "";
        
        public String getAcceptancetype()
        {
            return acceptancetype;
        }
        public String getAccepttype()
        {
            return accepttype;
        }
        public String getAuthenticationmode()
        {
            return authenticationmode;
        }
        public String getBusinessregion()
        {
            return businessregion;
        }
        public String getCertificatesmode()
        {
            return certificatesmode;
        }
        public String getChargeamt()
        {
            return chargeamt;
        }
        public String getCustname()
        {
            return custname;
        }
        public String getLogascriptiontype()
        {
            return logascriptiontype;
        }
        public String getOid()
        {
            return oid;
        }
        public String getOperid()
        {
            return operid;
        }
        public String getOpername()
        {
            return opername;
        }
        public String getOprchannel()
        {
            return oprchannel;
        }
        public String getOrderid()
        {
            return orderid;
        }
        public String getPrividmoney()
        {
            return prividmoney;
        }
        public String getProdtype()
        {
            return prodtype;
        }
        public String getRecnotes()
        {
            return recnotes;
        }
        public String getRectime()
        {
            return rectime;
        }
        public String getServnumber()
        {
            return servnumber;
        }
        public String getStatus()
        {
            return status;
        }
        public String getSubrectype()
        {
            return subrectype;
        }
        /**
         * Static accessor for the serialization constant; it returns 1L and carries no row data.
         */
        public static long getSerialversionuid()
        {
            return serialVersionUID;
        }

    }
}
