/*
 * Turns a ksoap2 SoapObject reply into a CheckIdCardresp whose nested Tagset holds subscriber
 * details as plain strings, such as region, brand, status, balance, certificate type and id. parse
 * takes the child named "tagset" and reads thirteen named properties from it. Each value passes
 * through anyTypeToEmpty, inherited from BaseResponse, before it is stored. The Tagset that gets
 * filled is the one held by the instance parse is called on, and the new object parse returns is
 * given that same Tagset, so the receiver and the result share state.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;

public class CheckIdCardresp extends BaseResponse implements Serializable
{
    /**
     * Java serialization compares this id when reading a stored object, so it stays 1 only while
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly, so getTagset on a fresh object is never null and parse has a Tagset to
     * fill; setTagset can still replace it with any value, null included.
     */
    private Tagset tagset = new Tagset();
    
    public final Tagset getTagset()
    {
        return tagset;
    }
    
    public final void setTagset(Tagset tagset1)
    {
        tagset = tagset1;
    }
    
    /**
     * Nested values come from Tagset.toString, so the output shows every field except logintype.
     */
    @Override
    public String toString()
    {
        return "CheckIdCardresp [tagset=" + tagset + "]";
    }
    
    /**
     * Returns null for a reply with no properties, otherwise a new CheckIdCardresp. Example:
     * calling parse twice on one instance gives two results that hold a single Tagset, so the
     * values from the second reply also show through the first result.
     */
    @Override
    public CheckIdCardresp parse(SoapObject object) {
        // An empty reply yields null rather than an empty response, so callers must check the
        // result before calling getTagset on it.
        if(object.getPropertyCount()==0){
            return null;
        }
        // hasProperty is checked before the lookup, so a reply without a tagset child gives null
        // here. The result then still gets the receiver's Tagset with whatever values it already
        // held. A tagset child that is not a SoapObject fails the cast with a ClassCastException.
        SoapObject tagset1 = object.hasProperty("tagset") ? (SoapObject) object.getProperty("tagset") : null;
        CheckIdCardresp checkIdCardresp = new CheckIdCardresp();
        // Passes the field tagset, not the local tagset1 read from the reply; the two names differ
        // only by the trailing digit, and mixing them up would attach raw SOAP data instead of the
        // Tagset.
        checkIdCardresp.setTagset(tagset);
        
        if (null != tagset1) {
            // Each value is looked up by its property name with getPropertyAsString, and the
            // string that anyTypeToEmpty returns for it is stored. The thirteen writes are
            // independent of one another, so their order does not matter.
            tagset.setRegion(anyTypeToEmpty(tagset1.getPropertyAsString("region")));
            tagset.setRegionname(anyTypeToEmpty(tagset1.getPropertyAsString("regionname")));
            tagset.setUsername(anyTypeToEmpty(tagset1.getPropertyAsString("username")));
            tagset.setUserbrand(anyTypeToEmpty(tagset1.getPropertyAsString("userbrand")));
            tagset.setUserstatus(anyTypeToEmpty(tagset1.getPropertyAsString("userstatus")));
            tagset.setUserprod(anyTypeToEmpty(tagset1.getPropertyAsString("userprod")));
            tagset.setInnetduration(anyTypeToEmpty(tagset1.getPropertyAsString("innetduration")));
            tagset.setBalance(anyTypeToEmpty(tagset1.getPropertyAsString("balance")));
            tagset.setScore(anyTypeToEmpty(tagset1.getPropertyAsString("score")));
            tagset.setArpu(anyTypeToEmpty(tagset1.getPropertyAsString("arpu")));
            tagset.setCerttype(anyTypeToEmpty(tagset1.getPropertyAsString("certtype")));
            tagset.setCertid(anyTypeToEmpty(tagset1.getPropertyAsString("certid")));
            tagset.setSubsid(anyTypeToEmpty(tagset1.getPropertyAsString("subsid")));
        }
        return checkIdCardresp;
    }
    
    /**
     * Holds one subscriber's details as strings. parse writes the thirteen fields from region
     * through certid plus subsid; iccid, productid, ticket, custname, telnum and logintype change
     * only through their setters. Some accessors are final and others are not, so a subclass can
     * override only the non-final ones.
     */
    public static class Tagset implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * region
         */
        private String region;
        
        /**
         * regionname
         */
        private String regionname;
        
        /**
         * username
         */
        private String username;
        
        /**
         * 用户品牌标识
         */
        private String userbrand;
        
        /**
         * 用户状态标识,
         * 0x，未激活，不能办理业务
         * 1x，激活，正常在网
         * 2x，挂失，不能办理业务
         * 3x，欠费暂停，不能办理业务
         * 30 单停（全功能暂停）
         * 31 呼叫限制
         * 32 停高消费，全功能正常
         * 33 停国际漫，全功能正常
         * 34 停功能（国际+国内漫），单方通 话
         * 4x，主动暂停，不能办理业务
         * 40 公免
         * 41 停机保号
         */
        private String userstatus;
        
        /**
         * userprod
         */
        private String userprod;
        
        /**
         * 在网时长，单位月
         */
        private String innetduration;
        
        /**
         * balance
         */
        private String balance;
        
        /**
         * score
         */
        private String score;
        
        /**
         * arpu
         */
        private String arpu;
        
        /**
         * 证件类型
         */
        private String certtype;
        
        /**
         * 证件号
         */
        private String certid;
        
        /**
         * Set only through setIccid; parse does not read an iccid property, so after parsing it
         * keeps its earlier value, null on a new Tagset.
         */
        private String iccid;
        
        /**
         * 业务id
         */
        private String productid;
        
        /**
         * 令牌
         */
        private String ticket;
        
        /**
         * 用户名称
         */
        private String custname;
        
        /**
         * 电话号码
         */
        private String telnum;
        
        /**
         * Filled by parse from the "subsid" property, even though it is declared after fields that
         * parse skips.
         */
        private String subsid;
        
        public final String getArpu()
        {
            return arpu;
        }
        
        public final String getBalance()
        {
            return balance;
        }
        
        public String getCertid()
        {
            return certid;
        }
        
        public String getCerttype()
        {
            return certtype;
        }
        
        public String getCustname()
        {
            return custname;
        }
        
        public String getIccid()
        {
            return iccid;
        }
        
        public final String getInnetduration()
        {
            return innetduration;
        }
        
        /**
         * Returns the field declared at the very end of the class, after toString; parse does not
         * touch it.
         */
        public String getLogintype()
        {
            return logintype;
        }
        
        public String getProductid()
        {
            return productid;
        }
        
        public final String getRegion()
        {
            return region;
        }
        
        public final String getRegionname()
        {
            return regionname;
        }
        
        public final String getScore()
        {
            return score;
        }
        
        public String getSubsid()
        {
            return subsid;
        }
        
        public String getTelnum()
        {
            return telnum;
        }
        
        public String getTicket()
        {
            return ticket;
        }
        
        public final String getUserbrand()
        {
            return userbrand;
        }
        
        public final String getUsername()
        {
            return username;
        }
        
        public final String getUserprod()
        {
            return userprod;
        }
        
        public final String getUserstatus()
        {
            return userstatus;
        }
        
        public final void setArpu(String arpu1)
        {
            arpu = arpu1;
        }
        
        public final void setBalance(String balance1)
        {
            balance = balance1;
        }
        
        public void setCertid(String certid)
        {
            this.certid = certid;
        }
        
        public void setCerttype(String certtype)
        {
            this.certtype = certtype;
        }
        
        public void setCustname(String custname)
        {
            this.custname = custname;
        }
        
        public void setIccid(String iccid)
        {
            this.iccid = iccid;
        }
        
        public final void setInnetduration(String innetduration1)
        {
            innetduration = innetduration1;
        }
        
        public void setLogintype(String logintype)
        {
            this.logintype = logintype;
        }
        
        public void setProductid(String productid)
        {
            this.productid = productid;
        }
        
        public final void setRegion(String region1)
        {
            region = region1;
        }
        
        public final void setRegionname(String regionname1)
        {
            regionname = regionname1;
        }
        
        public final void setScore(String score1)
        {
            score = score1;
        }
        
        public void setSubsid(String subsid)
        {
            this.subsid = subsid;
        }
        
        public void setTelnum(String telnum)
        {
            this.telnum = telnum;
        }
        
        public void setTicket(String ticket)
        {
            this.ticket = ticket;
        }
        
        public final void setUserbrand(String userbrand1)
        {
            userbrand = userbrand1;
        }
        
        public final void setUsername(String username1)
        {
            username = username1;
        }
        
        public final void setUserprod(String userprod1)
        {
            userprod = userprod1;
        }
        
        public final void setUserstatus(String userstatus1)
        {
            userstatus = userstatus1;
        }
        
        @Override
        public String toString() {
            // Prints the eighteen fields in declaration order, leaving out logintype, and wraps
            // each value in single quotes. Example: a null username prints as username='null', and
            // an empty one prints as username=''.
            return "Tagset{" +
                    "region='" + region + '\'' +
                    ", regionname='" + regionname + '\'' +
                    ", username='" + username + '\'' +
                    ", userbrand='" + userbrand + '\'' +
                    ", userstatus='" + userstatus + '\'' +
                    ", userprod='" + userprod + '\'' +
                    ", innetduration='" + innetduration + '\'' +
                    ", balance='" + balance + '\'' +
                    ", score='" + score + '\'' +
                    ", arpu='" + arpu + '\'' +
                    ", certtype='" + certtype + '\'' +
                    ", certid='" + certid + '\'' +
                    ", iccid='" + iccid + '\'' +
                    ", productid='" + productid + '\'' +
                    ", ticket='" + ticket + '\'' +
                    ", custname='" + custname + '\'' +
                    ", telnum='" + telnum + '\'' +
                    ", subsid='" + subsid + '\'' +
                    '}';
        }
        
        /**
         * logintype
         */
        private String logintype;
    }
}
