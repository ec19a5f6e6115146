/*
 * Request carrying an activity id, a reward level and a reward id inside a nested Tagset. The
 * outer class registers the tagset field with BaseRequest, and the Tagset registers its three
 * fields. The outer getter and setter are final and cannot be overridden.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryRewardapdReq extends BaseRequest
{
    private Tagset tagset;
    
    public QryRewardapdReq()
    {
        // No Tagset is created here, so getTagset yields null until one is set.
        super(QryRewardapdReq.class, "tagset");
    }
    
    public final Tagset getTagset()
    {
        return tagset;
    }
    
    public final void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * Not declared final, so this Tagset can be subclassed, even though the outer accessors for it
     * are final.
     */
    public static class Tagset extends BaseRequest
    {
        /**
         * 活动ID
         */
        private String actid;
        
        /**
         * 奖励等级
         */
        private String levelid;
        
        /**
         * 奖励内容
         */
        private String rewardid;
        
        public Tagset()
        {
            // Three names in declaration order: actid, levelid, rewardid. Each string matches a
            // field of this class.
            super(Tagset.class, "actid", "levelid", "rewardid");
        }
        
        /** 获取actid
         * @return actid 
         */
        public String getActid()
        {
            return actid;
        }
        
        /** 获取levelid
         * @return levelid 
         */
        public String getLevelid()
        {
            return levelid;
        }
        
        /** 获取rewardid
         * @return rewardid 
         */
        public String getRewardid()
        {
            return rewardid;
        }
        
        /** 设置actid
         * @param actid the actid to set
         */
        public void setActid(String actid)
        {
            this.actid = actid;
        }
        
        /** 设置levelid
         * @param levelid the levelid to set
         */
        public void setLevelid(String levelid)
        {
            this.levelid = levelid;
        }
        
        /** 设置rewardid
         * @param rewardid the rewardid to set
         */
        public void setRewardid(String rewardid)
        {
            this.rewardid = rewardid;
        }
    }
    
}
