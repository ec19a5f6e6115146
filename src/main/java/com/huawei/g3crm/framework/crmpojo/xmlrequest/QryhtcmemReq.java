/*
 * Request for fixed-line member information of a family plan, built on BaseRequestCrm. A Tagset
 * holding the primary-card number is created with the request, and getOpcode is overridden to
 * report the class keyword.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryhtcmemReq extends BaseRequestCrm
{
    /**
     * 格式：g3_qryhtcmem 含义解释：和家庭固话成员信息查询
     */
    public static final String KEYWORD = "g3_qryhtcmem";
    
    /**
     * Public, and also exposed through the getter and setter, which read and replace this same
     * field; it starts as an empty Tagset whose msisdn is null.
     */
    public QryhtcmemReq.Tagset tagset = new QryhtcmemReq.Tagset();
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QryhtcmemReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QryhtcmemReq.Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    @Override
    public String getOpcode()
    {
        // Returns "g3_qryhtcmem" whatever the Tagset holds, overriding the base class getOpcode.
        return KEYWORD;
    }
    
    /**
     * 和家庭固话成员信息查询
     */
    public static class Tagset
    {
        /**
         * 主卡号码
         */
        private String msisdn;
        
        /**
         * 获取msisdn
         * 
         * @return msisdn
         */
        public String getMsisdn()
        {
            return msisdn;
        }
        
        /**
         * 设置msisdn
         * 
         * @param msisdn
         *            msisdn
         */
        public void setMsisdn(String msisdn)
        {
            this.msisdn = msisdn;
        }
    }
}
