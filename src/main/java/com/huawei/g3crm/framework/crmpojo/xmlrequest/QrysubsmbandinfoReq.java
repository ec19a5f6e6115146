/*
 * Request for broadband photo information, built on BaseRequestCrm with a private Tagset carrying
 * telnum and wiredtype behind getters and setters. The tagset field has no initializer and the
 * class declares no constructor, so getTagset returns null until setTagset supplies one.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 宽带照片信息查询
 * 
 */
public class QrysubsmbandinfoReq extends BaseRequestCrm
{
    /**
     * 不带注释的xml定义
     */
    private QrysubsmbandinfoReq.Tagset tagset;
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QrysubsmbandinfoReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QrysubsmbandinfoReq.Tagset tagset)
    {
        // The Tagset passed in is stored as the same reference, so later changes made through its
        // setters show up in this request.
        this.tagset = tagset;
    }
    
    /**
     * 宽带照片信息查询
     * 
     */
    public static class Tagset
    {
        private String telnum;
        
        private String wiredtype;
        
        /**
         * 获取telnum
         * 
         * @return telnum
         */
        public String getTelnum()
        {
            // Both Tagset fields start null, because no default values are assigned.
            return telnum;
        }
        
        /**
         * 获取wiredtype
         * 
         * @return wiredtype
         */
        public String getWiredtype()
        {
            return wiredtype;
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
        
        /**
         * 设置wiredtype
         * 
         * @param wiredtype
         *            wiredtype
         */
        public void setWiredtype(String wiredtype)
        {
            this.wiredtype = wiredtype;
        }
    }
}
