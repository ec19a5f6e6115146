/*
 * Request for the temporary-deposit query, holding the query type and the agent's name and code in
 * a public Tagset created with the request; it extends BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 暂存款查询
 * 
 * 
 */
public class QryrTaPaymentReq extends BaseRequestCrm
{
    /**
     * 不带注释的xml定义
     */
    public QryrTaPaymentReq.Tagset tagset = new QryrTaPaymentReq.Tagset();
    
    @Override
    public String toString()
    {
        return "QryrTaPaymentReq{" + "tagset=" + tagset + '}';
    }
    
    /**
     * 暂存款查询
     * 
     * 
     */
    public static class Tagset
    {
        /**
         * 查询方式
         */
        public String qrytype;
        
        /**
         * 营业员姓名
         */
        public String agentsname;
        
        /**
         * 营业员编码
         */
        public String agentscode;
        
        @Override
        public String toString()
        {
            // Each field is null on a new Tagset, which prints as Tagset{qrytype='null',
            // agentsname='null', agentscode='null'}.
            return "Tagset{" + "qrytype='" + qrytype + '\''
                + ", agentsname='" + agentsname + '\'' + ", agentscode='"
                + agentscode + '\'' + '}';
        }
    }
}
