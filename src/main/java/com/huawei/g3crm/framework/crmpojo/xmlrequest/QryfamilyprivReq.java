/*
 * Request for family benefits tied to a main package id, which is held in a nested Tagset. The
 * outer class and the Tagset extend BaseRequest and register their field names. The constructor
 * creates no Tagset, so mainprodid only reaches the request through setTagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryfamilyprivReq extends BaseRequest
{
    /**
     * 不带注释的xml定义
     */
    private Tagset tagset;
    
    public QryfamilyprivReq()
    {
        super(QryfamilyprivReq.class, "tagset");
    }
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    public static class Tagset extends BaseRequest
    {
        /**
         * 主套餐ID
         */
        private String mainprodid;
        
        public Tagset()
        {
            // The only registered name, "mainprodid", matches the only field of this Tagset.
            super(Tagset.class, "mainprodid");
        }
        
        /**
         * 获取mainprodid
         * 
         * @return mainprodid
         */
        public String getMainprodid()
        {
            return mainprodid;
        }
        
        /**
         * 设置mainprodid
         * 
         * @param mainprodid
         *            mainprodid
         */
        public void setMainprodid(String mainprodid)
        {
            this.mainprodid = mainprodid;
        }
    }
}
