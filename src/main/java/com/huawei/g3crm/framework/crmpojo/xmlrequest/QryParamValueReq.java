package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * Unlike the BaseRequest classes here, this one passes no field names to a base constructor. Its
 * tagset stays null until setTagset is called.
 */
public class QryParamValueReq extends BaseRequestCrm
{
    private Tagset tagset;
    
    /**
     * @return the tagset
     */
    public Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * @param tagset
     *            the tagset to set
     */
    public void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * Plain holder with no base class. All three fields stay null until their setters run.
     */
    public static final class Tagset
    {
        private String orgid;
        
        private String paramid;
        
        private String region;
        
        /**
         * @return the orgid
         */
        public String getOrgid()
        {
            return orgid;
        }
        
        /**
         * @return the paramid
         */
        public String getParamid()
        {
            return paramid;
        }
        
        /**
         * @return the region
         */
        public String getRegion()
        {
            return region;
        }
        
        /**
         * @param orgid
         *            the orgid to set
         */
        public void setOrgid(String orgid)
        {
            this.orgid = orgid;
        }
        
        /**
         * @param paramid
         *            the paramid to set
         */
        public void setParamid(String paramid)
        {
            this.paramid = paramid;
        }
        
        /**
         * @param region
         *            the region to set
         */
        public void setRegion(String region)
        {
            this.region = region;
        }
    }
    
}
