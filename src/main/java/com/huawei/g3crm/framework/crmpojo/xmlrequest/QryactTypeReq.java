/*
 * Request for the activity-type query. A final nested Tagset carries only acttypeid, and both
 * levels extend BaseRequest and register their child names in the super call.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryactTypeReq extends BaseRequest
{
    private Tagset tagset;
    
    public QryactTypeReq()
    {
        // Only the name "tagset" is registered; none is built here, so the Tagset object has to be
        // supplied later through setTagset.
        super(QryactTypeReq.class, "tagset");
    }
    
    public final Tagset getTagset()
    {
        return tagset;
    }
    
    public final void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    public static final class Tagset extends BaseRequest
    {
        /**
         * 活动类型ID
         */
        private String acttypeid;
        
        public Tagset()
        {
            // Registers the single field acttypeid by name; a new Tagset holds null there.
            super(Tagset.class, "acttypeid");
        }
        
        /**
         * 获取acttypeid
         * 
         * @return the acttypeid
         */
        public String getActtypeid()
        {
            return acttypeid;
        }
        
        /**
         * 设置acttypeid
         * 
         * @param acttypeid
         *            the acttypeid to set
         */
        public void setActtypeid(String acttypeid)
        {
            this.acttypeid = acttypeid;
        }
    }
}
