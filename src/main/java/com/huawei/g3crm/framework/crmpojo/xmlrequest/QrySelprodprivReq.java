/*
 * Request for fetching business products, holding query type, phone number, product id, product
 * template id and ncode in a public Tagset that is created with the request. It extends
 * BaseRequestCrm and exposes its data through public fields rather than accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 用来获取业务产品
 * 
 */
public class QrySelprodprivReq extends BaseRequestCrm
{
    public QrySelprodprivReq.Tagset tagset = new QrySelprodprivReq.Tagset();
    
    @Override
    public String toString()
    {
        return "QrySelprodprivReq{" + "tagset=" + tagset + '}';
    }
    
    /**
     * 用来获取业务产品
     * 
     */
    public static class Tagset
    {
        /**
         * 查询类型
         */
        public String qrytype;
        
        /**
         * 用户号码
         */
        public String telnum;
        
        /**
         * 产品ID
         */
        public String prodid;
        
        /**
         * 产品定制模板ID
         */
        public String prodtemplateid;
        
        public String ncode;
        
        @Override
        public String toString()
        {
            // The fields are printed in the order telnum, qrytype, prodid, ncode, prodtemplateid,
            // not in their declaration order. A new Tagset prints each of them as 'null'.
            return "Tagset{" + "telnum='" + telnum + '\'' + ", qrytype='"
                + qrytype + '\'' + ", prodid='" + prodid + '\''
                + ", ncode='" + ncode + '\'' + ", prodtemplateid='"
                + prodtemplateid + '\'' + '}';
        }
    }
}
