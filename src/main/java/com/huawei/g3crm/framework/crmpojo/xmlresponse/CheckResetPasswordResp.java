/*
 * Turns a ksoap2 SoapObject reply into a CheckResetPasswordResp whose nested Tagset holds
 * password-reset flags, a failure limit and customer details as strings. parse reads eleven named
 * properties from the reply's "tagset" child. Each one passes through anyTypeToEmpty, inherited
 * from BaseResponse, and is written into the Tagset of the instance parse runs on. The returned
 * new object is given that same Tagset, so the receiver and every result share state.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;

public class CheckResetPasswordResp extends BaseResponse implements Serializable
{
    /**
     * Java serialization checks this id when reading a stored object, so it stays 1 only while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly so parse always has a Tagset to write into and getTagset is non-null on a
     * fresh object.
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
    
    @Override
    public String toString()
    {
        return "CheckResetPasswordResp [tagset=" + tagset + "]";
    }
    
    /**
     * Returns null for a reply with no properties, otherwise a new CheckResetPasswordResp.
     * Example: parsing two replies with one instance leaves both results pointing at one Tagset
     * that holds the second reply's values.
     */
    @Override
    public CheckResetPasswordResp parse(SoapObject object) {
        // Callers must handle null here before calling getTagset.
        if(object.getPropertyCount()==0){
            return null;
        }
        // The hasProperty guard turns a reply without a tagset child into null. The result then
        // keeps the receiver's Tagset with its earlier values, null fields on a fresh instance.
        SoapObject tagset1 = object.hasProperty("tagset") ? (SoapObject) object.getProperty("tagset") : null;
        CheckResetPasswordResp checkResetPasswordResp = new CheckResetPasswordResp();
        // Attaches the field tagset, not the local tagset1 taken from the reply.
        checkResetPasswordResp.setTagset(tagset);
        
        if (null != tagset1) {
            // Each property is read by name and passed through anyTypeToEmpty. maxfailnum,
            // balance, score and arpu stay strings, so any numeric use must parse them.
            tagset.setCommitflag(anyTypeToEmpty(tagset1.getPropertyAsString("commitflag")));
            tagset.setRemindflag(anyTypeToEmpty(tagset1.getPropertyAsString("remindflag")));
            tagset.setMaxfailnum(anyTypeToEmpty(tagset1.getPropertyAsString("maxfailnum")));
            tagset.setCustname(anyTypeToEmpty(tagset1.getPropertyAsString("custname")));
            tagset.setBrand(anyTypeToEmpty(tagset1.getPropertyAsString("brand")));
            tagset.setStatus(anyTypeToEmpty(tagset1.getPropertyAsString("status")));
            tagset.setRegion(anyTypeToEmpty(tagset1.getPropertyAsString("region")));
            tagset.setInnetduration(anyTypeToEmpty(tagset1.getPropertyAsString("innetduration")));
            tagset.setBalance(anyTypeToEmpty(tagset1.getPropertyAsString("balance")));
            tagset.setScore(anyTypeToEmpty(tagset1.getPropertyAsString("score")));
            tagset.setArpu(anyTypeToEmpty(tagset1.getPropertyAsString("arpu")));
            
        }
        return checkResetPasswordResp;
    }
    
    /**
     * Holds the values read by parse; all eleven fields are written on every parse that finds a
     * tagset child, and no field is derived from another.
     */
    public static class Tagset implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * commitflag
         */
        private String commitflag;
        
        /**
         * remindflag
         */
        private String remindflag;
        
        /**
         * maxfailnum
         */
        private String maxfailnum;
        
        /**
         * custname
         */
        private String custname;
        
        /**
         * brand
         */
        private String brand;
        
        /**
         * status
         */
        private String status;
        
        /**
         * region
         */
        private String region;
        
        /**
         * innetduration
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
        
        public final String getArpu()
        {
            return arpu;
        }
        
        public final String getBalance()
        {
            return balance;
        }
        
        public final String getBrand()
        {
            return brand;
        }
        
        public final String getCommitflag()
        {
            return commitflag;
        }
        
        public final String getCustname()
        {
            return custname;
        }
        
        public final String getInnetduration()
        {
            return innetduration;
        }
        
        public final String getMaxfailnum()
        {
            return maxfailnum;
        }
        
        public final String getRegion()
        {
            return region;
        }
        
        public final String getRemindflag()
        {
            return remindflag;
        }
        
        public final String getScore()
        {
            return score;
        }
        
        public final String getStatus()
        {
            return status;
        }
        
        public final void setArpu(String arpu1)
        {
            arpu = arpu1;
        }
        
        public final void setBalance(String balance1)
        {
            balance = balance1;
        }
        
        public final void setBrand(String brand1)
        {
            brand = brand1;
        }
        
        public final void setCommitflag(String commitflag1)
        {
            commitflag = commitflag1;
        }
        
        public final void setCustname(String custname1)
        {
            custname = custname1;
        }
        
        public final void setInnetduration(String innetduration1)
        {
            innetduration = innetduration1;
        }
        
        public final void setMaxfailnum(String maxfailnum1)
        {
            maxfailnum = maxfailnum1;
        }
        
        public final void setRegion(String region1)
        {
            region = region1;
        }
        
        public final void setRemindflag(String remindflag1)
        {
            remindflag = remindflag1;
        }
        
        public final void setScore(String score1)
        {
            score = score1;
        }
        
        public final void setStatus(String status1)
        {
            status = status1;
        }
        
        /**
         * Lists all eleven fields in declaration order, printing a null field as null.
         */
        @Override
        public String toString()
        {
            return "Tagset [commitflag=" + commitflag + ", remindflag=" + remindflag + ", maxfailnum=" + maxfailnum
                    + ", custname=" + custname + ", brand=" + brand + ", status=" + status + ", region=" + region
                    + ", innetduration=" + innetduration + ", balance=" + balance + ", score=" + score + ", arpu="
                    + arpu + "]";
        }
        
    }
}
