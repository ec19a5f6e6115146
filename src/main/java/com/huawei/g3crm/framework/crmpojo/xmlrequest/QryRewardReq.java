/*
 * Request for a reward query keyed by activity id and reward level. The outer object registers its
 * tagset child with BaseRequest, and the nested Tagset registers its two string fields the same
 * way.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryRewardReq extends BaseRequest
{
    private Tagset tagset;
    
    public QryRewardReq()
    {
        // The tagset starts null and stays null until setTagset is called with a filled Tagset.
        super(QryRewardReq.class, "tagset");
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
         * 活动ID
         */
        private String actid;
        
        /**
         * 奖励等级
         */
        private String levelid;
        
        public Tagset()
        {
            // The names are given in the order actid, levelid, which matches the declaration order
            // of the fields above.
            super(Tagset.class, "actid", "levelid");
        }
        
        /**
         * 获取actid
         * 
         * @return the actid
         */
        public String getActid()
        {
            return actid;
        }
        
        /**
         * 获取levelid
         * 
         * @return the levelid
         */
        public String getLevelid()
        {
            return levelid;
        }
        
        /**
         * 设置actid
         * 
         * @param actid
         *            the actid to set
         */
        public void setActid(String actid)
        {
            this.actid = actid;
        }
        
        /**
         * 设置levelid
         * 
         * @param levelid
         *            the levelid to set
         */
        public void setLevelid(String levelid)
        {
            this.levelid = levelid;
        }
    }
}
