/*
 * Request for family-member benefits, keyed by phone number and main product id in a nested
 * Tagset. Both levels extend BaseRequest and name their child fields in the super call. The outer
 * constructor leaves the tagset null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QrynewgrpfmymemprivReq extends BaseRequest
{
    /**
     * 不带注释的xml定义
     */
    private Tagset tagset;
    
    public QrynewgrpfmymemprivReq()
    {
        // Only registers the child name; getTagset keeps returning null until setTagset stores a
        // Tagset.
        super(QrynewgrpfmymemprivReq.class, "tagset");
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
         * 手机号
         */
        private String telnum;
        
        /**
         * 新产品组
         */
        private String mainprodid;
        
        public Tagset()
        {
            // Two names, telnum and mainprodid, each matching a private field declared above.
            super(Tagset.class, "telnum", "mainprodid");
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
         * 获取telnum
         * 
         * @return telnum
         */
        public String getTelnum()
        {
            return telnum;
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
