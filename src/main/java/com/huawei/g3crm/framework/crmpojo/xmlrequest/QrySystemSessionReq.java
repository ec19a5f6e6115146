/*
 * Request asking the system for a session ticket, with an operator id and an old ticket inside a
 * nested Tagset. The outer object and the Tagset both extend BaseRequest and register their child
 * field names through the super call. The Tagset is not created automatically, so getTagset
 * returns null until setTagset supplies one.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 询问系统票据
 */
public class QrySystemSessionReq extends BaseRequest
{
    private Tagset tagset;
    
    public QrySystemSessionReq()
    {
        // Registers "tagset" as the single child name; the field itself remains null after
        // construction.
        super(QrySystemSessionReq.class, "tagset");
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
        private String operatorid;
        
        private String oldticket;
        
        public Tagset()
        {
            // The names are listed as operatorid then oldticket, which is the declaration order,
            // not the alphabetical order of the accessors below.
            super(Tagset.class, "operatorid", "oldticket");
        }
        
        /**
         * 获取oldticket
         * 
         * @return oldticket
         */
        public String getOldticket()
        {
            return oldticket;
        }
        
        /**
         * 获取operatorid
         * 
         * @return operatorid
         */
        public String getOperatorid()
        {
            return operatorid;
        }
        
        /**
         * 设置oldticket
         * 
         * @param oldticket
         *            oldticket
         */
        public void setOldticket(String oldticket)
        {
            this.oldticket = oldticket;
        }
        
        /**
         * 设置operatorid
         * 
         * @param operatorid
         *            operatorid
         */
        public void setOperatorid(String operatorid)
        {
            this.operatorid = operatorid;
        }
    }
}
