/*
 * Request for fetching bulletin messages by id, with the bulletin id in a nested Tagset. Both
 * levels extend BaseRequest and pass their class plus one child name to the base constructor; the
 * outer constructor leaves the tagset null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 根据消息ID获取消息列表 
 * 
 */
public class QrybulletbyIdReq extends BaseRequest
{
    /**
     * 不带注释的xml定义
     */
    private QrybulletbyIdReq.Tagset tagset;
    
    public QrybulletbyIdReq()
    {
        super(QrybulletbyIdReq.class, "tagset");
    }
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QrybulletbyIdReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QrybulletbyIdReq.Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * 根据消息ID获取消息列表
     */
    public static class Tagset extends BaseRequest
    {
        /**
         * 消息ID
         */
        private String bulletinid;
        
        public Tagset()
        {
            // The qualified QrybulletbyIdReq.Tagset.class names the same class as a plain
            // Tagset.class written inside this nested type.
            super(QrybulletbyIdReq.Tagset.class, "bulletinid");
        }
        
        /**
         * 获取bulletinid
         * 
         * @return bulletinid
         */
        public String getBulletinid()
        {
            return bulletinid;
        }
        
        /**
         * 设置bulletinid
         * 
         * @param bulletinid
         *            bulletinid
         */
        public void setBulletinid(String bulletinid)
        {
            this.bulletinid = bulletinid;
        }
    }
}
