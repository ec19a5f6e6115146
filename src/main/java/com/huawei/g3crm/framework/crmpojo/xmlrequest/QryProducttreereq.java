/*
 * Request for the product-tree query, wrapping a single Tagset that carries the phone number; both
 * levels extend BaseRequest and name their child field in the super call.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 操作 QryProducttreereq 返回值： QryProducttreersp
 */
public class QryProducttreereq extends BaseRequest
{
    /**
     * tagset 节点
     */
    private Tagset tagset;
    
    /**
     * 必须调用基类带子节点参数的构造函数
     */
    public QryProducttreereq()
    {
        // Only the field name is registered; the Tagset itself stays null until setTagset is
        // called, so getTagset on a new request returns null.
        super(QryProducttreereq.class, "tagset");
    }
    
    /**
     * Declared final, like the setter, so subclasses cannot change how the tagset is read or
     * written.
     */
    public final Tagset getTagset()
    {
        return tagset;
    }
    
    public final void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * tagset 节点
     */
    public static final class Tagset extends BaseRequest
    {
        /**
         * tagset -> telnum 业务参数：号码
         */
        private String telnum;
        
        /**
         * 必须调用基类带子节点参数的构造函数
         */
        public Tagset()
        {
            super(Tagset.class, "telnum");
        }
        
        public final String getTelnum()
        {
            return telnum;
        }
        
        public final void setTelnum(String telnum)
        {
            this.telnum = telnum;
        }
    }
}
