/*
 * Request for looking up notebook SIM-card numbers, built on BaseRequestCrm with a private Tagset
 * holding a phone number and a resource type. The Tagset is created along with the request, so
 * getTagset returns a non-null object unless setTagset later stores null. Both Tagset fields start
 * as null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 
 * 笔记本资源查询 查询笔记本SIM卡号码
 * 
 */
public class QrySimCardReq extends BaseRequestCrm
{
    /**
     * 不带注释的xml定义
     */
    private QrySimCardReq.Tagset tagset = new QrySimCardReq.Tagset();
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QrySimCardReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QrySimCardReq.Tagset tagset)
    {
        // Replaces the whole Tagset; values written to the previous Tagset are no longer reachable
        // through this request.
        this.tagset = tagset;
    }
    
    /**
     * 不带注释的xml定义
     * 
     */
    public static class Tagset
    {
        /**
         * 手机号码
         */
        private String telnum;
        
        /**
         * 资源类型 S-单号码 G-号段 空-批量
         */
        private String restypeid;
        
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
         * 获取restypeid
         * 
         * @return restypeid
         */
        public String getRestypeid()
        {
            // Returns null on a new Tagset, since the field has no initial value.
            return restypeid;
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
         * 设置restypeid
         * 
         * @param restypeid
         *            restypeid
         */
        public void setRestypeid(String restypeid)
        {
            this.restypeid = restypeid;
        }
    }
}
