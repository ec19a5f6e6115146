/*
 * Request for a user's credit-control status, holding the primary-card number in a nested Tagset.
 * Both classes extend BaseRequest and pass their class and single child name to its constructor;
 * the outer constructor does not create a Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 查询用户信控状态请求 
 * 
 */
public class QryUsageReq extends BaseRequest
{
    
    /**
     * 不带注释的xml定义
     */
    private QryUsageReq.Tagset tagset;
    
    public QryUsageReq()
    {
        // getTagset on a fresh request returns null; a Tagset with telnum filled in has to be
        // supplied through setTagset.
        super(QryUsageReq.class, "tagset");
    }
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QryUsageReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QryUsageReq.Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * 查询用户信控状态业务参数
     * 
     */
    public static final class Tagset extends BaseRequest
    {
        /**
         * 用户主卡号码
         */
        private String telnum;
        
        public Tagset()
        {
            // The string "telnum" matches the only field of this class.
            super(Tagset.class, "telnum");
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
