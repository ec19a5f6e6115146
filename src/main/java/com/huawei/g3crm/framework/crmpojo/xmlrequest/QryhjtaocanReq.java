/*
 * Request for the broadband fixed-fee query, built on BaseRequestCrm. It owns a Tagset holding a
 * fixed-line number, created with the request, and overrides getOpcode to report its keyword
 * constant.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryhjtaocanReq extends BaseRequestCrm
{
    /**
     * 格式：g3_qryhjtaocan 含义解释： 查询宽带固费
     */
    public static final String KEYWORD = "g3_qryhjtaocan";
    
    /**
     * Public, yet also reachable through the getter and setter below; both paths reach the same
     * field, which starts as an empty Tagset with msisdn null.
     */
    public QryhjtaocanReq.Tagset tagset = new QryhjtaocanReq.Tagset();
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public QryhjtaocanReq.Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(QryhjtaocanReq.Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    @Override
    public String getOpcode()
    {
        // Returns the constant "g3_qryhjtaocan" regardless of what the tagset holds.
        return KEYWORD;
    }
    
    /**
     * 查询宽带固费
     */
    public static class Tagset
    {
        /**
         * 固话号码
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
