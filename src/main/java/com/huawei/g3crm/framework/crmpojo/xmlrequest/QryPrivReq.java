/*
 * Request for the secondary-card benefit relationship query: the outer object holds one Tagset,
 * and the Tagset carries the card number. Both levels extend BaseRequest and pass their class and
 * the name of their single child field to its constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 副卡权益关系查询 
 * 
 */
public class QryPrivReq extends BaseRequest
{
    private QryPrivReq.Tagset tagset;
    
    /**
     * No Tagset is created here, so getTagset on a new request returns null until setTagset
     * supplies one.
     */
    public QryPrivReq()
    {
        super(QryPrivReq.class, "tagset");
    }
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QryPrivReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QryPrivReq.Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * 副卡权益关系查询请求业务参数
     * 
     */
    public static class Tagset extends BaseRequest
    {
        /**
         * 副卡号码
         */
        private String telnum;
        
        public Tagset()
        {
            super(QryPrivReq.Tagset.class, "telnum");
        }
        
        /**
         * 获取telnum
         * 
         * @return telnum
         */
        public String getTelnum()
        {
            return telnum;
        }
        
        /**
         * 设置telnum
         * 
         * @param telnum
         *            telnum
         */
        public void setTelnum(String telnum)
        {
            this.telnum = telnum;
        }
    }
}
