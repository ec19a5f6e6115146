/*
 * Request for broadband benefit-collection information, extending BaseRequestCrm with a public
 * Tagset of three strings and a public Crset of three lists, both created with the request. The
 * Tagset strings default to empty strings while the Crset lists start null, and both defaults show
 * in the toString output.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

import java.util.List;

/**
 * 查询宽带权益领取信息
 * 
 */
public class QrymBandfeeReq extends BaseRequestCrm
{
    /**
     * Holds three public lists, each of them null until assigned.
     */
    public static class Crset
    {
        /**
         * 数组
         */
        public List<Bandpropertylist> bandpropertylist;
        
        /**
         * 数组
         */
        public List<Orderprodlist> orderprodlist;
        
        public List<OtherPropertyList> otherpropertylist;
        
        @Override
        public String toString()
        {
            return "Crset{" + "bandpropertylist=" + bandpropertylist
                + ", orderprodlist=" + orderprodlist
                + ", otherpropertylist=" + otherpropertylist + '}';
        }
    }
    
    /**
     * 查询宽带权益领取信息
     */
    public static class Tagset
    {
        /**
         * 手机号码
         */
        public String telnum = "";
        
        public String presentlist = "";
        
        public String recType = "";
        
        @Override
        public String toString()
        {
            // A new Tagset prints Tagset{telnum='', presentlist='', recType=''}, since each field
            // starts as an empty string rather than null.
            return "Tagset{" + "telnum='" + telnum + '\'' + ", presentlist='"
                + presentlist + '\'' + ", recType='" + recType + '\'' + '}';
        }
    }
    
    public QrymBandfeeReq.Tagset tagset = new QrymBandfeeReq.Tagset();
    
    public QrymBandfeeReq.Crset crset = new QrymBandfeeReq.Crset();
    
    @Override
    public String toString()
    {
        // A new request prints the Tagset as above and the Crset as Crset{bandpropertylist=null,
        // orderprodlist=null, otherpropertylist=null}.
        return "QrymBandfeeReq{" + "tagset=" + tagset + ", crset=" + crset
            + '}';
    }
}
