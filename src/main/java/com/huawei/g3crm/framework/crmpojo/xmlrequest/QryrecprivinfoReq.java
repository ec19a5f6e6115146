/*
 * Request for the witness-benefit collection query, carrying a phone number and a witness code in
 * a public Tagset created with the request; it extends BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 见证权益领取信息查询
 * 
 */
public class QryrecprivinfoReq extends BaseRequestCrm
{
    /**
     * 不带注释的xml定义
     */
    public QryrecprivinfoReq.Tagset tagset = new QryrecprivinfoReq.Tagset();
    
    @Override
    public String toString()
    {
        // Both inner fields default to empty strings, so a new request prints
        // QryrecprivinfoReq{tagset=Tagset{telnum='', recformnum=''}}.
        return "QryrecprivinfoReq{" + "tagset=" + tagset + '}';
    }
    
    /**
     * 见证权益领取信息查询
     */
    public static class Tagset
    {
        /**
         * 客户号码
         */
        public String telnum = "";
        
        /**
         * 见证码
         */
        public String recformnum = "";
        
        @Override
        public String toString()
        {
            return "Tagset{" + "telnum='" + telnum + '\'' + ", recformnum='"
                + recformnum + '\'' + '}';
        }
    }
}
